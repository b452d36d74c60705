/*
 * Registers the auto wisher's menu type; the constructor reference resolves to the AutoWisherMenu
 * constructor that takes a RegistryFriendlyByteBuf, which builds the client menu from the position
 * the server sends.
 */
package com.valmedex.gachawishes.menu;

import com.valmedex.gachawishes.block.autowisher.slots.screen.AutoWisherMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "gachawishes");

    public static final Supplier<MenuType<AutoWisherMenu>> AUTO_WISHER_MENU =
            MENUS.register("auto_wisher_menu", () -> IMenuTypeExtension.create(AutoWisherMenu::new));

    /**
     * Must be given the mod event bus, as GachaWishes does, or the menu type is never registered.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
