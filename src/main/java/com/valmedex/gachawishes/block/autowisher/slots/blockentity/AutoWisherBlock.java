/*
 * Block for the auto wisher. It creates an AutoWisherBlockEntity at each placed position and gives
 * that entity a ticker only on the server. When used without an item taking the interaction, it
 * opens the entity's menu. It has the entity drop its contents when the block is replaced by a
 * different block.
 */
package com.valmedex.gachawishes.block.autowisher.slots.blockentity;

import com.valmedex.gachawishes.block.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The block that holds an AutoWisherBlockEntity: ticks it on the server and opens its menu on use.
 */
public class AutoWisherBlock extends Block implements EntityBlock {
    public AutoWisherBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AutoWisherBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The block entity's tick casts the level to ServerLevel, so it only ticks on the server.
        if (level.isClientSide() || type != ModBlockEntities.AUTO_WISHER_BE.get()) {
            // Returning null leaves the client copy, and any other block entity type, without a
            // ticker.
            return null;
        }
        // The cast holds because the type check above ties this ticker to AUTO_WISHER_BE.
        return (tickLevel, pos, tickState, blockEntity) -> ((AutoWisherBlockEntity) blockEntity).tick(tickLevel, pos, tickState);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu opens only on the server; passing pos writes the position into the extra data
        // that the client-side AutoWisherMenu constructor reads back.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof AutoWisherBlockEntity autoWisher) {
            player.openMenu(autoWisher, pos);
        }
        // sidedSuccess gives SUCCESS on the client, so the arm swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // The block check skips the drop when only the state changes and the block stays, so
        // contents drop only when the block is broken or replaced by another one.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof AutoWisherBlockEntity autoWisher) {
            autoWisher.drops();
        }
        // The drop must come first, because super.onRemove removes the block entity whose
        // inventories are read.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
