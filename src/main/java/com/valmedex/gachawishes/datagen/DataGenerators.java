/*
 * Hooks the data run. On GatherDataEvent from the mod bus it adds providers for block states and
 * item models when client output is included. It adds providers for block tags and recipes when
 * server output is included. DataRunTest checks the files they write.
 */
package com.valmedex.gachawishes.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "gachawishes", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

	@SubscribeEvent
	public static void gatherData(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		PackOutput packOutput = generator.getPackOutput();
		ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
		// The registry lookup arrives as a future, which the tag and recipe providers take as it
		// is.
		CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

		// includeClient gates the asset providers and includeServer gates the data providers.
		generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
		generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
		generator.addProvider(event.includeServer(), new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper));
		generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
	}

}
