// Host stand-in.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput output;

	/**
	 * The registries future is ignored here; the game waits on it before building recipes.
	 */
	public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		this.output = output;
	}

	protected abstract void buildRecipes(RecipeOutput recipeOutput);

	protected static Criterion<ItemLike> has(ItemLike item) {
		return new Criterion<>(item);
	}

	@Override
	public void run() throws IOException {
		Map<String, Object> files = new TreeMap<>();
		buildRecipes((id, recipe) -> {
			if (files.put("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json", recipe) != null) {
				throw new IllegalStateException("Duplicate recipe " + id);
			}
		});
		DataProvider.save(output, files);
	}
}
