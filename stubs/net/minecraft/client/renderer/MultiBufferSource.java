// Stand-in for Minecraft/NeoForge.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
