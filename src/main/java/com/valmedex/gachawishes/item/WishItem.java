/*
 * Handles using a wish item on a block. On the server it puts the item on cooldown, plays a sound,
 * and builds a one-count firework copy styled by the wish kind. It then sends the player's wish
 * counters and a RandomItemData packet carrying that copy and the click point, and consumes one
 * item. doWish chooses which counter attachments to send from the item's concrete class, and any
 * class other than WishStandard is treated as modded. The explosion lists come from the static
 * getExplosions of WishStandard and WishModded.
 */
package com.valmedex.gachawishes.item;

import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.payloads.IncreaseWishData;
import com.valmedex.gachawishes.payloads.RandomItemData;
import com.valmedex.gachawishes.sound.ModSounds;

import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class WishItem extends FireworkRocketItem {
    public WishItem() {
        super(new Properties());
    }

    /**
     * Sends two IncreaseWishData packets for the wish kind, the regular counter and the rare
     * counter, each carrying the current count read from the player's data attachment.
     */
    public static void doWish(ServerPlayer player, Item wishItem) {
        if (wishItem instanceof WishStandard) {
            PacketDistributor.sendToPlayer(player, new IncreaseWishData("standard", player.getData(ModAttachmentType.STANDARD_WISH).count));
            PacketDistributor.sendToPlayer(player, new IncreaseWishData("standard-rare", player.getData(ModAttachmentType.STANDARD_WISH_RARE).count));
        } else {
            PacketDistributor.sendToPlayer(player, new IncreaseWishData("modded", player.getData(ModAttachmentType.MODDED_WISH).count));
            PacketDistributor.sendToPlayer(player, new IncreaseWishData("modded-rare", player.getData(ModAttachmentType.MODDED_WISH_RARE).count));
        }
    }

    @NotNull
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();
        var wish = context.getItemInHand();
        if (!level.isClientSide) {
            // Looks the player up again through the server player list by UUID to get the
            // ServerPlayer needed for cooldowns and packets.
            var serverPlayer = level.getServer().getPlayerList().getPlayer(player.getUUID());
            var pos = context.getClickLocation();
            var direction = context.getClickedFace();
            // A click on the underside of a block is refused before any cooldown, sound or
            // consumption happens.
            if (direction.equals(Direction.DOWN)) {
                return InteractionResult.FAIL;
            }
            // 20 ticks, one second at the normal tick rate, during which this item type cannot be
            // used again.
            serverPlayer.getCooldowns().addCooldown(wish.getItem(), 20);
            level.playSound(null, pos.x, pos.y, pos.z, ModSounds.WISH_USE.get(), SoundSource.AMBIENT, 3.0f, 1.0f);
            // The copy keeps the held stack's components but gets count 1 and a Fireworks
            // component with flight 1 and the kind's explosions; it is the stack sent in the
            // RandomItemData packet below.
            ItemStack wishToSend = wish.copy();
            wishToSend.setCount(1);
            if (wish.getItem() instanceof WishStandard) {
                wishToSend.set(DataComponents.FIREWORKS, new Fireworks(1, WishStandard.getExplosions()));
                doWish(serverPlayer, wish.getItem());
            } else {
                wishToSend.set(DataComponents.FIREWORKS, new Fireworks(1, WishModded.getExplosions()));
                doWish(serverPlayer, wish.getItem());
            }
            // Checked before the shrink below, so the used item is still part of the stack at this
            // point.
            if (!wish.isEmpty()) {
                wishToSend.setCount(1);
                PacketDistributor.sendToPlayer(serverPlayer, new RandomItemData(wishToSend, direction, pos.x, pos.y, pos.z));
            }
            wish.shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
