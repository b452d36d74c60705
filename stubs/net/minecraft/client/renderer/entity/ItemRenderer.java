// Host stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

// Records each item drawn with the pose it was drawn in; nothing is rendered.
public class ItemRenderer {
	public final List<Rendered> rendered = new ArrayList<>();

	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int light, int overlay, PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
		if (!stack.isEmpty()) {
			rendered.add(new Rendered(stack, new Matrix4f(poseStack.last().pose())));
		}
	}

	public record Rendered(ItemStack stack, Matrix4f pose) {
	}
}
