/*
 * Builds the common config spec in declaration order. There are six string lists of item ids, one
 * for each tier and wish kind, each defaulting to empty. Two enchant flags follow, both defaulting
 * to true. SPEC is built after every entry has been defined, and GachaWishes registers it as the
 * common config.
 */
package com.valmedex.gachawishes.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config: the item ids of the six drop pools, which DropLoot fills while they are empty,
 * and whether rare and legendary drops are enchanted.
 */
public class Config {
    /**
     * Shared by every definition below; SPEC has to be built after the last define call, which the
     * order of the static fields ensures.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Entries are only checked to be strings, not to name an existing item; InfoScreenTest
     * compares them with the ids of the items the screen draws.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> REGULAR_ITEMS_STANDARD = BUILDER.defineListAllowEmpty("regularItemsStandard", List.of(), Config::isString);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> RARE_ITEMS_STANDARD = BUILDER.defineListAllowEmpty("rareItemsStandard", List.of(), Config::isString);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> LEGENDARY_ITEMS_STANDARD = BUILDER.defineListAllowEmpty("legendaryItemsStandard", List.of(), Config::isString);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> REGULAR_ITEMS_MODDED = BUILDER.defineListAllowEmpty("regularItemsModded", List.of(), Config::isString);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> RARE_ITEMS_MODDED = BUILDER.defineListAllowEmpty("rareItemsModded", List.of(), Config::isString);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> LEGENDARY_ITEMS_MODDED = BUILDER.defineListAllowEmpty("legendaryItemsModded", List.of(), Config::isString);

    /**
     * Values are read with get() and written with set(), as the tests do with RARE_ITEMS_STANDARD.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> DO_ENCHANT_RARE_ITEMS = BUILDER.define("doEnchantRareItems", true);
    public static final ModConfigSpec.ConfigValue<Boolean> DO_ENCHANT_LEGENDARY_ITEMS = BUILDER.define("doEnchantLegendaryItems", true);

    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Element validator for the lists: an entry that is not a string fails validation.
     */
    private static boolean isString(Object value) {
        return value instanceof String;
    }
}
