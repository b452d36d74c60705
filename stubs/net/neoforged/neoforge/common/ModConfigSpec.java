// Host stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private FileConfig config;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public List<ConfigValue<?>> getValues() {
		return values;
	}

	// Reads the file, puts the default in place of each missing or invalid value, and writes it back.
	public void load(Path file) {
		file.getParent().toFile().mkdirs();
		config = FileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		config.load();
		for (ConfigValue<?> value : values) {
			if (!value.validator.test(config.get(value.path))) {
				config.set(value.path, value.defaultValue.get());
			}
		}
		config.save();
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}

		public ConfigValue<Boolean> define(String path, boolean defaultValue) {
			return add(new ConfigValue<>(path, () -> defaultValue, value -> value instanceof Boolean));
		}

		public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
			return add(new ConfigValue<>(path, () -> defaultValue, value -> value instanceof Integer i && i >= min && i <= max));
		}

		// The default is copied into a new list, which a caller may change.
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(new ConfigValue<>(path, () -> new ArrayList<>(defaultValue), value -> value instanceof List<?> list && list.stream().allMatch(elementValidator)));
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final String path;
		private final Supplier<T> defaultValue;
		private final Predicate<Object> validator;
		private ModConfigSpec spec;

		ConfigValue(String path, Supplier<T> defaultValue, Predicate<Object> validator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.validator = validator;
		}

		public String getPath() {
			return path;
		}

		// The value the config holds: a list given to set is kept as it is, not copied.
		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			// Fails with a NullPointerException before load, unlike NeoForge, which throws
			// IllegalStateException there.
			return (T) spec.config.get(path);
		}

		public void set(T value) {
			spec.config.set(path, value);
		}

		public void save() {
			spec.config.save();
		}
	}
}
