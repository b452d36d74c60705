// Stand-in for Minecraft/NeoForge.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
	Item getResult();

	void save(RecipeOutput recipeOutput, ResourceLocation id);

	default void save(RecipeOutput recipeOutput) {
		save(recipeOutput, BuiltInRegistries.ITEM.getKey(getResult()));
	}

	default void save(RecipeOutput recipeOutput, String id) {
		save(recipeOutput, ResourceLocation.parse(id));
	}

	// A recipe needs a way to unlock it; the unlock advancements themselves are not written here.
	static void ensureValid(ResourceLocation id, Map<String, Criterion<?>> criteria) {
		if (criteria.isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
	}
}
