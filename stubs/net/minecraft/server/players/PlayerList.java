// Host stand-in.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(UUID uuid) {
		return players.stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
	}

	// A new player entity takes the old one's place, with the attachments NeoForge carries over.
	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
		player.discard();
		players.remove(player);
		ServerPlayer respawned = new ServerPlayer(server, player.serverLevel(), player.getUUID());
		// Only attachments carry over here; the game also copies player data such as inventory
		// when keepAllPlayerData is set.
		player.copyAttachmentsTo(respawned, keepAllPlayerData);
		placeNewPlayer(respawned);
		return respawned;
	}
}
