/*
 * Client-only shortcuts to the game instance and its local player, which is null while no world is
 * loaded.
 */
package com.valmedex.gachawishes.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public class GameUtils {
    public static Minecraft getMC() {
        return Minecraft.getInstance();
    }

    public static LocalPlayer getPlayer() {
        return Minecraft.getInstance().player;
    }
}
