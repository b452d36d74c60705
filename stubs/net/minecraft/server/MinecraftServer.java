// Host stand-in.
package net.minecraft.server;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

// The singleplayer server: one level, ticked by the client's tick.
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public void tickServer() {
		Connection.handle(Connection.TO_SERVER);
		overworld.tick();
	}
}
