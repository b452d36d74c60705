// Host stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * mouseClicked here presses the first visible button under the mouse for any mouse button, where
 * Minecraft's buttons answer only the left button and only while active.
 */
public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private final List<Button> children = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends Button> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}

	public List<Button> children() {
		return children;
	}

	public boolean isPauseScreen() {
		return true;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		children.forEach(button -> button.render(guiGraphics));
	}

	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderTransparentBackground(guiGraphics);
	}

	public void renderTransparentBackground(GuiGraphics guiGraphics) {
		guiGraphics.fill(0, 0, width, height, 0xC0101010);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (Button child : children) {
			if (child.visible && child.isMouseOver(mouseX, mouseY)) {
				child.onPress();
				return true;
			}
		}
		return false;
	}
}
