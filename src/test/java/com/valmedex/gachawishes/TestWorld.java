package com.valmedex.gachawishes;

import com.valmedex.gachawishes.datacomponents.WishCountRecord;
import com.valmedex.gachawishes.loot.DropLoot;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

// Starts the stand-in's singleplayer world once per test class.
abstract class TestWorld {
    @TempDir
    static Path gameDir;
    static Minecraft minecraft;

    @BeforeAll
    static void start() throws IOException {
        minecraft = Minecraft.start(gameDir);
    }

    static ServerPlayer serverPlayer() {
        return Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers().get(0);
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Minecraft.getInstance().tick();
        }
    }

    // Right-clicks a face of the block at (0, 64, 0) with three wishes in hand.
    static InteractionResult useWish(Item wish, Direction face) {
        ServerPlayer player = serverPlayer();
        player.getInventory().setItem(0, new ItemStack(wish, 3));
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 65, 0.5), face, new BlockPos(0, 64, 0), false);
        return player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    // Draws on the client with the counter at count until the message names the tier; the rare
    // counter is checked first, so a legendary draw may take a few tries.
    static ItemStack drawUntil(String tier, Item wish, Supplier<AttachmentType<WishCountRecord>> counter, String wishType, int count) {
        for (int i = 0; i < 100; i++) {
            minecraft.player.setData(counter, new WishCountRecord(wishType, count));
            minecraft.overlayMessage = null;
            ItemStack reward = DropLoot.getRandomItem(new ItemStack(wish), minecraft.player);
            Component message = minecraft.overlayMessage;
            if (message != null && message.getString().startsWith("You got a " + tier + " item:")) {
                return reward;
            }
        }
        throw new AssertionError("no " + tier + " reward");
    }
}
