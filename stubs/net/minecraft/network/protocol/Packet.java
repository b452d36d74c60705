// Stand-in for Minecraft/NeoForge.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
