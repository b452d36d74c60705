// Host stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Fireworks;

public class DataComponents {
	/**
	 * Unregistered and codec-free here, unlike the game's registered component type.
	 */
	public static final DataComponentType<Fireworks> FIREWORKS = new DataComponentType<>();
}
