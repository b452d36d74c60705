// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

// 36 slots, the hotbar first.
public class Inventory extends SimpleContainer {
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		// No armour or offhand slots here.
		super(36);
		this.player = player;
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}
}
