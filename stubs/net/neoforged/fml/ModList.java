// Host stand-in.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static ModList instance;
	private final List<ModContainer> mods;

	private ModList(List<ModContainer> mods) {
		this.mods = mods;
	}

	static void set(List<ModContainer> mods) {
		instance = new ModList(mods);
	}

	public static ModList get() {
		return instance;
	}

	public boolean isLoaded(String modId) {
		return getModContainerById(modId).isPresent();
	}

	public Optional<ModContainer> getModContainerById(String modId) {
		return mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst();
	}
}
