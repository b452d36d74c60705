// Host stand-in.
package net.minecraft;

public enum ChatFormatting {
	DARK_PURPLE, GOLD, BOLD
}
