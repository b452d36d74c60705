// Host stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.*;

import net.neoforged.neoforge.client.settings.KeyConflictContext;

/**
 * Constructing a mapping does not add it to ALL here, unlike Minecraft's constructor, which does.
 */
public class KeyMapping {
	// Filled by RegisterKeyMappingsEvent.
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final KeyConflictContext keyConflictContext;
	private final InputConstants.Key key;
	private final String category;
	private int clickCount;

	public KeyMapping(String name, KeyConflictContext keyConflictContext, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.keyConflictContext = keyConflictContext;
		this.key = type.getOrCreate(keyCode);
		this.category = category;
	}

	public static void click(InputConstants.Key key) {
		ALL.values().stream().filter(mapping -> mapping.key.equals(key) && mapping.keyConflictContext.isActive()).forEach(mapping -> mapping.clickCount++);
	}

	public boolean consumeClick() {
		if (clickCount == 0) {
			return false;
		}
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}
}
