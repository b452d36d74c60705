/*
 * Declares a NeoForge client config with four integer values, each defaulting to 0: two allowed
 * from 0 to 89 and two "rare" values allowed from 0 to 9.
 */
package com.valmedex.gachawishes.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    @SuppressWarnings("deprecation")
    public static final ModConfigSpec.ConfigValue<Integer> STANDARD_COUNT = BUILDER.defineInRange("standard", 0, 0, 89);

    @SuppressWarnings("deprecation")
    public static final ModConfigSpec.ConfigValue<Integer> STANDARD_RARE_COUNT = BUILDER.defineInRange("standardRare", 0, 0, 9);

    @SuppressWarnings("deprecation")
    public static final ModConfigSpec.ConfigValue<Integer> MODDED_COUNT = BUILDER.defineInRange("modded", 0, 0, 89);

    @SuppressWarnings("deprecation")
    public static final ModConfigSpec.ConfigValue<Integer> MODDED_RARE_COUNT = BUILDER.defineInRange("moddedRare", 0, 0, 9);

    /**
     * This field must stay below the defineInRange fields, because static fields initialize in
     * order and build() includes only values already defined on BUILDER.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
