// Host stand-in.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.tags.TagKey;

public interface HolderLookup<T> {
	Optional<HolderSet.Named<T>> get(TagKey<T> tag);

	// The registries a save or load reads; this stand-in's registries are global.
	interface Provider {
	}
}
