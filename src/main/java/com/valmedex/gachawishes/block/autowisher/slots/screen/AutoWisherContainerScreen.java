/*
 * Client screen for AutoWisherMenu that only draws its background texture; the
 * AbstractContainerScreen base class draws the slots, items and labels.
 */
package com.valmedex.gachawishes.block.autowisher.slots.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AutoWisherContainerScreen extends AbstractContainerScreen<AutoWisherMenu> {
    private static final ResourceLocation GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath("gachawishes",
            "textures/gui/auto_wisher_gui.png");

    public AutoWisherContainerScreen(AutoWisherMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Copies the texture from its top-left corner to the screen's left and top position, at
        // the base class's default image size of 176 by 166.
        guiGraphics.blit(GUI_TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
