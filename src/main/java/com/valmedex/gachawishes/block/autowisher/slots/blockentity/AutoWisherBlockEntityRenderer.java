/*
 * Client renderer for the auto wisher. Each frame it draws the stack in input slot 0 with the
 * game's item renderer, in its own pushed pose, turned by the block entity's rendering rotation.
 */
package com.valmedex.gachawishes.block.autowisher.slots.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;

import org.joml.Quaternionf;

/**
 * Draws the item in the input slot turning above the block.
 */
public class AutoWisherBlockEntityRenderer implements BlockEntityRenderer<AutoWisherBlockEntity> {
    private final ItemRenderer itemRenderer;

    public AutoWisherBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(AutoWisherBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Pushing and popping keeps the translate, scale and turn from leaking into whatever is
        // rendered after this block entity.
        poseStack.pushPose();
        // Half size, centred just above the block, turned about the vertical axis.
        poseStack.translate(0.5f, 1.15f, 0.5f);
        poseStack.scale(0.5f, 0.5f, 0.5f);
        // The rotation is taken in degrees and converted to radians for the quaternion;
        // AutoWisherTest sees it differ between two successive frames.
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(blockEntity.getRenderingRotation())));
        // FIXED display context; the final 1 is the seed passed to the item renderer.
        itemRenderer.renderStatic(blockEntity.inputInventory.getStackInSlot(0), ItemDisplayContext.FIXED, packedLight, packedOverlay,
                poseStack, bufferSource, blockEntity.getLevel(), 1);
        poseStack.popPose();
    }
}
