/*
 * Registers five items under another namespace, then rebuilds the pools before any test runs. The
 * tests check how those items are sorted into the modded pools and that the creative tab now shows
 * the modded wish. They also check that using one updates only the modded counters and drops an
 * item from those pools.
 */
package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.*;

import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.creative.ModCreativeTab;
import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.item.ModItems;
import com.valmedex.gachawishes.loot.DropLoot;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

/**
 * Another mod's items are registered after loading, and the pools are rebuilt as the info
 * screen's refresh does.
 */
class ModdedWishTest extends TestWorld {
    @BeforeAll
    static void setUp() {
        // red_widget and blue_energy_cell end up in no pool, as the sorting test shows.
        for (String name : List.of("widget", "steel_ingot", "energy_cell", "red_widget", "blue_energy_cell")) {
            Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("othermod", name), new Item(new Item.Properties()));
        }
        // Passing true rebuilds pools that already hold entries, unlike the false that commonSetup
        // passes.
        DropLoot.initDrops(true);
    }

    @Test
    void otherModsItemsAreSortedIntoTheModdedPoolsWithoutColouredOnes() {
        assertEquals(List.of("othermod:widget"), Config.REGULAR_ITEMS_MODDED.get());
        assertEquals(List.of("othermod:steel_ingot"), Config.RARE_ITEMS_MODDED.get());
        assertEquals(List.of("othermod:energy_cell"), Config.LEGENDARY_ITEMS_MODDED.get());
    }

    @Test
    void moddedWishCountsTheModdedCountersAndDropsARewardFromTheModdedPools() {
        assertTrue(ModCreativeTab.WISHES_ITEMS_TAB.get().getDisplayItems().stream().anyMatch(stack -> stack.is(ModItems.MODDED_WISH.get())));
        ServerPlayer player = serverPlayer();
        useWish(ModItems.MODDED_WISH.get(), Direction.NORTH);
        // 45 ticks for the wish to be used and its reward to drop as an item entity.
        tick(45);
        // The reward is taken as the first entity in the level.
        String reward = ((ItemEntity) player.level().getAllEntities().get(0)).getItem().getItem().toString();
        assertTrue(reward.startsWith("othermod:"));
        int modded = player.getData(ModAttachmentType.MODDED_WISH).count;
        int moddedRare = player.getData(ModAttachmentType.MODDED_WISH_RARE).count;
        // The two modded counters together end at 1 or 2.
        assertTrue(modded + moddedRare == 1 || modded + moddedRare == 2);
        // The standard counter is left at 0.
        assertEquals(0, player.getData(ModAttachmentType.STANDARD_WISH).count);
    }

    @Test
    void moddedRareAndLegendaryTiersDrawFromTheModdedPools() {
        // steel_ingot is the only rare modded item and energy_cell the only legendary one, so a
        // draw from each tier must return that item.
        ItemStack rare = drawUntil("rare", ModItems.MODDED_WISH.get(), ModAttachmentType.MODDED_WISH_RARE, "modded-rare", 10);
        assertEquals("othermod:steel_ingot", rare.getItem().toString());
        ItemStack legendary = drawUntil("legendary", ModItems.MODDED_WISH.get(), ModAttachmentType.MODDED_WISH, "modded", 90);
        assertEquals("othermod:energy_cell", legendary.getItem().toString());
    }
}
