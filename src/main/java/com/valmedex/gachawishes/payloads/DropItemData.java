/*
 * Carries an item rolled for a wish, the wish item that produced it, a direction and a position,
 * and acts on them once received. For any direction but DOWN, handling spawns a glowing wish
 * rocket that holds the rolled item, nudged 0.15 blocks from the position along the direction. For
 * DOWN, it puts the item into the auto wisher block entity at that position instead. The work is
 * queued through the payload context so it runs on the game thread and not the network thread.
 */
package com.valmedex.gachawishes.payloads;

import com.valmedex.gachawishes.block.autowisher.slots.blockentity.AutoWisherBlockEntity;
import com.valmedex.gachawishes.item.WishRocketEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

//This payload summons the wish rocket that contains the random item, that was calculated on the server and sent to the client
//When the direction is DOWN, the item is put into the auto wisher at the given position instead
public record DropItemData(ItemStack randomItem, ItemStack wishType, Direction direction, double x, double y, double z) implements CustomPacketPayload {

    /**
     * The codec writes and reads the six fields in record component order, and the composite
     * rebuilds the record through its canonical constructor.
     */
    public static final CustomPacketPayload.Type<DropItemData> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("gachawishes", "drop_item_data"));
    public static final StreamCodec<RegistryFriendlyByteBuf, DropItemData> STREAM_CODEC = StreamCodec
            .composite(
                    ItemStack.STREAM_CODEC,
                    DropItemData::randomItem,
                    ItemStack.STREAM_CODEC,
                    DropItemData::wishType,
                    Direction.STREAM_CODEC,
                    DropItemData::direction,
                    ByteBufCodecs.DOUBLE,
                    DropItemData::x,
                    ByteBufCodecs.DOUBLE,
                    DropItemData::y,
                    ByteBufCodecs.DOUBLE,
                    DropItemData::z,
                    DropItemData::new
            );
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Uses the receiving player's level both for spawning the rocket and for looking up the block
     * entity.
     */
    public static void handle(DropItemData data, final IPayloadContext context) {

        context.enqueueWork(() -> {
            Level level = context.player().level();
            final Direction direction = data.direction;
            // DOWN is the signal for auto wisher delivery, so no rocket is ever spawned facing
            // down.
            if(!direction.equals(Direction.DOWN)){
                // Each step is -1, 0 or 1, so the spawn point moves 0.15 blocks along the
                // direction: for NORTH (stepZ -1), z 10.5 becomes 10.35 while x and y stay as
                // sent.
                FireworkRocketEntity rocket = new WishRocketEntity(level, context.player(), data.x + direction.getStepX() * 0.15, data.y + direction.getStepY() * 0.15, data.z + direction.getStepZ() * 0.15, data.wishType, data.randomItem);
                rocket.setGlowingTag(true);
                level.addFreshEntity(rocket);
            }
            else {
                // The int casts truncate toward zero (-3.7 becomes -3), so in the DOWN case the
                // coordinates are expected to be whole block positions.
                BlockEntity blockEntity = level.getBlockEntity(new BlockPos((int) data.x, (int) data.y, (int) data.z));
                if(blockEntity instanceof AutoWisherBlockEntity autoWisherBlockEntity){
                    // Passing false performs the insert rather than simulating it, into whichever
                    // slot getFreeSlotId reports.
                    autoWisherBlockEntity.resultInventory.insertItem(autoWisherBlockEntity.getFreeSlotId(), data.randomItem, false);
                }
            }
        });
    }
}
