// Stand-in for Minecraft/NeoForge.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
