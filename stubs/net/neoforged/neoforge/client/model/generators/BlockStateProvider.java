// Host stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final Map<String, Object> files = new TreeMap<>();

	/**
	 * The helper is unused, so textures are not checked, unlike NeoForge, which fails on a missing
	 * texture.
	 */
	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
		this.output = output;
		this.modid = modid;
	}

	protected abstract void registerStatesAndModels();

	public ResourceLocation cubeAll(Block block) {
		String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
		files.put("assets/" + modid + "/models/block/" + name + ".json", DataProvider.json("parent", "minecraft:block/cube_all",
				"textures", DataProvider.json("all", modid + ":block/" + name)));
		return ResourceLocation.fromNamespaceAndPath(modid, "block/" + name);
	}

	public void simpleBlockWithItem(Block block, ResourceLocation model) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		files.put("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json",
				DataProvider.json("variants", DataProvider.json("", DataProvider.json("model", model.toString()))));
		files.put("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json", DataProvider.json("parent", model.toString()));
	}

	@Override
	public void run() throws IOException {
		registerStatesAndModels();
		DataProvider.save(output, files);
	}
}
