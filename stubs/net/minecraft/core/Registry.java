// Host stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

// Ids are given in registration order; a registry with a default key answers it for unknown ids.
public class Registry<T> implements HolderLookup<T> {
	public static final List<Registry<?>> REGISTRIES = new ArrayList<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private final List<T> byId = new ArrayList<>();
	private final Map<ResourceKey<T>, T> byKey = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new HashMap<>();
	private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, String defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey == null ? null : ResourceLocation.withDefaultNamespace(defaultKey);
		REGISTRIES.add(this);
	}

	/**
	 * Nothing is frozen here, so registering works at any time, where Minecraft's registries throw
	 * once frozen.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.keys.containsKey(value) || registry.byKey.containsKey(ResourceKey.create(registry.key, id))) {
			throw new IllegalStateException("Already registered: " + id);
		}
		registry.byId.add(value);
		registry.byKey.put(ResourceKey.create(registry.key, id), value);
		registry.keys.put(value, id);
		return value;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		return (Registry<T>) REGISTRIES.stream().filter(registry -> registry.key.equals(key)).findFirst().orElseThrow();
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public T byId(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : get(defaultKey);
	}

	public T get(ResourceLocation id) {
		T value = byKey.get(ResourceKey.create(key, id));
		return value != null || defaultKey == null || defaultKey.equals(id) ? value : get(defaultKey);
	}

	public ResourceLocation getKey(T value) {
		return keys.getOrDefault(value, defaultKey);
	}

	public int size() {
		return byId.size();
	}

	public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
		return byKey.entrySet();
	}

	public Set<ResourceLocation> keySet() {
		return Set.copyOf(keys.values());
	}

	public void bindTag(TagKey<T> tag, List<T> values) {
		tags.put(tag, List.copyOf(values));
	}

	@Override
	public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
		// Tag members come back here as direct holders, where Minecraft gives registry references
		// that know their keys.
		return Optional.ofNullable(tags.get(tag)).map(values -> new HolderSet.Named<>(values.stream().map(Holder::direct).toList()));
	}
}
