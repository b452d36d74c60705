/*
 * Game tests for the auto wisher, run in TestWorld's server and client. They cover opening the
 * menu, shift-clicking wishes in, the 41-tick wish cycle and its sync to the client copy, screen
 * and renderer, waiting while the results are full, and save, load, capabilities and drops.
 */
package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valmedex.gachawishes.block.ModBlocks;
import com.valmedex.gachawishes.block.autowisher.slots.blockentity.AutoWisherBlockEntity;
import com.valmedex.gachawishes.block.autowisher.slots.screen.AutoWisherContainerScreen;
import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.item.ModItems;

import java.util.List;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.Capabilities;

import org.junit.jupiter.api.Test;

class AutoWisherTest extends TestWorld {
    /**
     * Sets the block, then ticks once so its block entity exists before it is read back.
     */
    private static AutoWisherBlockEntity place(BlockPos pos) {
        // Flag 3 notifies neighbours and sends the change to clients.
        serverPlayer().level().setBlock(pos, ModBlocks.AUTO_WISHER.get().defaultBlockState(), 3);
        tick(1);
        return (AutoWisherBlockEntity) serverPlayer().level().getBlockEntity(pos);
    }

    @Test
    void wishesShiftClickedIntoItsMenuTurnIntoRewardsInItsResultSlotsEvery41Ticks() {
        BlockPos pos = new BlockPos(2, 64, 2);
        AutoWisherBlockEntity autoWisher = place(pos);
        ServerPlayer player = serverPlayer();
        // Uses the block's top face as the player would; the server then opens the menu.
        autoWisher.getBlockState().useWithoutItem(player.level(), player, new BlockHitResult(new Vec3(2.5, 65, 2.5), Direction.UP, pos, false));
        // One tick lets the menu reach the client, which opens the screen.
        tick(1);
        // 25 auto wisher slots plus 36 player slots.
        assertEquals(1 + 24 + 36, ((AutoWisherContainerScreen) minecraft.screen).getMenu().slots.size());
        player.getInventory().setItem(0, new ItemStack(ModItems.STANDARD_WISH.get(), 3));
        // Menu slot 52 is hotbar slot 0 (1 input + 24 results + 27 main), so the whole stack of 3
        // moves into the input slot.
        player.containerMenu.quickMoveStack(player, 52);
        assertTrue(player.getInventory().getItem(0).isEmpty());
        // After 40 ticks no wish has been used yet.
        tick(40);
        assertEquals(3, autoWisher.inputInventory.getStackInSlot(0).getCount());
        // The next tick uses one wish.
        tick(1);
        // The used wish reaches the client's copy in the same tick.
        AutoWisherBlockEntity client = (AutoWisherBlockEntity) minecraft.level.getBlockEntity(pos);
        assertEquals(2, client.inputInventory.getStackInSlot(0).getCount());
        // One more tick puts the reward in result slot 0.
        tick(1);
        ItemStack reward = autoWisher.resultInventory.getStackInSlot(0);
        // The standard counter reads 1, or 0 when the draw reset it.
        assertTrue(List.of(1, 0).contains(player.getData(ModAttachmentType.STANDARD_WISH).count));
        // The client's copy and the open screen show the server's contents.
        assertSame(reward.getItem(), client.resultInventory.getStackInSlot(0).getItem());
        // render(0, 0) returns the GuiGraphics of one drawn frame, whose items list holds every
        // stack it drew.
        assertTrue(minecraft.render(0, 0).items.stream().anyMatch(stack -> stack.is(reward.getItem()) && stack.getCount() == reward.getCount()));
        // The renderer draws the input wish above the block, a little further turned each frame.
        ItemRenderer items = minecraft.getItemRenderer();
        // Two frames of the client copy are rendered, so the poses of the two drawn items can be
        // compared.
        minecraft.getBlockEntityRenderDispatcher().render(client, 0, new PoseStack(), null);
        minecraft.getBlockEntityRenderDispatcher().render(client, 0, new PoseStack(), null);
        assertSame(ModItems.STANDARD_WISH.get(), items.rendered.get(1).stack().getItem());
        // m31 is the pose matrix's y translation: 1.15 from the translate, which the half scale
        // applied after it leaves unchanged.
        assertEquals(1.15f, items.rendered.get(1).pose().m31(), 1e-5);
        assertNotEquals(items.rendered.get(0).pose(), items.rendered.get(1).pose());
    }

    @Test
    void waitsWhileAllResultSlotsAreFullAndKeepsItsCount() {
        AutoWisherBlockEntity autoWisher = place(new BlockPos(4, 64, 4));
        for (int slot = 0; slot < 24; slot++) {
            autoWisher.resultInventory.setStackInSlot(slot, new ItemStack(Items.STONE));
        }
        autoWisher.inputInventory.setStackInSlot(0, new ItemStack(ModItems.STANDARD_WISH.get(), 2));
        autoWisher.setCount(5);
        tick(50);
        assertEquals(5, autoWisher.count);
        // Freeing slot 23 lets the cycle resume from 5; 37 more ticks use one of the two wishes
        // and fill that slot.
        autoWisher.resultInventory.setStackInSlot(23, ItemStack.EMPTY);
        tick(37);
        assertEquals(1, autoWisher.inputInventory.getStackInSlot(0).getCount());
        assertFalse(autoWisher.resultInventory.getStackInSlot(23).isEmpty());
    }

    @Test
    void keepsBothInventoriesThroughSaveAndLoadAndDropsBothWhenRemoved() {
        BlockPos pos = new BlockPos(6, 64, 6);
        ServerLevel level = serverPlayer().serverLevel();
        AutoWisherBlockEntity autoWisher = place(pos);
        autoWisher.inputInventory.setStackInSlot(0, new ItemStack(ModItems.MODDED_WISH.get(), 4));
        autoWisher.resultInventory.setStackInSlot(3, new ItemStack(Items.DEEPSLATE, 5));
        // A fresh block entity loads the saved tag, as happens when a chunk loads.
        AutoWisherBlockEntity loaded = new AutoWisherBlockEntity(pos, autoWisher.getBlockState());
        loaded.loadWithComponents(autoWisher.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        assertEquals(4, loaded.inputInventory.getStackInSlot(0).getCount());
        assertSame(Items.DEEPSLATE, loaded.resultInventory.getStackInSlot(3).getItem());
        // The bottom face exposes the result handler and the top face the input handler, as the
        // same instances.
        assertSame(autoWisher.resultInventory, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.DOWN));
        assertSame(autoWisher.inputInventory, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP));
        // Removing the block runs onRemove, which drops the result stack, then the input stack: 5
        // deepslate, then 4 modded wishes.
        level.removeBlock(pos, false);
        assertEquals(List.of(5, 4), level.getAllEntities().stream().map(entity -> ((ItemEntity) entity).getItem().getCount()).toList());
    }
}
