/*
 * Opens the wish information screen on the client when the info key is pressed, and adds that key
 * to the game's key mappings through onKeyRegister.
 */
package com.valmedex.gachawishes.event;

import com.valmedex.gachawishes.gui.WishInfoScreen;
import com.valmedex.gachawishes.utils.GameUtils;
import com.valmedex.gachawishes.utils.KeyBinding;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "gachawishes", value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {

        // consumeClick reports one queued press and uses it up, so each press opens the screen
        // once.
        if (KeyBinding.INFO_KEY.consumeClick()) {

            GameUtils.getMC().setScreen(new WishInfoScreen());

        }

    }

    public static void onKeyRegister(RegisterKeyMappingsEvent event) {

        // Registering the mapping lists INFO_KEY in the controls menu so players can rebind it.
        event.register(KeyBinding.INFO_KEY);

    }
}
