// Host stand-in.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	// Returns how many players the particles go to; nothing is drawn here.
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Counts every player in the level; the game counts only those near enough to receive the
		// particles.
		return players().size();
	}

	// Block changes reach the client's level over the connection, as chunk updates do.
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		boolean changed = super.setBlock(pos, state, flags);
		if (changed) {
			Connection.TO_CLIENT.add(() -> Minecraft.getInstance().level.setBlock(pos, state, flags));
		}
		return changed;
	}

	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		if (blockEntity != null && blockEntity.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) {
			Connection.TO_CLIENT.add(() -> {
				BlockEntity clientBlockEntity = Minecraft.getInstance().level.getBlockEntity(packet.getPos());
				if (clientBlockEntity != null && !packet.getTag().isEmpty()) {
					clientBlockEntity.loadWithComponents(packet.getTag(), registryAccess());
				}
			});
		}
	}
}
