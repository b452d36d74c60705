// Host stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final BlockEntityRendererProvider.Context context;

		public RegisterRenderers(ItemRenderer itemRenderer) {
			context = new BlockEntityRendererProvider.Context(itemRenderer);
		}

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> blockEntityType, BlockEntityRendererProvider<T> blockEntityRendererProvider) {
			// Made at once here; Minecraft builds renderers on each resource reload.
			Minecraft.getInstance().getBlockEntityRenderDispatcher().register(blockEntityType, blockEntityRendererProvider.create(context));
		}
	}
}
