// Host stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * isMouseOver here checks only the bounds, where Minecraft's widgets also require being visible
 * and active.
 */
public class Button {
	public boolean visible = true;
	private final Builder builder;

	private Button(Builder builder) {
		this.builder = builder;
	}

	public void onPress() {
		builder.onPress.onPress(this);
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= builder.x && mouseY >= builder.y && mouseX < builder.x + builder.width && mouseY < builder.y + builder.height;
	}

	public void render(GuiGraphics guiGraphics) {
		if (visible) {
			guiGraphics.drawString(Minecraft.getInstance().font, builder.message, builder.x + 4, builder.y + 6, 0xFFFFFF, true);
		}
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x;
		private int y;
		private int width;
		private int height;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		// Tooltips are not shown here.
		public Builder tooltip(Tooltip tooltip) {
			return this;
		}

		public Builder bounds(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button build() {
			return new Button(this);
		}
	}
}
