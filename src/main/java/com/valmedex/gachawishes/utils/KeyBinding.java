package com.valmedex.gachawishes.utils;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyBinding {

    public static final String KEY_CATEGORY_GW = "key.category.gachawishes";
    public static final String KEY_CATEGORY_OPEN_INFO = "key.category.gachawishes.openinfo";

    // 320 is the GLFW key code of numpad 0
    public static final KeyMapping INFO_KEY = new KeyMapping(KEY_CATEGORY_OPEN_INFO, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, 320, KEY_CATEGORY_GW);
}
