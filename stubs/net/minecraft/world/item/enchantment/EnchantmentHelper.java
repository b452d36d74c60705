// Host stand-in.
package net.minecraft.world.item.enchantment;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	// Adds one offered enchantment the stack lacks; its level grows with the given cost level.
	public static ItemStack enchantItem(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> possibleEnchantments) {
		List<Holder<Enchantment>> options = possibleEnchantments.filter(e -> !stack.getEnchantments().containsKey(e)).toList();
		if (!options.isEmpty()) {
			Holder<Enchantment> enchantment = options.get(random.nextInt(options.size()));
			stack.enchant(enchantment, Math.min(enchantment.value().getMaxLevel(), 1 + level / 10));
		}
		return stack;
	}
}
