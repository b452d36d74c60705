/*
 * Checks what loading the mod leaves behind: the five blocks with their items plus three more
 * items, and the ids of the block entity, menu and sound. It also checks the four attachment
 * types, the payload handlers on each side, the info key binding and both config files. With only
 * vanilla items present, it checks the creative tab's contents and the reward a modded wish falls
 * back to.
 */
package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.*;

import com.valmedex.gachawishes.block.*;
import com.valmedex.gachawishes.creative.ModCreativeTab;
import com.valmedex.gachawishes.item.ModItems;
import com.valmedex.gachawishes.loot.DropLoot;
import com.valmedex.gachawishes.menu.ModMenuTypes;
import com.valmedex.gachawishes.payloads.*;
import com.valmedex.gachawishes.sound.ModSounds;
import com.valmedex.gachawishes.utils.KeyBinding;

import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest extends TestWorld {
    /**
     * Maps paths to ids in the mod namespace, collected as a set so order does not matter.
     */
    private static Set<ResourceLocation> ids(String... paths) {
        return Arrays.stream(paths).map(path -> ResourceLocation.fromNamespaceAndPath("gachawishes", path)).collect(Collectors.toSet());
    }

    @Test
    void loadingRegistersTheModsContentAndWritesItsConfigs() {
        Set<ResourceLocation> blocks = ids("mino_gem_stone", "mino_gem_deepslate", "mino_gem_nether", "mino_gem_end", "auto_wisher");
        // Exactly these five, so no other block uses the mod namespace.
        assertEquals(blocks, BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("gachawishes")).collect(Collectors.toSet()));
        assertTrue(BuiltInRegistries.ITEM.keySet().containsAll(blocks) && BuiltInRegistries.ITEM.keySet().containsAll(ids("standard_wish", "modded_wish", "mino_gem")));
        // The auto wisher's block entity type is registered under the id main_pedestal_be.
        assertEquals(ids("main_pedestal_be"), Set.of(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(ModBlockEntities.AUTO_WISHER_BE.get())));
        assertEquals(ids("auto_wisher_menu"), Set.of(BuiltInRegistries.MENU.getKey(ModMenuTypes.AUTO_WISHER_MENU.get())));
        assertEquals(ids("wish_use"), Set.of(BuiltInRegistries.SOUND_EVENT.getKey(ModSounds.WISH_USE.get())));
        // The whole attachment registry holds exactly these four entries.
        assertEquals(ids("standard_wish", "standard_wish_rare", "modded_wish", "modded_wish_rare"), NeoForgeRegistries.ATTACHMENT_TYPES.keySet());
        // Two payloads are handled on the client and two others on the server.
        assertEquals(Set.of(IncreaseWishData.TYPE, RandomItemData.TYPE), PacketDistributor.CLIENT_HANDLERS.keySet());
        assertEquals(Set.of(DropItemData.TYPE, SyncWishDataC2S.TYPE), PacketDistributor.SERVER_HANDLERS.keySet());
        // The info key mapping is stored in the global mapping table under this key.
        assertSame(KeyBinding.INFO_KEY, KeyMapping.ALL.get("key.category.gachawishes.openinfo"));
        assertTrue(Files.exists(gameDir.resolve("config/gachawishes-common.toml")) && Files.exists(gameDir.resolve("config/gachawishes-client.toml")));
    }

    @Test
    void withOnlyVanillaItemsTheTabLeavesOutTheModdedWishAndAModdedWishGivesStone() {
        CreativeModeTab tab = ModCreativeTab.WISHES_ITEMS_TAB.get();
        assertSame(ModItems.MINO_GEM.get(), tab.getIconItem().getItem());
        // The tab lists its items in this order, and the modded wish is absent while no other
        // mod's items exist.
        assertEquals(List.of(ModItems.STANDARD_WISH.get(), ModItems.MINO_GEM.get(), ModBlocks.MINO_GEM_STONE.asItem(), ModBlocks.MINO_GEM_DEEPSLATE.asItem(),
                ModBlocks.MINO_GEM_NETHER.asItem(), ModBlocks.MINO_GEM_END.asItem(), ModBlocks.AUTO_WISHER.asItem()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // With the modded pools empty, a modded wish yields stone.
        assertTrue(DropLoot.getRandomItem(new ItemStack(ModItems.MODDED_WISH.get()), minecraft.player).is(Items.STONE));
    }
}
