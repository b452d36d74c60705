/*
 * Builds a client-side config spec with four integer counters, a plain and a rare one for standard
 * and for modded, each clamped to a range and defaulting to zero.
 */
package com.valmedex.gachawishes;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Client side config
 */
public class ClientConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * The range is 0 to 89 inclusive, while the rare counter on the next line is capped at 9.
     */
    public static final ModConfigSpec.ConfigValue<Integer> STANDARD_COUNT = BUILDER.defineInRange("standard", 0, 0, 89);
    public static final ModConfigSpec.ConfigValue<Integer> STANDARD_RARE_COUNT = BUILDER.defineInRange("standardRare", 0, 0, 9);

    public static final ModConfigSpec.ConfigValue<Integer> MODDED_COUNT = BUILDER.defineInRange("modded", 0, 0, 89);
    public static final ModConfigSpec.ConfigValue<Integer> MODDED_RARE_COUNT = BUILDER.defineInRange("moddedRare", 0, 0, 9);

    /**
     * Built after all four define calls so that the spec contains them.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
