/*
 * Runs the auto wisher, a block entity with one input slot and 24 result slots. While the input
 * holds an item and any result slot is empty, tick counts ticks and sprays particles, then makes a
 * wish for the nearest player with that item and takes one from the input. Both inventories save
 * to NBT and, through getUpdateTag, reach clients whenever their contents change. createMenu opens
 * AutoWisherMenu over this entity, drops spills everything into the world, and
 * getRenderingRotation supplies a spinning angle for rendering.
 */
package com.valmedex.gachawishes.block.autowisher.slots.blockentity;

import com.valmedex.gachawishes.block.ModBlockEntities;
import com.valmedex.gachawishes.block.autowisher.slots.screen.AutoWisherMenu;
import com.valmedex.gachawishes.item.WishItem;
import com.valmedex.gachawishes.payloads.RandomItemData;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public class AutoWisherBlockEntity extends BlockEntity
        implements MenuProvider {
    /**
     * Angle in degrees, changed only by getRenderingRotation; it is neither saved nor synced, so
     * each side keeps its own value.
     */
    private float rotation;
    public boolean isWorking = false;
    /**
     * Ticks spent in the current cycle; it is not written to NBT, so a reload restarts the cycle
     * at zero.
     */
    public int count = 0;
    /**
     * A wish fires on the tick after count reaches this value: ticks 1 to 40 raise count from 0 to
     * 40, and tick 41 sees countFinished and wishes, so one wish takes 41 ticks.
     */
    private final int maxCount = 40;

    /**
     * hasFreeSlot treats the machine as full once every one of these slots is non-empty, even if
     * those stacks are below 64.
     */
    public final ItemStackHandler resultInventory = new ItemStackHandler(24) {
        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return 64;
        }

        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            // UPDATE_ALL notifies neighbours and sends the block to clients, which receive the
            // contents through getUpdateTag.
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    /**
     * Holds the wish item; tick reads only slot 0 and lowers it by one per wish.
     */
    public final ItemStackHandler inputInventory = new ItemStackHandler(1) {
        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return 64;
        }

        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    public AutoWisherBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.AUTO_WISHER_BE.get(), pos, blockState);
    }

    public void tick(Level level, BlockPos blockPos, BlockState blockState) {
        ItemStack wishStack = this.inputInventory.getStackInSlot(0);
        // ItemStack.EMPTY's item is air, so this passes only when the slot holds a real item.
        if (!wishStack.is(ItemStack.EMPTY.getItem()) && hasFreeSlot()) {
            // Requires a server level, since the cast throws on a client level; one particle is
            // sent on every working tick.
            spawnParticles((ServerLevel) level, blockPos);
            setWorking(true);
            if (countFinished()) {
                // count is reset before the player check, so if no player is found the cycle
                // restarts without consuming the input.
                setCount(0);
                setWorking(false);
                // A negative maximum distance makes the search unbounded, so the nearest player
                // anywhere in this level is picked.
                ServerPlayer player = (ServerPlayer) level.getNearestPlayer(blockPos.getX(), blockPos.getY(), blockPos.getZ(), -1, true);
                if (player != null) {
                    WishItem.doWish(player, wishStack.getItem());
                    // The copy is taken before the decrement, so the payload carries the stack as
                    // it was. With one item left, copyWithCount(0) empties the slot, which fails
                    // the check on the next tick.
                    ItemStack wishStackCopy = wishStack.copy();
                    inputInventory.setStackInSlot(0, wishStack.copyWithCount(wishStack.getCount() - 1));
                    // Sent only to the chosen player, with the item, a DOWN direction and this
                    // block's coordinates.
                    PacketDistributor.sendToPlayer(player,
                            new RandomItemData(wishStackCopy, Direction.DOWN, blockPos.getX(), blockPos.getY(), blockPos.getZ()));
                }
            } else {
                countUp();
            }
        } else {
            // Only the working flag drops here; count keeps its value, so a refilled input resumes
            // the cycle where it stopped.
            setWorking(false);
        }
    }

    public void setWorking(boolean working) {
        isWorking = working;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public int getFreeSlotId() {
        for (int i = 0; i < resultInventory.getSlots(); ++i) {
            if (resultInventory.getStackInSlot(i).isEmpty()) {
                return i;
            }
        }

        // 100 is returned when every result slot is occupied, a value outside the 0 to 23 slot
        // range that callers must check for.
        return 100;
    }

    private boolean hasFreeSlot() {
        for (int i = 0; i < resultInventory.getSlots(); ++i) {
            if (resultInventory.getStackInSlot(i).isEmpty()) {
                return true;
            }
        }

        return false;
    }

    private void spawnParticles(ServerLevel level, BlockPos blockPos) {
        double x = blockPos.getX();
        double y = blockPos.getY();
        double z = blockPos.getZ();
        // A particle count of 0 makes the three zeros a motion vector. One spark therefore
        // appears, without motion, at a random point 0.3 to 0.8 blocks in on x and z and 0 to 1.2
        // blocks up.
        level.sendParticles(ParticleTypes.FIREWORK, x + 0.3 + new Random().nextFloat(0.5f), y + new Random().nextFloat(1.2f), z + 0.3 + new Random().nextFloat(0.5f), 0, 0.0, 0.0, 0.0, 0.0);
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("AutoWisher");
    }

    /**
     * Drops the result slots and the input, at this block's position.
     */
    public void drops() {
        // Sizes the container at 25: result slots go to indexes 0 through 23 and the input to
        // index 24.
        SimpleContainer inv = new SimpleContainer(this.resultInventory.getSlots() + 1);
        for (int i = 0; i < this.resultInventory.getSlots(); ++i) {
            inv.setItem(i, this.resultInventory.getStackInSlot(i));
        }
        inv.setItem(this.resultInventory.getSlots(), this.inputInventory.getStackInSlot(0));
        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    public float getRenderingRotation() {
        // Each call advances 0.5 degrees, so 720 calls make one full turn before the angle wraps
        // to 0.
        rotation += 0.5f;
        if (rotation >= 360) {
            rotation = 0;
        }
        return rotation;
    }

    private void countUp() {
        ++count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean countFinished() {
        return count >= maxCount;
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        pTag.put("resultInventory", resultInventory.serializeNBT(pRegistries));
        pTag.put("inputInventory", inputInventory.serializeNBT(pRegistries));
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new AutoWisherMenu(containerId, inventory, this);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // Keys must match saveAdditional; a missing key gives an empty compound from getCompound.
        resultInventory.deserializeNBT(pRegistries, pTag.getCompound("resultInventory"));
        inputInventory.deserializeNBT(pRegistries, pTag.getCompound("inputInventory"));
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet's contents come from getUpdateTag, so clients receive both inventories on
        // every block update.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        // saveWithoutMetadata runs saveAdditional, so clients get the same inventory tags the
        // world save uses.
        return saveWithoutMetadata(pRegistries);
    }
}
