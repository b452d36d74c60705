package com.valmedex.gachawishes;

import com.valmedex.gachawishes.datacomponents.WishCountRecord;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Shortcuts for tests run in the stand-in's singleplayer world.
 */
final class TestWorld {
    static ServerPlayer serverPlayer() {
        return Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers().get(0);
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Minecraft.getInstance().tick();
        }
    }

    /**
     * Right-clicks the given face of the block under (0, 64, 0) with three wishes in hand.
     */
    static InteractionResult useWish(Item wish, Direction face) {
        ServerPlayer player = serverPlayer();
        player.getInventory().setItem(0, new ItemStack(wish, 3));
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 65, 0.5), face, new BlockPos(0, 64, 0), false);
        return player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    /**
     * Draws rewards on the client with the counter set to count until the overlay message names
     * the tier; the rare counter is checked first, so a legendary draw may take a few tries.
     */
    static ItemStack drawUntil(String tier, Item wish, Supplier<AttachmentType<WishCountRecord>> counter, String wishType, int count) {
        Minecraft minecraft = Minecraft.getInstance();
        for (int i = 0; i < 100; i++) {
            minecraft.player.setData(counter, new WishCountRecord(wishType, count));
            minecraft.overlayMessage = null;
            ItemStack reward = com.valmedex.gachawishes.loot.DropLoot.getRandomItem(new ItemStack(wish), minecraft.player);
            Component message = minecraft.overlayMessage;
            if (message != null && message.getString().startsWith("You got a " + tier + " item:")) {
                return reward;
            }
        }
        throw new AssertionError("no " + tier + " reward");
    }
}
