// Host stand-in.
package net.neoforged.neoforge.capabilities;

import java.util.*;

import net.minecraft.world.level.block.entity.*;

/**
 * Providers are keyed only by block entity type; NeoForge also accepts providers for plain blocks
 * and looks them up by level and position.
 */
public final class BlockCapability<T, C> {
	private final Map<BlockEntityType<?>, List<ICapabilityProvider<BlockEntity, C, T>>> providers = new HashMap<>();

	@SuppressWarnings("unchecked")
	<BE extends BlockEntity> void register(BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		providers.computeIfAbsent(type, t -> new ArrayList<>()).add((ICapabilityProvider<BlockEntity, C, T>) provider);
	}

	// The providers are asked in the order they were registered; the first answer wins.
	public T getCapability(BlockEntity blockEntity, C context) {
		if (blockEntity == null) {
			return null;
		}
		for (ICapabilityProvider<BlockEntity, C, T> provider : providers.getOrDefault(blockEntity.getType(), List.of())) {
			T capability = provider.getCapability(blockEntity, context);
			if (capability != null) {
				return capability;
			}
		}
		return null;
	}
}
