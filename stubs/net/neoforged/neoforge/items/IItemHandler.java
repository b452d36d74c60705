// Host stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/**
	 * NeoForge puts this in IItemHandlerModifiable instead.
	 */
	void setStackInSlot(int slot, ItemStack stack);

	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
