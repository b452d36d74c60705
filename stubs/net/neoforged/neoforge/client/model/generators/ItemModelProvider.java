// Host stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
	private final PackOutput output;
	private final Map<String, Object> files = new TreeMap<>();

	/**
	 * modid and the helper are unused; NeoForge checks that textures exist.
	 */
	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
		this.output = output;
	}

	protected abstract void registerModels();

	public void basicItem(Item item) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
		files.put("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json", DataProvider.json("parent", "minecraft:item/generated",
				"textures", DataProvider.json("layer0", id.getNamespace() + ":item/" + id.getPath())));
	}

	@Override
	public void run() throws IOException {
		registerModels();
		DataProvider.save(output, files);
	}
}
