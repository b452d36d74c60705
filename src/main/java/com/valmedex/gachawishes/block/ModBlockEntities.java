/*
 * Declares the mod's block entity types through a deferred register. The auto wisher type is built
 * lazily, with AutoWisherBlockEntity's constructor as factory and the AUTO_WISHER block as its
 * valid block. register must be given the mod event bus before any type is requested.
 */
package com.valmedex.gachawishes.block;

import com.valmedex.gachawishes.block.autowisher.slots.blockentity.AutoWisherBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "gachawishes");

    public static final Supplier<BlockEntityType<AutoWisherBlockEntity>> AUTO_WISHER_BE =
            BLOCK_ENTITIES.register("main_pedestal_be", () -> BlockEntityType.Builder.of(
                    AutoWisherBlockEntity::new, ModBlocks.AUTO_WISHER.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
