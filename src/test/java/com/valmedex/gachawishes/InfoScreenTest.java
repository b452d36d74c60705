/*
 * Client tests for the wish info screen and the config screen. They cover opening the info screen
 * with numpad 0, paging through counter pages and pools by clicking fixed points, splitting a
 * large pool into sub-pages, refreshing the pools, and the config screen listing both config
 * files. Each click is followed by a rendered frame whose strings, items and tooltips the tests
 * read.
 */
package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.datacomponents.*;
import com.valmedex.gachawishes.gui.WishInfoScreen;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

class InfoScreenTest extends TestWorld {
    // The screen is 427 by 240, so its middle is at (213, 120).
    private static GuiGraphics click(int x, int y) {
        // Button 0 is the left mouse button.
        minecraft.screen.mouseClicked(x, y, 0);
        return minecraft.render(0, 0);
    }

    @Test
    void numpadZeroOpensTheInfoScreenThatPagesThroughCountersAndPools() {
        minecraft.player.setData(ModAttachmentType.STANDARD_WISH, new WishCountRecord("standard", 7));
        // Action 1 is a key press.
        minecraft.keyboardHandler.keyPress(0, InputConstants.KEY_NUMPAD0, 0, 1, 0);
        assertTrue(minecraft.screen instanceof WishInfoScreen);
        // A click left of centre at the bottom leaves page 1 showing, and its page number 1 is
        // among the drawn strings.
        List<String> page1 = click(120, 212).strings;
        // The standard counter set to 7 above is shown, with the rare counter still at 0.
        assertTrue(page1.containsAll(List.of("Standard Wishes", "7 - standard wishes since the last legendary item", "0 - standard wishes since the last rare item", "1")));
        // The click right of centre at the bottom moves to the next page.
        assertTrue(click(295, 212).strings.containsAll(List.of("Modded Wishes", "2")));
        GuiGraphics page3 = click(295, 212);
        // Page 3 draws the rare standard pool in config order.
        assertEquals(Config.RARE_ITEMS_STANDARD.get(), page3.items.stream().map(stack -> stack.getItem().toString()).toList());
        for (int i = 0; i < 3; i++) {
            click(295, 212);
        }
        assertTrue(minecraft.render(0, 0).strings.containsAll(List.of("Possible legendary standard items", "4")));
    }

    @Test
    void aPoolOfMoreThan130ItemsIsSplitIntoSubPagesAndRefreshRebuildsIt() {
        minecraft.setScreen(new WishInfoScreen());
        // 140 entries exceed the 130 shown on one sub-page, so the pool splits into 130 and 10.
        Config.RARE_ITEMS_STANDARD.set(new ArrayList<>(Collections.nCopies(140, "minecraft:stick")));
        click(295, 212);
        assertEquals(130, click(295, 212).items.size());
        // Hovering at (110, 40) shows the first item's tooltip.
        assertEquals("minecraft:stick", minecraft.render(110, 40).tooltips.get(0).getItem().toString());
        // (325, 122) steps to the sub-page holding the remaining 10; a second click keeps showing
        // those 10.
        assertEquals(10, click(325, 122).items.size());
        click(325, 122);
        assertEquals(10, minecraft.render(0, 0).items.size());
        // The click at (315, 2) refreshes the pools, which rebuilds them from the item registry,
        // so the diamond sword is back in the list.
        click(315, 2);
        assertTrue(Config.RARE_ITEMS_STANDARD.get().contains("minecraft:diamond_sword"));
    }

    @Test
    void theConfigScreenFactoryListsTheConfigEntries() {
        ModContainer mod = ModList.get().getModContainerById("gachawishes").orElseThrow();
        // The screen is created with a null parent.
        minecraft.setScreen(mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null));
        // Entries of both files are listed, including the client config's standard entry at 0.
        assertTrue(minecraft.render(0, 0).strings.containsAll(List.of("gachawishes-common.toml", "doEnchantRareItems = true", "gachawishes-client.toml", "standard = 0")));
    }
}
