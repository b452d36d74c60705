/*
 * Data generator that writes the mod's recipes. It makes three shaped crafting recipes, for the
 * two wish items and the auto wisher. It also adds furnace and blast-furnace recipes that turn any
 * of the four ore blocks into mino gems.
 */
package com.valmedex.gachawishes.datagen;

import com.valmedex.gachawishes.block.ModBlocks;
import com.valmedex.gachawishes.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
	
	public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		super(output, registries);
	}
	
	@Override
	protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
		// Eight gems in a ring around an empty center craft one standard wish.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.STANDARD_WISH.get())
			.pattern("BBB")
			.pattern("B B")
			.pattern("BBB")
			.define('B', ModItems.MINO_GEM.get())
			.unlockedBy("has_mino_gem", has(ModItems.MINO_GEM))
			.save(recipeOutput);
		
		// A full grid of nine gems crafts one modded wish.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MODDED_WISH.get())
			.pattern("BBB")
			.pattern("BBB")
			.pattern("BBB")
			.define('B', ModItems.MINO_GEM.get())
			.unlockedBy("has_mino_gem", has(ModItems.MINO_GEM))
			.save(recipeOutput);
		
		// Six deepslate plus one modded wish in the top center make the auto wisher, with the
		// middle row's corners empty; its unlock still keys on holding a mino gem.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.AUTO_WISHER.get())
			.pattern("BDB")
			.pattern(" B ")
			.pattern("BBB")
			.define('B', Items.DEEPSLATE)
			.define('D', ModItems.MODDED_WISH.get())
			.unlockedBy("has_mino_gem", has(ModItems.MINO_GEM))
			.save(recipeOutput);
		
		// One ore block smelts into 8 gems with 4 experience over 200 ticks. An explicit id is
		// passed because both cooking recipes share the same output item, and the default id taken
		// from that item would collide.
		SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModBlocks.MINO_GEM_STONE, ModBlocks.MINO_GEM_DEEPSLATE, ModBlocks.MINO_GEM_NETHER, ModBlocks.MINO_GEM_END), RecipeCategory.MISC, new ItemStack(ModItems.MINO_GEM.get(), 8), 4, 200)
			.group("mino_gem")
			.unlockedBy("has_mino_gem_stone", has(ModBlocks.MINO_GEM_STONE))
			.save(recipeOutput, "gachawishes:mino_gem_smelting");
		
		// Blasting takes 100 ticks, half the furnace time, with the same output and experience,
		// and shares the "mino_gem" group with the smelting recipe.
		SimpleCookingRecipeBuilder.blasting(Ingredient.of(ModBlocks.MINO_GEM_STONE, ModBlocks.MINO_GEM_DEEPSLATE, ModBlocks.MINO_GEM_NETHER, ModBlocks.MINO_GEM_END), RecipeCategory.MISC, new ItemStack(ModItems.MINO_GEM.get(), 8), 4, 100)
			.group("mino_gem")
			.unlockedBy("has_mino_gem_stone", has(ModBlocks.MINO_GEM_STONE))
			.save(recipeOutput, "gachawishes:mino_gem_blasting");
	}
	
}
