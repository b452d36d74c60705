// Host stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceKey<R> key;
	private T value;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public ResourceLocation getId() {
		return key.location();
	}

	@SuppressWarnings("unchecked")
	void bind(R value) {
		// NeoForge's looks the value up; here DeferredRegister sets it.
		this.value = (T) value;
	}

	@Override
	public T get() {
		if (value == null) {
			throw new NullPointerException("Trying to access unbound value: " + key.location());
		}
		return value;
	}
}
