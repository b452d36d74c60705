// Host stand-in.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.common.Tags;

// A small set of vanilla content, so every pool, tag and lookup the mod reads has members.
public class Bootstrap {
	private static boolean done;

	public static void bootStrap() {
		if (done) {
			return;
		}
		done = true;
		for (String name : List.of("stick", "bread", "coal", "red_wool", "diamond", "iron_ingot", "gold_ingot", "emerald", "netherite_ingot", "ancient_debris", "barrier", "debug_stick", "jigsaw")) {
			Items.register(name, new Item(new Item.Properties()));
		}
		// Plain durable items here; in the game each has its own item class, such as SwordItem or
		// TridentItem.
		for (String name : List.of("diamond_sword", "iron_pickaxe", "golden_helmet", "netherite_sword", "trident", "mace", "elytra")) {
			// All get 250 durability, unlike the game's per-item values.
			Items.register(name, new Item(new Item.Properties().durability(250)));
		}
		Items.register("totem_of_undying", new Item(new Item.Properties().stacksTo(1)));
		Items.register("pig_spawn_egg", new SpawnEggItem(new Item.Properties()));
		Items.register("enchanted_book", new EnchantedBookItem(new Item.Properties().stacksTo(1)));
		Items.register("white_banner", new BannerItem(new Item.Properties().stacksTo(16)));
		enchantments(Tags.Enchantments.WEAPON_DAMAGE_ENHANCEMENTS, "sharpness", "smite");
		enchantments(Tags.Enchantments.ENTITY_DEFENSE_ENHANCEMENTS, "protection", "blast_protection");
		enchantments(Tags.Enchantments.ENTITY_AUXILIARY_MOVEMENT_ENHANCEMENTS, "feather_falling");
		enchantments(Tags.Enchantments.ENTITY_SPEED_ENHANCEMENTS, "soul_speed", "swift_sneak");
		enchantments(Tags.Enchantments.INCREASE_BLOCK_DROPS, "fortune");
		enchantments(Tags.Enchantments.INCREASE_ENTITY_DROPS, "looting");
	}

	private static void enchantments(TagKey<Enchantment> tag, String... names) {
		BuiltInRegistries.ENCHANTMENT.bindTag(tag, List.of(names).stream()
				.map(name -> Registry.register(BuiltInRegistries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name), new Enchantment(3))).toList());
	}
}
