// Host stand-in.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

// The client of a singleplayer game, with its integrated server in the same thread.
public class Minecraft {
	private static Minecraft instance;
	public final KeyboardHandler keyboardHandler = new KeyboardHandler();
	public final Font font = new Font();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final MinecraftServer singleplayerServer = new MinecraftServer();
	public ClientLevel level;
	public LocalPlayer player;
	public Screen screen;
	public Component overlayMessage;

	public static Minecraft getInstance() {
		return instance;
	}

	// Loads the mods and joins a new world with one player.
	public static Minecraft start(Path gameDir) throws IOException {
		instance = new Minecraft();
		ModLoader.load(gameDir, null);
		UUID uuid = UUID.randomUUID();
		instance.singleplayerServer.getPlayerList().placeNewPlayer(new ServerPlayer(instance.singleplayerServer, instance.singleplayerServer.overworld(), uuid));
		instance.level = new ClientLevel();
		instance.player = new LocalPlayer(instance.level, uuid);
		instance.level.addFreshEntity(instance.player);
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return blockEntityRenderDispatcher;
	}

	// The GUI is 427 by 240 scaled pixels, a 854 by 480 window at scale 2.
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) {
			screen.init(this, 427, 240);
		}
	}

	// One game tick: the server first, then what it sent, then the client's level.
	public void tick() {
		singleplayerServer.tickServer();
		Connection.handle(Connection.TO_CLIENT);
		level.tick();
	}

	public GuiGraphics render(int mouseX, int mouseY) {
		GuiGraphics guiGraphics = new GuiGraphics();
		if (screen != null) {
			screen.render(guiGraphics, mouseX, mouseY, 0);
		}
		return guiGraphics;
	}
}
