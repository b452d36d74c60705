/*
 * Rolls a random item for a wish and hands the result back to the sender. The wish item and the
 * handling player go to DropLoot.getRandomItem. Unless the roll is empty, the reply is a
 * DropItemData that echoes the wish item, direction and position, so the rocket or auto wisher
 * action happens where the request came from.
 */
package com.valmedex.gachawishes.payloads;

import com.valmedex.gachawishes.loot.DropLoot;

import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

//This payload generates random item on the server using the wishType ItemStack and sends it back to the client using the DropItemData payload
public record RandomItemData(ItemStack wishType, Direction direction, double x, double y, double z) implements CustomPacketPayload {

    /**
     * The id separates this request from the DropItemData reply sent back.
     */
    public static final Type<RandomItemData> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("gachawishes", "random_item_data"));
    /**
     * The fields are encoded in record component order, and the reply copies them unchanged.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RandomItemData> STREAM_CODEC = StreamCodec
            .composite(
                    ItemStack.STREAM_CODEC,
                    RandomItemData::wishType,
                    Direction.STREAM_CODEC,
                    RandomItemData::direction,
                    ByteBufCodecs.DOUBLE,
                    RandomItemData::x,
                    ByteBufCodecs.DOUBLE,
                    RandomItemData::y,
                    ByteBufCodecs.DOUBLE,
                    RandomItemData::z,
                    RandomItemData::new
            );
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(RandomItemData data, final IPayloadContext context) {

        context.enqueueWork(() -> {
                    // The handling player is passed along so the loot roll can depend on that
                    // player.
                    ItemStack randomItem = DropLoot.getRandomItem(data.wishType, context.player());
                    // An empty roll sends no reply at all, so nothing spawns and nothing is
                    // inserted.
                    if(!randomItem.isEmpty()) {
                        context.reply(new DropItemData(randomItem, data.wishType, data.direction, data.x, data.y, data.z));
                    }
                });
    }
}
