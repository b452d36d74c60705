// Host stand-in.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS, MISC
}
