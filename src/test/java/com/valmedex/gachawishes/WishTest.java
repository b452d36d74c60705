/*
 * Checks the wish items end to end in the one singleplayer world that TestWorld starts for the
 * class. It covers the standard pools built at setup, a standard wish used on a block and followed
 * over ticks until its rocket drops a reward, and draws forced to a tier by pinning a counter. It
 * also covers where the counters wrap and whether they survive a save and a respawn. All tests
 * share that world, its server player, the config lists and the level's entities, so state one
 * test leaves behind is seen by whichever test runs next.
 */
package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.*;

import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.datacomponents.*;
import com.valmedex.gachawishes.item.*;
import com.valmedex.gachawishes.loot.DropLoot;
import com.valmedex.gachawishes.sound.ModSounds;
import com.valmedex.gachawishes.wihscounter.DataHelper;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class WishTest extends TestWorld {
    /**
     * Gives the standard and standard-rare counts, in that order, so server, client, reloaded and
     * respawned players can be compared as one list.
     */
    private static List<Integer> counts(Player player) {
        return List.of(player.getData(ModAttachmentType.STANDARD_WISH).count, player.getData(ModAttachmentType.STANDARD_WISH_RARE).count);
    }

    /**
     * Setup must have filled each standard pool and written it to the common config file.
     * initDrops(false) then keeps a pool that already has entries, and initDrops(true) rebuilds
     * it.
     */
    @Test
    void setupFillsAndSavesThePoolsAndAFilledPoolIsKeptUntilRefreshed() throws IOException {
        assertTrue(Config.RARE_ITEMS_STANDARD.get().containsAll(List.of("minecraft:diamond_sword", "minecraft:iron_ingot")));
        assertTrue(Config.LEGENDARY_ITEMS_STANDARD.get().containsAll(List.of("minecraft:netherite_sword", "minecraft:pig_spawn_egg")));
        assertTrue(Config.REGULAR_ITEMS_STANDARD.get().contains("minecraft:stick"));
        // The regular pool must leave out any id with these words in it, which also keeps the
        // mod's own items out.
        assertTrue(Config.REGULAR_ITEMS_STANDARD.get().stream().noneMatch(id -> id.matches(".*(air|barrier|netherite|diamond|gachawishes).*")));
        assertTrue(Files.readString(gameDir.resolve("config/gachawishes-common.toml")).contains("\"minecraft:diamond_sword\""));
        // This shrinks the rare pool to one entry, so the next call can show whether a filled pool
        // is rebuilt.
        Config.RARE_ITEMS_STANDARD.set(new ArrayList<>(List.of("minecraft:stick")));
        DropLoot.initDrops(false);
        assertEquals(List.of("minecraft:stick"), Config.RARE_ITEMS_STANDARD.get());
        // The refresh also puts the full rare pool back for the tests that draw rare items later.
        DropLoot.initDrops(true);
        assertTrue(Config.RARE_ITEMS_STANDARD.get().contains("minecraft:diamond_sword"));
    }

    /**
     * A stack of three is used on the top face of the block at (0, 64, 0); the wish must be
     * consumed, put on cooldown and play its sound. After 2 ticks a rocket must be up, and 40
     * ticks later it must have been replaced by a dropped reward.
     */
    @Test
    void standardWishLaunchesAGlowingRocketThatDropsARewardAndCountsOnBothSides() {
        ServerPlayer player = serverPlayer();
        assertEquals(InteractionResult.CONSUME, useWish(ModItems.STANDARD_WISH.get(), Direction.UP));
        assertEquals(2, player.getInventory().getItem(0).getCount());
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.STANDARD_WISH.get()));
        assertEquals(List.of(ModSounds.WISH_USE.get()), player.level().playedSounds);
        tick(2);
        // Takes the first entity in the server level, so this relies on the rocket being listed
        // first.
        WishRocketEntity rocket = (WishRocketEntity) player.level().getAllEntities().get(0);
        // The hit point is (0.5, 65, 0.5), so the rocket must be above it and must not have
        // drifted along x.
        assertTrue(rocket.hasGlowingTag() && rocket.position().y > 65.1 && rocket.position().x == 0.5);
        assertEquals(List.of(Color.BLUE.getRGB()), rocket.getItem().get(DataComponents.FIREWORKS).explosions().get(0).colors());
        tick(40);
        String reward = ((ItemEntity) player.level().getAllEntities().get(0)).getItem().getItem().toString();
        assertTrue(List.of(Config.REGULAR_ITEMS_STANDARD, Config.RARE_ITEMS_STANDARD, Config.LEGENDARY_ITEMS_STANDARD).stream().anyMatch(pool -> pool.get().contains(reward)));
        // Both counters go from 0 to 1, unless the wish hit a tier and reset that counter.
        assertTrue(List.of(List.of(1, 1), List.of(1, 0), List.of(0, 1)).contains(counts(player)));
        // The client player's counts match only once the server's counters have been sent over
        // during the ticks.
        assertEquals(counts(minecraft.player), counts(player));
        assertFalse(player.getCooldowns().isOnCooldown(ModItems.STANDARD_WISH.get()));
        // By now 42 ticks have passed and the cooldown has ended. useWish refills the slot to 3
        // first, so a count of 3 after a FAIL means nothing was consumed.
        assertEquals(InteractionResult.FAIL, useWish(ModItems.STANDARD_WISH.get(), Direction.DOWN));
        assertEquals(3, player.getInventory().getItem(0).getCount());
    }

    /**
     * The rare counter is held at 10 for twenty rare draws, and then the standard counter at 90
     * for one legendary draw.
     */
    @Test
    void rareCountTenAndStandardCountNinetyGiveRareAndLegendaryItemsEnchantedWhereTheyCanBe() {
        for (int i = 0; i < 20; i++) {
            ItemStack rare = drawUntil("rare", ModItems.STANDARD_WISH.get(), ModAttachmentType.STANDARD_WISH_RARE, "standard-rare", 10);
            assertTrue(Config.RARE_ITEMS_STANDARD.get().contains(rare.getItem().toString()));
            // A plain stack of the same item tells whether it can be enchanted, so enchantable
            // rewards must come enchanted and the rest plain.
            assertEquals(new ItemStack(rare.getItem()).isEnchantable(), rare.isEnchanted());
        }
        ItemStack legendary = drawUntil("legendary", ModItems.STANDARD_WISH.get(), ModAttachmentType.STANDARD_WISH, "standard", 90);
        assertTrue(Config.LEGENDARY_ITEMS_STANDARD.get().contains(legendary.getItem().toString()));
        // The cast is needed to read the formatting set on the message, which must include bold
        // for a legendary.
        assertTrue(((MutableComponent) minecraft.overlayMessage).formatting.contains(ChatFormatting.BOLD));
        // The draw ran on the client player, so that player's standard counter must show the reset
        // to 0.
        assertEquals(0, minecraft.player.getData(ModAttachmentType.STANDARD_WISH).count);
    }

    /**
     * Worked values: a standard count of 89 goes to 90 and 90 goes to 0; a rare count of 9 goes to
     * 10 and 10 goes to 0.
     */
    @Test
    void increaseWishWrapsAtNinetyAndAtTen() {
        for (String type : List.of("standard", "modded")) {
            assertEquals(90, DataHelper.increaseWish(type, new WishCountRecord(type, 89)).count);
            assertEquals(0, DataHelper.increaseWish(type, new WishCountRecord(type, 90)).count);
            // The record carries the base type while the first argument carries the -rare suffix.
            // Going from 10 to 0 here shows the limit is taken from the first argument.
            assertEquals(10, DataHelper.increaseWish(type + "-rare", new WishCountRecord(type, 9)).count);
            assertEquals(0, DataHelper.increaseWish(type + "-rare", new WishCountRecord(type, 10)).count);
        }
    }

    /**
     * Three counters are set, then two copies must keep all of them: a new player loaded from this
     * one's save tag, and the player the list returns on respawn.
     */
    @Test
    void countersAreSavedWithThePlayerAndKeptAcrossDeath() {
        ServerPlayer player = serverPlayer();
        player.setData(ModAttachmentType.STANDARD_WISH, new WishCountRecord("standard", 42));
        player.setData(ModAttachmentType.STANDARD_WISH_RARE, new WishCountRecord("standard-rare", 7));
        player.setData(ModAttachmentType.MODDED_WISH_RARE, new WishCountRecord("modded-rare", 3));
        // The new player has the same UUID and starts from the saved tag alone.
        ServerPlayer loaded = new ServerPlayer(player.server, player.serverLevel(), player.getUUID());
        loaded.load(player.saveWithoutId(new CompoundTag()));
        for (ServerPlayer copy : List.of(loaded, player.server.getPlayerList().respawn(player, false))) {
            assertEquals(List.of(42, 7), counts(copy));
            // counts covers only the standard attachments, so the modded rare counter is checked
            // here.
            assertEquals(3, copy.getData(ModAttachmentType.MODDED_WISH_RARE).count);
        }
    }
}
