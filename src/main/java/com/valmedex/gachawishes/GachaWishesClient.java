/*
 * Sets up the client-only side of the gachawishes mod. The constructor runs only on the client
 * dist. It attaches NeoForge's generic configuration screen to the mod's config entry and adds a
 * key-registration listener to the mod's own bus. The annotated static handlers, also on the mod
 * bus, pair the auto wisher block entity type with its renderer and the auto wisher menu type with
 * its container screen.
 */
package com.valmedex.gachawishes;

import com.valmedex.gachawishes.block.ModBlockEntities;
import com.valmedex.gachawishes.block.autowisher.slots.blockentity.AutoWisherBlockEntityRenderer;
import com.valmedex.gachawishes.block.autowisher.slots.screen.AutoWisherContainerScreen;
import com.valmedex.gachawishes.event.ClientModEvents;
import com.valmedex.gachawishes.menu.ModMenuTypes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "gachawishes", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "gachawishes", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class GachaWishesClient {
    public GachaWishesClient(ModContainer container) {
        // Uses the built-in ConfigurationScreen, which builds its pages from the mod's registered
        // config specs, so no screen class of the mod's own is needed here.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // ClientModEvents is on the game bus; key mappings are registered on the mod bus.
        container.getEventBus().addListener(ClientModEvents::onKeyRegister);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {

    }

    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
        // get() is called inside the event, which fires after registration, so the deferred type
        // already exists when it is read.
        event.registerBlockEntityRenderer(ModBlockEntities.AUTO_WISHER_BE.get(), AutoWisherBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.AUTO_WISHER_MENU.get(), AutoWisherContainerScreen::new);
    }
}
