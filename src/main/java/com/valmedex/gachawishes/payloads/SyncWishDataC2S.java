/*
 * Overwrites one of four wish counters on the receiving player with the count in the packet, with
 * no increment or wrap. The wish type string picks the attachment, and a string matching none of
 * the four cases is ignored. In the shown code it travels both ways: DataHelper sends it to the
 * server after resetting a counter, and IncreaseWishData sends it back as its reply.
 */
package com.valmedex.gachawishes.payloads;

import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_MODDED;
import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_MODDED_RARE;
import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_STANDARD;
import static com.valmedex.gachawishes.wihscounter.DataHelper.WISH_STANDARD_RARE;

import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.datacomponents.WishCountRecord;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// This payload sets the wish data on the receiving side
public record SyncWishDataC2S(String wishType, int count) implements CustomPacketPayload {

    /**
     * The codec sends the type string first and then the count, the same layout as
     * IncreaseWishData but under its own id.
     */
    public static final Type<SyncWishDataC2S> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("gachawishes", "wish_sync_data"));
    public static final StreamCodec<ByteBuf, SyncWishDataC2S> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8,
                    SyncWishDataC2S::wishType,
                    ByteBufCodecs.INT,
                    SyncWishDataC2S::count,
                    SyncWishDataC2S::new
            );

    /**
     * Each case builds a new WishCountRecord, so the stored value does not share a reference with
     * any record the sender holds.
     */
    public static void handle(SyncWishDataC2S data, final IPayloadContext context) {
        context.enqueueWork(() -> {

            // The count is stored exactly as received, so a later chance roll sees this value.
            switch (data.wishType){
                case WISH_STANDARD -> context.player().setData(ModAttachmentType.STANDARD_WISH, new WishCountRecord(data.wishType(), data.count()));
                case WISH_STANDARD_RARE -> context.player().setData(ModAttachmentType.STANDARD_WISH_RARE, new WishCountRecord(data.wishType(), data.count()));
                case WISH_MODDED -> context.player().setData(ModAttachmentType.MODDED_WISH, new WishCountRecord(data.wishType(), data.count()));
                case WISH_MODDED_RARE -> context.player().setData(ModAttachmentType.MODDED_WISH_RARE, new WishCountRecord(data.wishType(), data.count()));
            }
        });
    }
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
