// Host stand-in.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
	/**
	 * Takes the recipe as a JSON map, not a recipe plus advancement.
	 */
	void accept(ResourceLocation id, Map<String, Object> recipe);
}
