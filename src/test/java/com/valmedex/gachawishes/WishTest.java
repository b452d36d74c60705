package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.datacomponents.WishCountRecord;
import com.valmedex.gachawishes.item.ModItems;
import com.valmedex.gachawishes.item.WishRocketEntity;
import com.valmedex.gachawishes.loot.DropLoot;
import com.valmedex.gachawishes.sound.ModSounds;
import com.valmedex.gachawishes.wihscounter.DataHelper;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WishTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws IOException {
        Minecraft.start(gameDir);
    }

    private static List<Integer> counts(net.minecraft.world.entity.player.Player player) {
        return List.of(player.getData(ModAttachmentType.STANDARD_WISH).count, player.getData(ModAttachmentType.STANDARD_WISH_RARE).count);
    }

    @Test
    void commonSetupFillsThePoolsAndSavesThemAndAFilledPoolIsKeptUntilRefreshed() throws IOException {
        assertTrue(Config.RARE_ITEMS_STANDARD.get().containsAll(List.of("minecraft:diamond_sword", "minecraft:iron_ingot")));
        assertTrue(Config.LEGENDARY_ITEMS_STANDARD.get().containsAll(List.of("minecraft:netherite_sword", "minecraft:pig_spawn_egg", "minecraft:elytra")));
        assertTrue(Config.REGULAR_ITEMS_STANDARD.get().contains("minecraft:stick"));
        assertTrue(Config.REGULAR_ITEMS_STANDARD.get().stream().noneMatch(id -> id.matches(".*(air|barrier|netherite|diamond|gachawishes).*")));
        assertTrue(Files.readString(gameDir.resolve("config/gachawishes-common.toml")).contains("\"minecraft:diamond_sword\""));
        Config.RARE_ITEMS_STANDARD.set(new ArrayList<>(List.of("minecraft:stick")));
        DropLoot.initDrops(false);
        assertEquals(List.of("minecraft:stick"), Config.RARE_ITEMS_STANDARD.get());
        DropLoot.initDrops(true);
        assertTrue(Config.RARE_ITEMS_STANDARD.get().contains("minecraft:diamond_sword"));
    }

    @Test
    void standardWishOnABlockFaceLaunchesAGlowingRocketThatDropsARewardAndCountsOnBothSides() {
        ServerPlayer player = TestWorld.serverPlayer();
        assertEquals(InteractionResult.CONSUME, TestWorld.useWish(ModItems.STANDARD_WISH.get(), Direction.UP));
        assertEquals(2, player.getInventory().getItem(0).getCount());
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.STANDARD_WISH.get()));
        assertEquals(List.of(ModSounds.WISH_USE.get()), player.level().playedSounds);
        TestWorld.tick(2);
        WishRocketEntity rocket = (WishRocketEntity) player.level().getAllEntities().get(0);
        assertTrue(rocket.hasGlowingTag() && rocket.position().y > 65.1 && rocket.position().x == 0.5);
        assertEquals(List.of(Color.BLUE.getRGB()), rocket.getItem().get(DataComponents.FIREWORKS).explosions().get(0).colors());
        TestWorld.tick(40);
        List<Entity> entities = player.level().getAllEntities();
        String reward = ((ItemEntity) entities.get(0)).getItem().getItem().toString();
        assertTrue(entities.size() == 1 && List.of(Config.REGULAR_ITEMS_STANDARD, Config.RARE_ITEMS_STANDARD, Config.LEGENDARY_ITEMS_STANDARD).stream().anyMatch(pool -> pool.get().contains(reward)));
        // Both counters go from 0 to 1, unless that wish hit a tier and reset its counter.
        assertTrue(List.of(List.of(1, 1), List.of(1, 0), List.of(0, 1)).contains(counts(player)));
        assertEquals(counts(Minecraft.getInstance().player), counts(player));
        TestWorld.tick(20);
        assertTrue(!player.getCooldowns().isOnCooldown(ModItems.STANDARD_WISH.get()));
        assertEquals(InteractionResult.FAIL, TestWorld.useWish(ModItems.STANDARD_WISH.get(), Direction.DOWN));
        assertEquals(3, player.getInventory().getItem(0).getCount());
    }

    @Test
    void rareCountTenAndStandardCountNinetyGiveRareAndLegendaryItemsEnchantedWhereTheyCanBe() {
        for (int i = 0; i < 20; i++) {
            ItemStack rare = TestWorld.drawUntil("rare", ModItems.STANDARD_WISH.get(), ModAttachmentType.STANDARD_WISH_RARE, "standard-rare", 10);
            assertTrue(Config.RARE_ITEMS_STANDARD.get().contains(rare.getItem().toString()));
            assertEquals(new ItemStack(rare.getItem()).isEnchantable(), rare.isEnchanted());
        }
        assertEquals(0, Minecraft.getInstance().player.getData(ModAttachmentType.STANDARD_WISH_RARE).count);
        ItemStack legendary = TestWorld.drawUntil("legendary", ModItems.STANDARD_WISH.get(), ModAttachmentType.STANDARD_WISH, "standard", 90);
        assertTrue(Config.LEGENDARY_ITEMS_STANDARD.get().contains(legendary.getItem().toString()));
        assertTrue(((net.minecraft.network.chat.MutableComponent) Minecraft.getInstance().overlayMessage).formatting.contains(net.minecraft.ChatFormatting.BOLD));
        assertEquals(0, Minecraft.getInstance().player.getData(ModAttachmentType.STANDARD_WISH).count);
    }

    @Test
    void increaseWishWrapsAtNinetyAndAtTen() {
        assertEquals(90, DataHelper.increaseWish("standard", new WishCountRecord("standard", 89)).count);
        assertEquals(0, DataHelper.increaseWish("standard", new WishCountRecord("standard", 90)).count);
        assertEquals(0, DataHelper.increaseWish("modded", new WishCountRecord("modded", 90)).count);
        assertEquals(10, DataHelper.increaseWish("standard-rare", new WishCountRecord("standard-rare", 9)).count);
        assertEquals(0, DataHelper.increaseWish("standard-rare", new WishCountRecord("standard-rare", 10)).count);
        assertEquals(0, DataHelper.increaseWish("modded-rare", new WishCountRecord("modded-rare", 10)).count);
        assertEquals(10, DataHelper.increaseWish("modded", new WishCountRecord("modded", 9)).count);
    }

    @Test
    void countersAreSavedWithThePlayerAndKeptAcrossDeath() {
        ServerPlayer player = TestWorld.serverPlayer();
        player.setData(ModAttachmentType.STANDARD_WISH, new WishCountRecord("standard", 42));
        player.setData(ModAttachmentType.STANDARD_WISH_RARE, new WishCountRecord("standard-rare", 7));
        player.setData(ModAttachmentType.MODDED_WISH, new WishCountRecord("modded", 12));
        player.setData(ModAttachmentType.MODDED_WISH_RARE, new WishCountRecord("modded-rare", 3));
        CompoundTag saved = player.saveWithoutId(new CompoundTag());
        ServerPlayer loaded = new ServerPlayer(player.server, player.serverLevel(), player.getUUID());
        loaded.load(saved);
        ServerPlayer respawned = player.server.getPlayerList().respawn(player, false);
        for (ServerPlayer copy : List.of(loaded, respawned)) {
            assertEquals(List.of(42, 7), counts(copy));
            assertEquals(12, copy.getData(ModAttachmentType.MODDED_WISH).count);
            assertEquals(3, copy.getData(ModAttachmentType.MODDED_WISH_RARE).count);
        }
    }
}
