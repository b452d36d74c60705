/*
 * Declares three biome modifier keys in the gachawishes namespace. During data bootstrap, it binds
 * each key to a NeoForge modifier that adds one placed feature to every biome in the overworld,
 * nether or end biome tag. The bootstrap reads placed features and biomes from the context, so
 * each placed feature key from ModPlacedFeatures must be resolvable there, or getOrThrow fails.
 */
package com.valmedex.gachawishes.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {

    /**
     * Keys are built once at class load, so the name here becomes the registry id, for example
     * gachawishes:add_overworld_mino_gem_ore.
     */
    public static final ResourceKey<BiomeModifier> ADD_OVERWORLD_MINO_GEM_ORE =
            registerKey("add_overworld_mino_gem_ore");
    public static final ResourceKey<BiomeModifier> ADD_NETHER_MINO_GEM_ORE =
            registerKey("add_nether_mino_gem_ore");
    public static final ResourceKey<BiomeModifier> ADD_END_MINO_GEM_ORE =
            registerKey("add_end_mino_gem_ore");

    /**
     * Each register call pairs one key with one modifier. Adding another dimension needs both a
     * new key above and a matching call here.
     */
    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        var biomes = context.lookup(Registries.BIOME);

        context.register(
                ADD_OVERWORLD_MINO_GEM_ORE,
                new BiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.getOrThrow(BiomeTags.IS_OVERWORLD),
                        HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.OVERWORLD_MINO_GEM_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );

        context.register(
                ADD_NETHER_MINO_GEM_ORE,
                new BiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.getOrThrow(BiomeTags.IS_NETHER),
                        HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.NETHER_MINO_GEM_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );

        context.register(
                ADD_END_MINO_GEM_ORE,
                new BiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.getOrThrow(BiomeTags.IS_END),
                        HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.END_MINO_GEM_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );
    }

    /**
     * The name must be a valid resource path (lowercase, no spaces), or fromNamespaceAndPath
     * throws.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(
                NeoForgeRegistries.Keys.BIOME_MODIFIERS,
                ResourceLocation.fromNamespaceAndPath("gachawishes", name)
        );
    }
}
