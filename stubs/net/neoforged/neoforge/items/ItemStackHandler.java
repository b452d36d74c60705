// Host stand-in.
package net.neoforged.neoforge.items;

import java.util.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundTag> {
	protected List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
	}

	public int getSlots() {
		return stacks.size();
	}

	public ItemStack getStackInSlot(int slot) {
		// A bad slot throws IndexOutOfBoundsException from the list, unlike NeoForge, which throws
		// a RuntimeException naming the valid range.
		return stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty()) {
			return ItemStack.EMPTY;
		}
		if (!isItemValid(slot, stack)) {
			return stack;
		}
		ItemStack existing = stacks.get(slot);
		int limit = getStackLimit(slot, stack);
		if (!existing.isEmpty()) {
			if (!ItemStack.isSameItemSameComponents(stack, existing)) {
				return stack;
			}
			limit -= existing.getCount();
		}
		if (limit <= 0) {
			return stack;
		}
		int inserted = Math.min(limit, stack.getCount());
		if (!simulate) {
			if (existing.isEmpty()) {
				stacks.set(slot, stack.copyWithCount(inserted));
			} else {
				existing.grow(inserted);
			}
			onContentsChanged(slot);
		}
		return inserted == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - inserted);
	}

	public int getSlotLimit(int slot) {
		return 64;
	}

	protected int getStackLimit(int slot, ItemStack stack) {
		return Math.min(getSlotLimit(slot), stack.getMaxStackSize());
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	protected void onContentsChanged(int slot) {
	}

	// {Size, Items: {slot: stack}}, the non-empty slots only.
	@Override
	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		// Items is a compound keyed by slot number, unlike NeoForge, which writes a list of stacks
		// each tagged with a Slot int.
		CompoundTag items = new CompoundTag();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).isEmpty()) {
				items.put(String.valueOf(i), stacks.get(i).save(provider));
			}
		}
		CompoundTag tag = new CompoundTag();
		tag.putInt("Size", stacks.size());
		tag.put("Items", items);
		return tag;
	}

	@Override
	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
		stacks = new ArrayList<>(Collections.nCopies(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY));
		CompoundTag items = tag.getCompound("Items");
		for (String slot : items.getAllKeys()) {
			stacks.set(Integer.parseInt(slot), ItemStack.parseOptional(provider, items.getCompound(slot)));
		}
	}
}
