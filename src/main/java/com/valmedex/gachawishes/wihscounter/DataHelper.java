/*
 * Keeps the pity counters behind the four wish types and rolls the outcome of each wish. The
 * counters live in WishCountRecord attachments on the player. increaseWish advances one and wraps
 * it to zero after its limit: 90 for standard and modded, 10 for their rare versions. The two
 * calculateChance methods roll the rare tier first, then the legendary tier, with odds that rise
 * as each counter grows. Whichever tier wins is reset locally, and the new count is sent to the
 * server.
 */
package com.valmedex.gachawishes.wihscounter;

import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.datacomponents.WishCountRecord;
import com.valmedex.gachawishes.payloads.SyncWishDataC2S;

import java.util.Random;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class DataHelper {

    // Constants for vanilla and modded wish names
    public static final String WISH_STANDARD = "standard";
    public static final String WISH_MODDED = "modded";
    public static final String WISH_STANDARD_RARE = "standard-rare";
    public static final String WISH_MODDED_RARE = "modded-rare";

    public static final String WISH_STANDARD_LEGENDARY = "standard_wish_legendary";
    public static final String WISH_MODDED_LEGENDARY = "modded_wish_legendary";

    // Constants for maximum and minimum wish count values
    public static final int MAX_WISH_COUNT = 90;
    public static final int MIN_WISH_COUNT = 0;
    /**
     * The rare counters wrap at this value rather than MAX_WISH_COUNT.
     */
    public static final int GUARANTEED_RARE_MAX_WISH_COUNT = 10;

    /**
     * Mutates the given record in place and returns it: 89 becomes 90, and 90 becomes 0 rather
     * than 91. An unrecognised type returns the record unchanged.
     */
    public static WishCountRecord increaseWish(String wishType, WishCountRecord record) {
        // Check the type of wish and update the corresponding count in the record
        if(wishType.equals(WISH_STANDARD)) {
            if (record.count == MAX_WISH_COUNT){
                return resetWish(record);
            }
            record.count++;
            return record;
        }
        else if(wishType.equals(WISH_STANDARD_RARE)) {
            if (record.count == GUARANTEED_RARE_MAX_WISH_COUNT){
                return resetWish(record);
            }
            record.count++;
            return record;
        }
        else if(wishType.equals(WISH_MODDED)) {
            if (record.count == MAX_WISH_COUNT){
                return resetWish(record);
            }
            record.count++;
            return record;
        }
        else if(wishType.equals(WISH_MODDED_RARE)) {
            if (record.count == GUARANTEED_RARE_MAX_WISH_COUNT){
                return resetWish(record);
            }
            record.count++;
            return record;
        }

        return record;
    }

    // Set the count in the record to MIN_WISH_COUNT
    private static WishCountRecord resetWish(WishCountRecord record) {
        // Changing the record in place keeps the object the caller already holds in step with the
        // value it stores.
        record.count = MIN_WISH_COUNT;
        return record;
    }

    /**
     * The result is WISH_STANDARD_RARE, WISH_STANDARD_LEGENDARY or plain WISH_STANDARD; the
     * counters only go up through increaseWish, never here.
     */
    public static String calculateChanceStandard(Player player){
        WishCountRecord recordStandard = player.getData(ModAttachmentType.STANDARD_WISH);
        WishCountRecord recordRare = player.getData(ModAttachmentType.STANDARD_WISH_RARE);

        // nextInt(origin, bound) picks evenly from count to 10, so the chance is 1/(11 - count):
        // count 0 gives 1/11, count 9 gives 1/2 and count 10 always hits. This holds only while
        // count stays at or below 10, since the bound must exceed the origin.
        if(recordRare.count == new Random().nextInt(recordRare.count, GUARANTEED_RARE_MAX_WISH_COUNT + 1)){
            player.setData(ModAttachmentType.STANDARD_WISH_RARE, resetWish(player.getData(ModAttachmentType.STANDARD_WISH_RARE)));
            PacketDistributor.sendToServer(new SyncWishDataC2S(WISH_STANDARD_RARE, player.getData(ModAttachmentType.STANDARD_WISH_RARE).count));
            return WISH_STANDARD_RARE;
        }
        else if(recordStandard.count == new Random().nextInt(recordStandard.count, MAX_WISH_COUNT + 1)){
            player.setData(ModAttachmentType.STANDARD_WISH, resetWish(player.getData(ModAttachmentType.STANDARD_WISH)));
            PacketDistributor.sendToServer(new SyncWishDataC2S(WISH_STANDARD, player.getData(ModAttachmentType.STANDARD_WISH).count));
            return WISH_STANDARD_LEGENDARY;
        }

        // Returned when neither roll hits, leaving both counters as they were.
        return WISH_STANDARD;
    }
    /**
     * Same two-tier roll as calculateChanceStandard, using the modded attachments and constants.
     */
    public static String calculateChanceModded(Player player){
        WishCountRecord recordModded = player.getData(ModAttachmentType.MODDED_WISH);
        WishCountRecord recordRare = player.getData(ModAttachmentType.MODDED_WISH_RARE);

        // Chance is 1/(11 - count), and count must stay at or below 10.
        if(recordRare.count == new Random().nextInt(recordRare.count, GUARANTEED_RARE_MAX_WISH_COUNT + 1)){
            player.setData(ModAttachmentType.MODDED_WISH_RARE, resetWish(player.getData(ModAttachmentType.MODDED_WISH_RARE)));
            PacketDistributor.sendToServer(new SyncWishDataC2S(WISH_MODDED_RARE, player.getData(ModAttachmentType.MODDED_WISH_RARE).count));
            return WISH_MODDED_RARE;
        }
        else if(recordModded.count == new Random().nextInt(recordModded.count, MAX_WISH_COUNT + 1)){
            player.setData(ModAttachmentType.MODDED_WISH, resetWish(player.getData(ModAttachmentType.MODDED_WISH)));
            PacketDistributor.sendToServer(new SyncWishDataC2S(WISH_MODDED, player.getData(ModAttachmentType.MODDED_WISH).count));
            return WISH_MODDED_LEGENDARY;
        }

        return WISH_MODDED;
    }
}
