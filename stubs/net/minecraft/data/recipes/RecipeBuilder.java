// Host stand-in.
package net.minecraft.data.recipes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

// Unlock advancements are not written here.
public interface RecipeBuilder {
	Item getResult();

	void save(RecipeOutput recipeOutput, ResourceLocation id);

	default void save(RecipeOutput recipeOutput) {
		save(recipeOutput, BuiltInRegistries.ITEM.getKey(getResult()));
	}

	default void save(RecipeOutput recipeOutput, String id) {
		// No check here that the id differs from the default; the game throws when it matches.
		save(recipeOutput, ResourceLocation.parse(id));
	}

}
