// Host stand-in.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Built from just a mod id here, whereas NeoForge's ModContainer is abstract and created by the
 * loader.
 */
public class ModContainer {
	private final String modId;
	private final IEventBus eventBus = BusBuilder.builder().build();
	private final List<ModConfig> configs = new ArrayList<>();
	private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

	public ModContainer(String modId) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId));
	}

	public List<ModConfig> getConfigs() {
		return configs;
	}

	public <T> void registerExtensionPoint(Class<T> point, T extension) {
		extensionPoints.put(point, extension);
	}

	public <T> Optional<T> getCustomExtension(Class<T> point) {
		return Optional.ofNullable(point.cast(extensionPoints.get(point)));
	}
}
