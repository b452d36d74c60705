// Host stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	// Blocks come first: block items are made from registered blocks.
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, "air");
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, "air");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE, null);
	public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);
	// Data-driven in the game; a fixed registry here.
	public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(Registries.ENCHANTMENT, null);
}
