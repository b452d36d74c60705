/*
 * Container menu for the auto wisher. The server builds it from the block entity, and the client
 * builds it from the position the server sends. It lays out the block entity's input and result
 * item handlers through SlotItemHandler, then the player's inventory, and on shift-click moves
 * stacks between those two groups. It stays open until the block entity is removed.
 */
package com.valmedex.gachawishes.block.autowisher.slots.screen;

import com.valmedex.gachawishes.block.autowisher.slots.blockentity.AutoWisherBlockEntity;
import com.valmedex.gachawishes.menu.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot 0 is the input, slots 1-24 are the results in three rows of eight, and the player's
 * inventory follows.
 */
public class AutoWisherMenu extends AbstractContainerMenu {
    /**
     * Also the index of the last result slot, so index <= RESULT_SLOTS in quickMoveStack marks the
     * auto wisher's 25 slots.
     */
    private static final int RESULT_SLOTS = 24;
    public final AutoWisherBlockEntity blockEntity;

    // Client side: the server sends the block's position as extra data.
    public AutoWisherMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        // Reads the position from the buffer and looks up the block entity in the client's own
        // level.
        this(containerId, inventory, inventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public AutoWisherMenu(int containerId, Inventory inventory, BlockEntity blockEntity) {
        super(ModMenuTypes.AUTO_WISHER_MENU.get(), containerId);
        // Precondition: the block entity must be an AutoWisherBlockEntity, or this cast throws.
        this.blockEntity = (AutoWisherBlockEntity) blockEntity;
        addSlot(new SlotItemHandler(this.blockEntity.inputInventory, 0, 17, 35));
        for (int i = 0; i < RESULT_SLOTS; i++) {
            // There are eight slots to a row, 18 pixels apart; for example, result slot 9 sits in
            // column 1, row 1, at x = 44 + 18 = 62 and y = 17 + 18 = 35.
            addSlot(new SlotItemHandler(this.blockEntity.resultInventory, i, 44 + i % 8 * 18, 17 + i / 8 * 18));
        }
        for (int i = 0; i < 27; i++) {
            // Main inventory indices 9-35, in three rows of nine, become menu slots 25-51.
            addSlot(new Slot(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0-8 become menu slots 52-60, so AutoWisherTest's index 52 is hotbar
            // slot 0.
            addSlot(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Shift-click: the auto wisher's slots move to the player's inventory, the player's stacks to
     * the input slot.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        // For example, index 3 (a result slot) moves into slots 25 to the end, filled from the
        // back because reverse is true, while index 30 moves into slot 0 only.
        boolean fromAutoWisher = index <= RESULT_SLOTS;
        // If nothing fits, the slot is left as it was, and returning EMPTY ends the base class's
        // repeated shift-click.
        if (!moveItemStackTo(stack, fromAutoWisher ? RESULT_SLOTS + 1 : 0, fromAutoWisher ? slots.size() : 1, fromAutoWisher)) {
            return ItemStack.EMPTY;
        }
        // moveItemStackTo shrinks stack in place; setting the slot writes the remainder back
        // through the item handler.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        // The copy taken before the move is returned, so the base class repeats the move while the
        // slot still holds the same item.
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        // Only the block entity's removal closes the menu.
        return !blockEntity.isRemoved();
    }
}
