// Stand-in for Minecraft/NeoForge.
package net.minecraft.advancements;

public record Criterion<T>(T trigger) {
}
