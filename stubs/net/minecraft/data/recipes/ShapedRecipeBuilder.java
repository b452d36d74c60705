// Host stand-in.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final Item result;
	private final List<String> rows = new ArrayList<>();
	private final Map<String, Object> key = new TreeMap<>();

	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
		this.category = category;
		this.result = result.asItem();
	}

	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
		return new ShapedRecipeBuilder(category, result);
	}

	public ShapedRecipeBuilder pattern(String pattern) {
		rows.add(pattern);
		return this;
	}

	public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
		// A repeated symbol silently replaces the earlier one here; the game throws.
		key.put(String.valueOf(symbol), Ingredient.of(item).toJson());
		return this;
	}

	public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		// The criterion is dropped; the game keeps it and refuses to save without one.
		return this;
	}

	@Override
	public Item getResult() {
		return result;
	}

	@Override
	public void save(RecipeOutput recipeOutput, ResourceLocation id) {
		recipeOutput.accept(id, DataProvider.json("type", "minecraft:crafting_shaped", "category", category.name().toLowerCase(), "key", key,
				"pattern", rows, "result", DataProvider.json("count", 1, "id", result.toString())));
	}
}
