// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	NONE, GROUND, FIXED
}
