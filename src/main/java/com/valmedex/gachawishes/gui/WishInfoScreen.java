/*
 * Shows a client-side, non-pausing information screen about wishes, split into numbered pages.
 * Pages 1 and 2 print the player's standard and modded wish counters, read from player data
 * attachments on every frame. Pages 3 to 6 draw a grid of the items listed in the matching config
 * lists, split into sub-pages of 130 that the small side arrows step through. The page arrows move
 * between pages and reset the sub-page, and render shows the side arrows and the refresh button
 * only on pages above 2.
 */
package com.valmedex.gachawishes.gui;

import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.datacomponents.WishCountRecord;
import com.valmedex.gachawishes.loot.DropLoot;
import com.valmedex.gachawishes.utils.GameUtils;
import com.valmedex.gachawishes.utils.LoadedMods;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class WishInfoScreen extends Screen {

    /**
     * A 256 by 256 texture, drawn centred by renderBackground.
     */
    public static final ResourceLocation WISH_INFO_LOCATION = ResourceLocation.fromNamespaceAndPath("gachawishes",
            "textures/gui/wish_information.png");
    Button btnNextItems;
    Button btnPrevItems;
    Button refresh;
    /**
     * Current page number, starting at 1. It is kept between 1 and max_pages - 1.
     */
    private int page = 1;
    /**
     * The ">" button never lets page reach this value, so with 5 the last reachable page is 4, and
     * with 7 it is 6.
     */
    private int max_pages = 5;
    /**
     * Sub-page index within a list page. It is reset to 0 whenever page changes, and showPage
     * steps it back when it runs past the list.
     */
    private int pagInPage = 0;

    public WishInfoScreen() {
        super(Component.translatable("gui.gachawishes.wish_info"));
        // When LoadedMods reports "any" as loaded, the limit is raised so that pages 5 and 6, the
        // modded lists, become reachable.
        if (LoadedMods.isModLoaded("any")) {
            this.max_pages = 7;
        }
    }


    public boolean isPauseScreen() {
        // Returning false keeps the game running behind the screen.
        return false;
    }



    protected void init() {

        this.addRenderableWidget(new Button.Builder(Component.literal("<"), w -> {
            // Going below page 1 is undone straight away, so pressing "<" on page 1 leaves it
            // there.
            page--;
            if (page == 0)
                page = 1;
            this.pagInPage = 0;
        }).tooltip(Tooltip.create(Component.translatable("gachawishes.gui.previous_tooltip"))).bounds(width / 2 - 95, height / 2 + 90, 20, 20).build());
        this.addRenderableWidget(new Button.Builder(Component.literal(">"), w -> {
            page++;
            // With max_pages 5 and page 4, the increment gives 5, which equals max_pages, so page
            // is set back to 4.
            if (page == max_pages)
                page = max_pages - 1;
            this.pagInPage = 0;
        }).tooltip(Tooltip.create(Component.translatable("gachawishes.gui.next_tooltip"))).bounds(width / 2 + 80, height / 2 + 90, 20, 20).build());
        // This button has no upper bound of its own. showPage steps pagInPage back once the
        // sub-page starts past the end of the list.
        btnNextItems = new Button.Builder(Component.literal(">"), w -> pagInPage++).
                bounds(width / 2 + 110, height / 2, 10, 20).build();
        btnPrevItems = new Button.Builder(Component.literal("<"), w -> {
            pagInPage--;
            if (pagInPage < 0)
                pagInPage = 0;
        }).
                bounds(width / 2 - 120, height / 2, 10, 20).build();

        refresh = new Button.Builder(Component.literal("\uD83D\uDDD8"), w -> DropLoot.initDrops(true)).bounds(width / 2 + 100, height / 2 - 120, 20, 20).tooltip(Tooltip.create(Component.translatable("gachawishes.gui.refresh_tooltip"))).build();


        this.addRenderableWidget(btnNextItems);
        this.addRenderableWidget(btnPrevItems);
        this.addRenderableWidget(refresh);

        // All three start hidden because the screen opens on page 1. render shows them on pages
        // above 2.
        btnNextItems.visible = false;
        btnPrevItems.visible = false;
        refresh.visible = false;
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Widgets are drawn first, so the text below is drawn on top of them.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        if (page > 2) {
            // Visibility is only switched on while both arrows are hidden, so it is not set again
            // on every frame.
            if (!btnNextItems.visible && !btnPrevItems.visible) {
                btnNextItems.visible = true;
                btnPrevItems.visible = true;
                refresh.visible = true;
            }
        } else {
            btnNextItems.visible = false;
            btnPrevItems.visible = false;
            refresh.visible = false;
        }
        if (page == 1) {
            Component title = Component.translatable("gui.gachawishes.wish_standard_info");
            guiGraphics.drawString(font, title.getVisualOrderText(), width / 2 - font.width(title.getVisualOrderText()) / 2, height / 2 - 110, Color.GRAY.getRGB(), false);
            // The counter is read from the player's attachment on each frame, so it stays current
            // while the screen is open.
            guiGraphics.drawString(font, GameUtils.getPlayer().getData(ModAttachmentType.STANDARD_WISH).count + " - " + Component.translatable("gui.standard_wish_info").getString(), width / 2 - 100, height / 2 - 90, Color.GRAY.getRGB(), false);
            guiGraphics.drawString(font, GameUtils.getPlayer().getData(ModAttachmentType.STANDARD_WISH_RARE).count + " - " + Component.translatable("gui.standard_wish_rare_info").getString(), width / 2 - 100, height / 2 - 80, Color.MAGENTA.getRGB(), false);
            Component info = Component.translatable("gui.gachawishes.wish_information_general");
            guiGraphics.drawString(font, info.getVisualOrderText(), width / 2 - font.width(info.getVisualOrderText()) / 2, height / 2 - 50, Color.GRAY.getRGB(), false);
            Component info1 = Component.translatable("gui.gachawishes.wish_information_general_1");
            guiGraphics.drawString(font, info1.getVisualOrderText(), width / 2 - font.width(info1.getVisualOrderText()) / 2, height / 2 - 40, Color.GRAY.getRGB(), false);

        } else if (page == 2) {

            Component title = Component.translatable("gui.gachawishes.wish_modded_info");
            guiGraphics.drawString(font, title.getVisualOrderText(), width / 2 - font.width(title.getVisualOrderText()) / 2, height / 2 - 110, Color.GRAY.getRGB(), false);
            guiGraphics.drawString(font, GameUtils.getPlayer().getData(ModAttachmentType.MODDED_WISH).count + " - " + Component.translatable("gui.modded_wish_info").getString(), width / 2 - 100, height / 2 - 90, Color.GRAY.getRGB(), false);
            guiGraphics.drawString(font, GameUtils.getPlayer().getData(ModAttachmentType.MODDED_WISH_RARE).count + " - " + Component.translatable("gui.modded_wish_rare_info").getString(), width / 2 - 100, height / 2 - 80, Color.MAGENTA.getRGB(), false);
            Component info = Component.translatable("gui.gachawishes.wish_information_general");
            guiGraphics.drawString(font, info.getVisualOrderText(), width / 2 - font.width(info.getVisualOrderText()) / 2, height / 2 - 50, Color.GRAY.getRGB(), false);
            Component info1 = Component.translatable("gui.gachawishes.wish_information_general_1");
            guiGraphics.drawString(font, info1.getVisualOrderText(), width / 2 - font.width(info1.getVisualOrderText()) / 2, height / 2 - 40, Color.GRAY.getRGB(), false);

        } else if (page == 3)
            showPage(guiGraphics, mouseX, mouseY, page, pagInPage, Component.translatable("gui.gachawishes.wish_standard_possible_rare_info"), "standard_rare");
        else if (page == 4)
            showPage(guiGraphics, mouseX, mouseY, page, pagInPage, Component.translatable("gui.gachawishes.wish_standard_possible_legendary_info"), "standard_legendary");
        else if (page == 5)
            showPage(guiGraphics, mouseX, mouseY, page, pagInPage, Component.translatable("gui.gachawishes.wish_modded_possible_rare_info"), "modded_rare");
        else if (page == 6)
            showPage(guiGraphics, mouseX, mouseY, page, pagInPage, Component.translatable("gui.gachawishes.wish_modded_possible_legendary_info"), "modded_legendary");
        // The page number is drawn near the bottom centre on every page.
        guiGraphics.drawString(font, Component.literal("" + page), this.width / 2, this.height / 2 + 100, Color.GRAY.getRGB(), false);

    }

    /**
     * page chooses the title colour and the list size, and typeOfItems chooses which list the ids
     * are read from. Both must name the same list. Rare lists use magenta titles and legendary
     * lists use orange.
     */
    private void showPage(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, int page, int pagInPage, Component title, String typeOfItems) {
        int rowY = height / 2 - 100;
        int gridX = width / 2 - 105;
        int size = 0;
        int titleColor = Color.GRAY.getRGB();
        switch (page) {
            case 3:
                size = Config.RARE_ITEMS_STANDARD.get().size();
                titleColor = Color.MAGENTA.getRGB();
                break;
            case 4:
                size = Config.LEGENDARY_ITEMS_STANDARD.get().size();
                titleColor = Color.ORANGE.getRGB();
                break;
            case 5:
                size = Config.RARE_ITEMS_MODDED.get().size();
                titleColor = Color.MAGENTA.getRGB();
                break;
            case 6:
                size = Config.LEGENDARY_ITEMS_MODDED.get().size();
                titleColor = Color.ORANGE.getRGB();
                break;
        }
        guiGraphics.drawString(font, title.getVisualOrderText(), width / 2 - font.width(title.getVisualOrderText()) / 2, height / 2 - 110, titleColor, false);
        // j is the column within a row, rows counts rows started, and start is the first list
        // index of this sub-page.
        int j = 0, rows = 0, start = 0;
        // each sub-page shows 130 items: 10 rows of 13
        if (pagInPage > 0)
            if (size > 130) {
                // With 300 items and pagInPage 2, start is 260 and items 260 to 299 are drawn.
                // With pagInPage 3, start is 390, which is past the end, so nothing is drawn this
                // frame. The field is then stepped back to 2 and that sub-page is shown from the
                // next frame on. Lists of 130 items or fewer always start at 0, whatever pagInPage
                // is.
                start = 130 * pagInPage;
                if (start >= size)
                    this.pagInPage--;
            }

        for (int i = start; i < size; i++) {
            // j is raised before the row check. For the first item, j becomes 1 and is then reset
            // to 0, rows becomes 1 and rowY becomes height / 2 - 84.
            j++;
            // start is a multiple of 13, so a new row always begins at column 0. Each row moves the
            // grid down 16 px.
            if (i % 13 == 0) {
                rowY += 16;
                j = 0;
                rows++;
            }
            // Air is the fallback. An id that fails ResourceLocation.parse throws, the exception
            // is caught, and the cell is drawn empty.
            ItemStack itemStack = new ItemStack(Items.AIR);
            try {
                switch (typeOfItems) {
                    case "standard_rare" ->
                            itemStack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.RARE_ITEMS_STANDARD.get().get(i))));
                    case "standard_legendary" ->
                            itemStack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.LEGENDARY_ITEMS_STANDARD.get().get(i))));
                    case "modded_rare" ->
                            itemStack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.RARE_ITEMS_MODDED.get().get(i))));
                    case "modded_legendary" ->
                            itemStack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.LEGENDARY_ITEMS_MODDED.get().get(i))));
                }
            } catch (Exception e){
                e.fillInStackTrace();
            }
            // The 11th row starts at the 131st item from start, so at most 130 items are drawn.
            if (rows == 11)
                break;
            // Each cell is 16 px wide, so column j is drawn at gridX + 16 * j.
            guiGraphics.renderItem(itemStack, gridX + j * 16, rowY);
            // The hover test uses strict comparisons, so the cell's top and left border pixels do
            // not count as inside it. When the pointer is inside, the tooltip is drawn and the
            // cell is filled gray.
            if (mouseY < rowY + 16 && mouseY > rowY && mouseX < gridX + j * 16 + 16 && mouseX > gridX + j * 16) {
                guiGraphics.renderTooltip(font, itemStack, mouseX, mouseY);
                guiGraphics.fill(gridX + j * 16, rowY, gridX + j * 16 + 16, rowY + 16, Color.GRAY.getRGB());
            }
        }
    }


    @Override
    public void renderBackground(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderTransparentBackground(guiGraphics);
        // Subtracting the texture size before halving centres the 256 by 256 image on the screen.
        guiGraphics.blit(WISH_INFO_LOCATION, (width - 256) / 2, (height - 256) / 2, 0, 0, 256, 256);
    }
}
