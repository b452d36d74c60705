// Host stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
	private final List<ItemLike> items;

	private Ingredient(List<ItemLike> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.asList(items));
	}

	// One item is written as an object, several as a list of them.
	public Object toJson() {
		List<Map<String, String>> json = items.stream().map(item -> Map.of("item", item.asItem().toString())).toList();
		return json.size() == 1 ? json.get(0) : json;
	}
}
