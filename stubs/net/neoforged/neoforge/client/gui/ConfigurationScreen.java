// Host stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

// Lists each config file of the mod with its entries and their values.
public class ConfigurationScreen extends Screen {
	private final ModContainer mod;

	/**
	 * parent is unused; NeoForge returns to it on close.
	 */
	public ConfigurationScreen(ModContainer mod, Screen parent) {
		super(Component.literal(mod.getModId()));
		this.mod = mod;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		int y = 10;
		for (ModConfig config : mod.getConfigs()) {
			guiGraphics.drawString(font, config.getFileName(), 10, y += 12, 0xFFFFFF, false);
			for (ModConfigSpec.ConfigValue<?> value : config.getSpec().getValues()) {
				guiGraphics.drawString(font, value.getPath() + " = " + value.get(), 20, y += 12, 0xFFFFFF, false);
			}
		}
	}
}
