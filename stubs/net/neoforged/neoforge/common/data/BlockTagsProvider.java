// Host stand-in.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<TagKey<Block>, List<String>> tags = new LinkedHashMap<>();

	/**
	 * The mod id and file helper are ignored here; NeoForge's provider keeps both and uses the
	 * helper to check that referenced tags exist.
	 */
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.lookupProvider = lookupProvider;
	}

	protected abstract void addTags(HolderLookup.Provider provider);

	protected TagAppender tag(TagKey<Block> tag) {
		return new TagAppender(tags.computeIfAbsent(tag, key -> new ArrayList<>()));
	}

	@Override
	public void run() throws IOException {
		addTags(lookupProvider.join());
		Map<String, Object> files = new TreeMap<>();
		tags.forEach((tag, values) -> files.put("data/" + tag.location().getNamespace() + "/tags/block/" + tag.location().getPath() + ".json", DataProvider.json("values", values)));
		DataProvider.save(output, files);
	}

	public record TagAppender(List<String> values) {
		public TagAppender add(Block block) {
			values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
			return this;
		}
	}
}
