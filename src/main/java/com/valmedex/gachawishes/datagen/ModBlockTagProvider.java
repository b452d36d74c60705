/*
 * Data generator that adds the five mod blocks to two vanilla block tags, making them mineable
 * with a pickaxe and requiring at least an iron-tier tool.
 */
package com.valmedex.gachawishes.datagen;

import com.valmedex.gachawishes.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {

	public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, "gachawishes", existingFileHelper);
	}

	@Override
	protected void addTags(HolderLookup.Provider provider) {
		// Membership here lets pickaxes break these blocks at full speed and count as the correct
		// tool.
		tag(BlockTags.MINEABLE_WITH_PICKAXE)
			.add(ModBlocks.MINO_GEM_STONE.get())
			.add(ModBlocks.MINO_GEM_DEEPSLATE.get())
			.add(ModBlocks.MINO_GEM_NETHER.get())
			.add(ModBlocks.MINO_GEM_END.get())
			.add(ModBlocks.AUTO_WISHER.get());
		// The tier tag only decides drops for blocks whose properties require the correct tool.
		// Both tags list the same five blocks, and a new block has to be added to each list
		// separately.
		tag(BlockTags.NEEDS_IRON_TOOL)
			.add(ModBlocks.MINO_GEM_STONE.get())
			.add(ModBlocks.MINO_GEM_DEEPSLATE.get())
			.add(ModBlocks.MINO_GEM_NETHER.get())
			.add(ModBlocks.MINO_GEM_END.get())
			.add(ModBlocks.AUTO_WISHER.get());
	}
	
}
