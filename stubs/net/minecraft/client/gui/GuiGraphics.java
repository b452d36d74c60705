// Host stand-in.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

// Records what is drawn, so a run can read it; nothing is rendered.
public class GuiGraphics {
	public final List<String> strings = new ArrayList<>();
	public final List<ItemStack> items = new ArrayList<>();
	public final List<ItemStack> tooltips = new ArrayList<>();
	public final List<ResourceLocation> textures = new ArrayList<>();

	/**
	 * Color and shadow are ignored here, where Minecraft draws with them; the returned end x is x
	 * plus the stub font's width.
	 */
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(text);
		return x + font.width(text);
	}

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.text(), x, y, color, dropShadow);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.isEmpty()) {
			items.add(stack);
		}
	}

	public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
		tooltips.add(stack);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
	}

	public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
		textures.add(texture);
	}
}
