// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.ToDoubleFunction;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

// Blocks, block entities and entities in maps; no chunks, light or physics.
public abstract class Level {
	private static final HolderLookup.Provider REGISTRY_ACCESS = new HolderLookup.Provider() {
	};
	public final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public HolderLookup.Provider registryAccess() {
		return REGISTRY_ACCESS;
	}

	public <T> HolderLookup<T> holderLookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
		return Registry.byKey(registryKey);
	}

	public MinecraftServer getServer() {
		// Always null here, even on a server-side level.
		return null;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * Flags are ignored here: no neighbour updates and no onPlace call, both of which the game
	 * makes.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state) {
			return false;
		}
		if (!isClientSide) {
			old.onRemove(this, pos, state, false);
		}
		blocks.put(pos, state);
		// Replaces the block entity even when the block stays the same; the game keeps it then.
		BlockEntity oldBlockEntity = blockEntities.remove(pos);
		if (oldBlockEntity != null) {
			oldBlockEntity.setRemoved();
		}
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// Always air here; the game leaves the position's fluid block in place.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(getBlockEntity(pos), context);
	}

	public boolean addFreshEntity(Entity entity) {
		return entity instanceof Player player ? players.add(player) : entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		// Players are kept apart and are not in this list, unlike the game's.
		return entities;
	}

	public List<? extends Player> players() {
		return players;
	}

	// The closest player within distance, at any distance when it is negative; game modes are not told apart here.
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
		ToDoubleFunction<Player> away = player -> Math.hypot(Math.hypot(player.position().x - x, player.position().y - y), player.position().z - z);
		return players.stream().filter(player -> distance < 0 || away.applyAsDouble(player) < distance).min(Comparator.comparingDouble(away)).orElse(null);
	}

	// Records the sound; nothing is played here.
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		players.removeIf(Entity::isRemoved);
		List.copyOf(players).forEach(Entity::tick);
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			// The ticker is asked for on every tick; the game caches it when the block entity is
			// added.
			BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
			if (ticker != null && !blockEntity.isRemoved()) {
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
		List.copyOf(entities).forEach(Entity::tick);
		entities.removeIf(Entity::isRemoved);
	}
}
