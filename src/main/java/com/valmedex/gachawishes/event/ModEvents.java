/*
 * Registers the mod's network payload types and exposes the auto wisher block entity's inventories
 * as item-handler capabilities. Both payloads sent to the client are handled on the main game
 * thread, and both sent to the server are handled on the network thread. Each payload's type,
 * stream codec and static handle method are wired together here, so a packet is decoded with its
 * codec and then passed to that class's handler.
 */
package com.valmedex.gachawishes.event;

import com.valmedex.gachawishes.block.ModBlockEntities;
import com.valmedex.gachawishes.payloads.DropItemData;
import com.valmedex.gachawishes.payloads.IncreaseWishData;
import com.valmedex.gachawishes.payloads.RandomItemData;
import com.valmedex.gachawishes.payloads.SyncWishDataC2S;

import net.minecraft.core.Direction;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.HandlerThread;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "gachawishes", bus = EventBusSubscriber.Bus.MOD)
public class ModEvents {



    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {

        // Payloads are registered under the "gachawishes" namespace, and the handlers registered
        // next run on the main game thread.
        PayloadRegistrar registrar = event.registrar("gachawishes").executesOn(HandlerThread.MAIN);

        registrar.playToClient(
                IncreaseWishData.TYPE,
                IncreaseWishData.STREAM_CODEC,
                (payload, context) -> IncreaseWishData.handle(payload, context)
        );

        registrar.playToClient(
                RandomItemData.TYPE,
                RandomItemData.STREAM_CODEC,
                (payload, context) -> RandomItemData.handle(payload, context)
        );

        // The returned registrar is assigned back and used for the rest of the registrations, so
        // the two server-bound handlers below run on the network thread, not the game thread.
        registrar = registrar.executesOn(HandlerThread.NETWORK);
        registrar.playToServer(
                DropItemData.TYPE,
                DropItemData.STREAM_CODEC,
                (payload, context) -> DropItemData.handle(payload, context)
        );

        registrar.playToServer(
                SyncWishDataC2S.TYPE,
                SyncWishDataC2S.STREAM_CODEC,
                (payload, context) -> SyncWishDataC2S.handle(payload, context)
        );

    }

    /**
     * HIGH priority runs this before normal-priority listeners of the same event.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {

        // The top exposes the input; every other side the results.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.AUTO_WISHER_BE.get(),
                (blockEntity, direction) -> direction == Direction.UP ? null : blockEntity.resultInventory
        );

        // Providers for the same capability are asked in registration order and the first non-null
        // answer is used. The first provider returns null only for UP, so this one answers only
        // for the top. With a null direction the first provider already returns resultInventory.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.AUTO_WISHER_BE.get(),
                (blockEntity, direction) -> blockEntity.inputInventory);

    }
}
