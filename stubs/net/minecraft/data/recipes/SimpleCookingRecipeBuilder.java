// Host stand-in.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
	private final String type;
	private final RecipeCategory category;
	private final Ingredient ingredient;
	private final ItemStack result;
	private final float experience;
	private final int cookingTime;
	private String group;

	private SimpleCookingRecipeBuilder(String type, RecipeCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		this.type = type;
		this.category = category;
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemStack result, float experience, int cookingTime) {
		return new SimpleCookingRecipeBuilder("minecraft:smelting", category, ingredient, result, experience, cookingTime);
	}

	public static SimpleCookingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory category, ItemStack result, float experience, int cookingTime) {
		return new SimpleCookingRecipeBuilder("minecraft:blasting", category, ingredient, result, experience, cookingTime);
	}

	public SimpleCookingRecipeBuilder group(String group) {
		this.group = group;
		return this;
	}

	public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		// Dropped here; the game needs at least one criterion to save.
		return this;
	}

	@Override
	public Item getResult() {
		return result.getItem();
	}

	@Override
	public void save(RecipeOutput recipeOutput, ResourceLocation id) {
		// The category field takes the recipe category name here, such as building_blocks; the
		// game writes a cooking book category such as blocks or misc.
		Map<String, Object> recipe = DataProvider.json("type", type, "category", category.name().toLowerCase(), "cookingtime", cookingTime,
				"experience", experience, "ingredient", ingredient.toJson(), "result", DataProvider.json("count", result.getCount(), "id", result.getItem().toString()));
		if (group != null) {
			recipe.put("group", group);
		}
		recipeOutput.accept(id, recipe);
	}
}
