/*
 * Registers the mod's single creative tab through a deferred register, which needs the mod event
 * bus passed to register. The tab uses the mino gem as its icon and a translated title. Each time
 * its contents are built, it lists the standard wish, then the modded wish only when LoadedMods
 * reports the id "any" as loaded, then the mino gem, four mino gem blocks and the auto wisher.
 */
package com.valmedex.gachawishes.creative;

import com.valmedex.gachawishes.block.ModBlocks;
import com.valmedex.gachawishes.item.ModItems;
import com.valmedex.gachawishes.utils.LoadedMods;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> GACHA_WISHES_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "gachawishes");

    public static final Supplier<CreativeModeTab> WISHES_ITEMS_TAB = GACHA_WISHES_TAB.register("wishes_items_tab",
            ()-> CreativeModeTab.builder().icon(()-> new ItemStack(ModItems.MINO_GEM.get()))
                    .title(Component.translatable("creativetab.gachawishes.wishes_items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // The order of the accept calls is the order in which entries appear in
                        // the tab.
                        output.accept(ModItems.STANDARD_WISH);
                        // Checked inside displayItems, so the test runs when the tab is filled
                        // rather than when this class loads.
                        if (LoadedMods.isModLoaded("any")) {
                            output.accept(ModItems.MODDED_WISH);
                        }
                        output.accept(ModItems.MINO_GEM);
                        output.accept(ModBlocks.MINO_GEM_STONE);
                        output.accept(ModBlocks.MINO_GEM_DEEPSLATE);
                        output.accept(ModBlocks.MINO_GEM_NETHER);
                        output.accept(ModBlocks.MINO_GEM_END);
                        output.accept(ModBlocks.AUTO_WISHER);
                    }).build());

    public static void register(IEventBus eventBus) {
        GACHA_WISHES_TAB.register(eventBus);
    }
}
