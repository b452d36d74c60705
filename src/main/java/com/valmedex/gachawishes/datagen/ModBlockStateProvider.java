/*
 * Data generator that writes a blockstate, a cube model using one texture on all six faces and a
 * matching item model for each listed block in the "gachawishes" namespace.
 */
package com.valmedex.gachawishes.datagen;

import com.valmedex.gachawishes.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {

	public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
		super(output, "gachawishes", exFileHelper);
	}

	@Override
	protected void registerStatesAndModels() {	
		// region blocks with items
		blockWithItem(ModBlocks.MINO_GEM_STONE);
		blockWithItem(ModBlocks.MINO_GEM_DEEPSLATE);
		blockWithItem(ModBlocks.MINO_GEM_NETHER);
		blockWithItem(ModBlocks.MINO_GEM_END);
		blockWithItem(ModBlocks.AUTO_WISHER);
		// endregion
	}
	
	private void blockWithItem(DeferredBlock<?> deferredBlock) {
		// cubeAll takes its texture path from the block's registry name, so each block needs a
		// texture file under that name.
		simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
	}

}
