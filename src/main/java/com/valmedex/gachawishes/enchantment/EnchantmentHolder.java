/*
 * Gathers the enchantments in six NeoForge enchantment tags into one stream, reading each tag from
 * the level's enchantment registry lookup. Tags are visited in a fixed order and their contents
 * are concatenated without removing repeats, so an enchantment present in two tags appears twice.
 */
package com.valmedex.gachawishes.enchantment;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class EnchantmentHolder {
	
	/**
	 * Returns a stream of the enchantment holders in several of NeoForge's enchantment tags
	 * (weapon damage, entity defense, auxiliary movement, speed, block drops and entity drops).
	 * @param level the level
	 * @return the stream
	 */
	public static Stream<Holder<Enchantment>> getHolderStream(@NotNull Level level) {
		// Every size is read before any element is added. Calling get() on the returned Optional
		// throws NoSuchElementException when the lookup lacks that tag, so all six tags must exist
		// in the level's registry.
		int weaponDamageSize = level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.WEAPON_DAMAGE_ENHANCEMENTS).get().size();
		int entityDefenseSize = level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.ENTITY_DEFENSE_ENHANCEMENTS).get().size();
		int auxiliaryMovementSize = level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.ENTITY_AUXILIARY_MOVEMENT_ENHANCEMENTS).get().size();
		int entitySpeedSize = level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.ENTITY_SPEED_ENHANCEMENTS).get().size();
		int blockDropsSize = level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.INCREASE_BLOCK_DROPS).get().size();
		int entityDropsSize = level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.INCREASE_ENTITY_DROPS).get().size();
		
		// The builder accumulates holders across all six loops and is turned into a stream only
		// once at the end, since nothing can be added after build.
		Stream.Builder<Holder<Enchantment>> holderStreamBuilder = Stream.builder();
		// Each loop re-fetches its named set and indexes it from 0 up to the size read above,
		// keeping that tag's own element order.
		for (int i = 0; i < weaponDamageSize; i++)
			holderStreamBuilder.add(level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.WEAPON_DAMAGE_ENHANCEMENTS).get().get(i));
		for (int i = 0; i < entityDefenseSize; i++)
			holderStreamBuilder.add(level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.ENTITY_DEFENSE_ENHANCEMENTS).get().get(i));
		for (int i = 0; i < auxiliaryMovementSize; i++)
			holderStreamBuilder.add(level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.ENTITY_AUXILIARY_MOVEMENT_ENHANCEMENTS).get().get(i));
		for (int i = 0; i < entitySpeedSize; i++)
			holderStreamBuilder.add(level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.ENTITY_SPEED_ENHANCEMENTS).get().get(i));
		for (int i = 0; i < blockDropsSize; i++)
			holderStreamBuilder.add(level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.INCREASE_BLOCK_DROPS).get().get(i));
		for (int i = 0; i < entityDropsSize; i++)
			holderStreamBuilder.add(level.holderLookup(Registries.ENCHANTMENT).get(Tags.Enchantments.INCREASE_ENTITY_DROPS).get().get(i));
		
		// Example: tags of sizes 3, 2, 0, 1, 4 and 2 give a 12-element stream, with the
		// weapon-damage entries first and the entity-drops entries last.
		return holderStreamBuilder.build();
	}
	
}
