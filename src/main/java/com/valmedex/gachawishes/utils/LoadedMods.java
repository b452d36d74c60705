package com.valmedex.gachawishes.utils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.ModList;

public class LoadedMods {

    // "any" is true when some registered item comes from neither vanilla nor this mod
    public static boolean isModLoaded(String modName) {
        if(modName.equals("any")){
            int registeredItemsEntrySize = BuiltInRegistries.ITEM.size();
            for(int i = 0; i < registeredItemsEntrySize; i++) {
                if (!BuiltInRegistries.ITEM.byId(i).toString().contains("minecraft") && !BuiltInRegistries.ITEM.byId(i).toString().contains("gachawishes")) {
                    return true;
                }
            }
        }
        return ModList.get().isLoaded(modName);
    }
}
