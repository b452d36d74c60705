/*
 * Registers the mod's three items under the "gachawishes" namespace through one deferred register
 * and keeps their handles in static fields. Call register once with the mod event bus: it fills
 * the fields before attaching the register, so the fields stay null until then.
 */
package com.valmedex.gachawishes.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    //ITEMS
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("gachawishes");
    public static DeferredItem<Item>
            STANDARD_WISH,
            MODDED_WISH,
            MINO_GEM;
    public static void register(IEventBus eventBus) {
        initItems();
        ModItems.ITEMS.register(eventBus);
    }

    public static void initItems() {
        STANDARD_WISH = ITEMS.register("standard_wish", WishStandard::new);
        MODDED_WISH = ITEMS.register("modded_wish", WishModded::new);
        MINO_GEM = ITEMS.register("mino_gem", MinoGemsItem::new);
    }
}
