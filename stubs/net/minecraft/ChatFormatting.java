// Stand-in for Minecraft/NeoForge.
package net.minecraft;

public enum ChatFormatting {
	DARK_PURPLE, GOLD, BOLD
}
