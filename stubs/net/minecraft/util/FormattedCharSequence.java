// Stand-in for Minecraft/NeoForge.
package net.minecraft.util;

public record FormattedCharSequence(String text) {
}
