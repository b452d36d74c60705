/*
 * Runs the mod's data generation into a temporary directory and compares the written JSON with
 * expected text. It covers block states, block and item models, the pickaxe and iron-tool tags,
 * and the wish and gem recipes.
 */
package com.valmedex.gachawishes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.*;

import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    /**
     * One temporary directory serves the whole class; the game directory goes under game and the
     * generated files under out.
     */
    @TempDir
    static Path dir;

    // The file's JSON without spaces.
    private static String read(String file) throws IOException {
        // Parsing and printing again drops all whitespace, and double quotes become apostrophes so
        // expected strings need no escaping; a missing file or invalid JSON throws.
        return JsonParser.parseString(Files.readString(dir.resolve("out").resolve(file))).toString().replace('"', '\'');
    }

    @Test
    void dataRunWritesBlockStatesModelsTagsAndRecipes() throws IOException {
        ModLoader.load(dir.resolve("game"), dir.resolve("out"));
        // The empty variant key gives the block one model for every state.
        assertEquals("{'variants':{'':{'model':'gachawishes:block/auto_wisher'}}}", read("assets/gachawishes/blockstates/auto_wisher.json"));
        assertEquals("{'parent':'minecraft:block/cube_all','textures':{'all':'gachawishes:block/mino_gem_end'}}", read("assets/gachawishes/models/block/mino_gem_end.json"));
        // Block items take their block's model as parent.
        assertEquals("{'parent':'gachawishes:block/mino_gem_stone'}", read("assets/gachawishes/models/item/mino_gem_stone.json"));
        assertEquals("{'parent':'minecraft:item/generated','textures':{'layer0':'gachawishes:item/modded_wish'}}", read("assets/gachawishes/models/item/modded_wish.json"));
        String blocks = "{'values':['gachawishes:mino_gem_stone','gachawishes:mino_gem_deepslate','gachawishes:mino_gem_nether','gachawishes:mino_gem_end','gachawishes:auto_wisher']}";
        // All five blocks, in registration order, need a pickaxe of at least iron, in line with
        // requiresCorrectToolForDrops in ModBlocks.
        assertEquals(blocks, read("data/minecraft/tags/block/mineable/pickaxe.json"));
        assertEquals(blocks, read("data/minecraft/tags/block/needs_iron_tool.json"));
        // Eight gems around an empty centre craft one standard wish.
        assertEquals("{'category':'misc','key':{'B':{'item':'gachawishes:mino_gem'}},'pattern':['BBB','B B','BBB'],'result':{'count':1,'id':'gachawishes:standard_wish'},"
                + "'type':'minecraft:crafting_shaped'}", read("data/gachawishes/recipe/standard_wish.json"));
        // Any of the four ores smelts into 8 gems in 200 ticks for 4.0 experience.
        assertEquals("{'category':'misc','cookingtime':200,'experience':4.0,'group':'mino_gem','ingredient':[{'item':'gachawishes:mino_gem_stone'},"
                + "{'item':'gachawishes:mino_gem_deepslate'},{'item':'gachawishes:mino_gem_nether'},{'item':'gachawishes:mino_gem_end'}],"
                + "'result':{'count':8,'id':'gachawishes:mino_gem'},'type':'minecraft:smelting'}", read("data/gachawishes/recipe/mino_gem_smelting.json"));
        // Blasting is the smelting recipe at half the time: 100 ticks instead of 200.
        assertEquals(read("data/gachawishes/recipe/mino_gem_smelting.json").replace("200", "100").replace("smelting", "blasting"), read("data/gachawishes/recipe/mino_gem_blasting.json"));
        // These two recipes are only checked to exist and to parse.
        read("data/gachawishes/recipe/modded_wish.json");
        read("data/gachawishes/recipe/auto_wisher.json");
    }
}
