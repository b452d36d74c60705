/*
 * Data generator that writes a flat generated item model for each of the three listed items,
 * textured from a file under the item's own registry name.
 */
package com.valmedex.gachawishes.datagen;

import com.valmedex.gachawishes.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

	public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, "gachawishes", existingFileHelper);
	}

	@Override
	protected void registerModels() {
		basicItem(ModItems.STANDARD_WISH.get());
		basicItem(ModItems.MODDED_WISH.get());
		basicItem(ModItems.MINO_GEM.get());
	}

}
