/*
 * Declares the client key mapping for opening the mod's info view, bound to numpad 0 by default.
 */
package com.valmedex.gachawishes.utils;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyBinding {

    public static final String KEY_CATEGORY_GW = "key.category.gachawishes";
    public static final String KEY_CATEGORY_OPEN_INFO = "key.category.gachawishes.openinfo";

    /**
     * IN_GAME limits the key to gameplay, so it does not clash with keys that act only in menus.
     */
    public static final KeyMapping INFO_KEY = new KeyMapping(KEY_CATEGORY_OPEN_INFO, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, InputConstants.KEY_NUMPAD0, KEY_CATEGORY_GW);
}
