// Stand-in for Minecraft/NeoForge.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS, MISC
}
