// Host stand-in.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.*;

/**
 * The light is fixed here rather than read from the level at the block, as Minecraft does.
 */
public class BlockEntityRenderDispatcher {
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

	public <E extends BlockEntity> void register(BlockEntityType<? extends E> type, BlockEntityRenderer<E> renderer) {
		renderers.put(type, renderer);
	}

	// Full light and no overlay.
	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
		BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
		if (renderer != null) {
			renderer.render(blockEntity, partialTick, poseStack, bufferSource, 0xF000F0, 10 << 16);
		}
	}
}
