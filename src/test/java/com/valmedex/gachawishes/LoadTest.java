package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmedex.gachawishes.block.ModBlockEntities;
import com.valmedex.gachawishes.block.ModBlocks;
import com.valmedex.gachawishes.creative.ModCreativeTab;
import com.valmedex.gachawishes.item.ModItems;
import com.valmedex.gachawishes.menu.ModMenuTypes;
import com.valmedex.gachawishes.payloads.DropItemData;
import com.valmedex.gachawishes.payloads.IncreaseWishData;
import com.valmedex.gachawishes.payloads.RandomItemData;
import com.valmedex.gachawishes.payloads.SyncWishDataC2S;
import com.valmedex.gachawishes.sound.ModSounds;
import com.valmedex.gachawishes.utils.KeyBinding;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws IOException {
        Minecraft.start(gameDir);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("gachawishes", path);
    }

    @Test
    void loadingRegistersTheModsContentAndWritesItsConfigs() {
        for (String block : List.of("mino_gem_stone", "mino_gem_deepslate", "mino_gem_nether", "mino_gem_end", "auto_wisher")) {
            assertEquals(id(block), BuiltInRegistries.BLOCK.getKey(BuiltInRegistries.BLOCK.get(id(block))));
            assertSame(BuiltInRegistries.BLOCK.get(id(block)).asItem(), BuiltInRegistries.ITEM.get(id(block)));
        }
        for (String item : List.of("standard_wish", "modded_wish", "mino_gem")) {
            assertEquals(id(item), BuiltInRegistries.ITEM.getKey(BuiltInRegistries.ITEM.get(id(item))));
        }
        assertEquals(id("main_pedestal_be"), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(ModBlockEntities.AUTO_WISHER_BE.get()));
        assertEquals(id("auto_wisher_menu"), BuiltInRegistries.MENU.getKey(ModMenuTypes.AUTO_WISHER_MENU.get()));
        assertEquals(id("wish_use"), BuiltInRegistries.SOUND_EVENT.getKey(ModSounds.WISH_USE.get()));
        assertEquals(Set.of(id("standard_wish"), id("standard_wish_rare"), id("modded_wish"), id("modded_wish_rare")), NeoForgeRegistries.ATTACHMENT_TYPES.keySet());
        assertEquals(Set.of(IncreaseWishData.TYPE, RandomItemData.TYPE), PacketDistributor.CLIENT_HANDLERS.keySet());
        assertEquals(Set.of(DropItemData.TYPE, SyncWishDataC2S.TYPE), PacketDistributor.SERVER_HANDLERS.keySet());
        assertSame(KeyBinding.INFO_KEY, KeyMapping.ALL.get("key.category.gachawishes.openinfo"));
        assertTrue(Files.exists(gameDir.resolve("config/gachawishes-common.toml")));
        assertTrue(Files.exists(gameDir.resolve("config/gachawishes-client.toml")));
    }

    @Test
    void creativeTabListsTheModsItemsWithoutTheModdedWishWhileOnlyVanillaItemsExist() {
        CreativeModeTab tab = ModCreativeTab.WISHES_ITEMS_TAB.get();
        assertSame(ModItems.MINO_GEM.get(), tab.getIconItem().getItem());
        assertEquals(List.of(ModItems.STANDARD_WISH.get(), ModItems.MINO_GEM.get(), ModBlocks.MINO_GEM_STONE.asItem(), ModBlocks.MINO_GEM_DEEPSLATE.asItem(),
                ModBlocks.MINO_GEM_NETHER.asItem(), ModBlocks.MINO_GEM_END.asItem(), ModBlocks.AUTO_WISHER.asItem()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
