// Host stand-in.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, UUID uuid) {
		super(level, uuid);
	}

	// An overlay message shows above the hotbar; chat is not kept here.
	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		if (overlay) {
			Minecraft.getInstance().overlayMessage = message;
		}
	}
}
