/*
 * Advances one of four wish counters for the handling player and sends the resulting count back.
 * The wish type string picks the attachment; DataHelper.increaseWish bumps the count or wraps it
 * to zero at that type's limit. The new value is stored on the player, then read back and sent as
 * a SyncWishDataC2S reply so the sender can mirror it. A type string that matches none of the four
 * cases changes nothing and sends no reply.
 */
package com.valmedex.gachawishes.payloads;

import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_MODDED;
import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_MODDED_RARE;
import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_STANDARD;
import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_STANDARD_RARE;

import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.datacomponents.WishCountRecord;
import com.valmedex.gachawishes.wihscounter.DataHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

//This payload increases the wish data on the server and sends a packet back to the client to synchronize it
public record IncreaseWishData(String wishType, int count) implements CustomPacketPayload {

    /**
     * The payload id must match on both sides for the codec to be chosen.
     */
    public static final Type<IncreaseWishData> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("gachawishes", "wish_increase_data"));
    public static final StreamCodec<ByteBuf, IncreaseWishData> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8,
                    IncreaseWishData::wishType,
                    ByteBufCodecs.INT,
                    IncreaseWishData::count,
                    IncreaseWishData::new
            );

    public static void handle(IncreaseWishData data, final IPayloadContext context) {
        context.enqueueWork(() -> {
            // The base count comes from the packet, not from the player's stored value: a
            // "standard" packet with count 5 stores 6, and one with count 90 stores 0.
            WishCountRecord wishCountRecord = new WishCountRecord(data.wishType(), data.count());
            // Switching on a String compares with equals, so the cases must match the DataHelper
            // constants exactly, including the hyphen in the rare names.
            switch (data.wishType) {
                case WISH_STANDARD -> {
                    context.player().setData(ModAttachmentType.STANDARD_WISH, DataHelper.increaseWish(WISH_STANDARD, wishCountRecord));
                    // Read back after setData so the reply carries the value just stored, not the
                    // packet's original count.
                    context.reply(new SyncWishDataC2S(data.wishType(), context.player().getData(ModAttachmentType.STANDARD_WISH).count));
                }
                case WISH_STANDARD_RARE -> {
                    context.player().setData(ModAttachmentType.STANDARD_WISH_RARE, DataHelper.increaseWish(WISH_STANDARD_RARE, wishCountRecord));
                    context.reply(new SyncWishDataC2S(data.wishType(), context.player().getData(ModAttachmentType.STANDARD_WISH_RARE).count));
                }
                case WISH_MODDED -> {
                    context.player().setData(ModAttachmentType.MODDED_WISH, DataHelper.increaseWish(WISH_MODDED, wishCountRecord));
                    context.reply(new SyncWishDataC2S(data.wishType(), context.player().getData(ModAttachmentType.MODDED_WISH).count));
                }
                case WISH_MODDED_RARE -> {
                    context.player().setData(ModAttachmentType.MODDED_WISH_RARE, DataHelper.increaseWish(WISH_MODDED_RARE, wishCountRecord));
                    context.reply(new SyncWishDataC2S(data.wishType(), context.player().getData(ModAttachmentType.MODDED_WISH_RARE).count));
                }
            }
        });
    }
    /**
     * Returns the shared id so the network layer can route this payload to its registered handler.
     */
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
