// Host stand-in.
package net.neoforged.neoforge.network;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;

// Payloads go over the in-memory connection as objects, to the handler the receiving side registered.
public final class PacketDistributor {
	public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> CLIENT_HANDLERS = new HashMap<>();
	public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> SERVER_HANDLERS = new HashMap<>();

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		// The player argument is ignored; the payload always goes to the one local client player.
		send(Connection.TO_CLIENT, CLIENT_HANDLERS, payload, () -> Minecraft.getInstance().player);
	}

	public static void sendToServer(CustomPacketPayload payload) {
		send(Connection.TO_SERVER, SERVER_HANDLERS, payload, () -> {
			Minecraft minecraft = Minecraft.getInstance();
			// Needs an integrated server, unlike NeoForge, which sends over any connection.
			return minecraft.getSingleplayerServer().getPlayerList().getPlayer(minecraft.player.getUUID());
		});
	}

	@SuppressWarnings("unchecked")
	private static void send(Queue<Runnable> connection, Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> handlers, CustomPacketPayload payload, Supplier<Player> receiver) {
		IPayloadHandler<CustomPacketPayload> handler = (IPayloadHandler<CustomPacketPayload>) handlers.get(payload.type());
		if (handler == null) {
			throw new IllegalStateException("No handler on the receiving side for payload " + payload.type().id());
		}
		connection.add(() -> handler.handle(payload, new Context(receiver.get())));
	}

	// Handlers already run on the receiving side's main thread, so work runs at once.
	private record Context(Player player) implements IPayloadContext {
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			task.run();
			return CompletableFuture.completedFuture(null);
		}

		public void reply(CustomPacketPayload payload) {
			if (player instanceof ServerPlayer serverPlayer) {
				sendToPlayer(serverPlayer, payload);
			} else {
				sendToServer(payload);
			}
		}
	}
}
