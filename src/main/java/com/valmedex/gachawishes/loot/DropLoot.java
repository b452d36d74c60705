/*
 * Builds the item pools that wishes draw from and picks the drop for each wish. initDrops sorts
 * the string form of every registered item, by substring rules, into regular, rare and legendary
 * pools for vanilla items (standard) and for other mods (modded), and saves them to Config. A pool
 * is rebuilt only when it is empty, and refresh empties all six first. getRandomItem asks
 * DataHelper for a tier, picks an entry at random from the matching Config pool, sets a random
 * stack size, announces rare and legendary drops and may enchant them.
 */
package com.valmedex.gachawishes.loot;

import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.enchantment.EnchantmentHolder;
import com.valmedex.gachawishes.item.WishModded;
import com.valmedex.gachawishes.item.WishStandard;
import com.valmedex.gachawishes.wihscounter.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class DropLoot {
    public static void initDrops(boolean refresh) {
        // ITEMS
        if (refresh) {
            // Clearing all six lists makes every is-empty check below true, so each pool is
            // rebuilt from the current registry.
            Config.REGULAR_ITEMS_STANDARD.get().clear();
            Config.RARE_ITEMS_STANDARD.get().clear();
            Config.LEGENDARY_ITEMS_STANDARD.get().clear();
            Config.REGULAR_ITEMS_MODDED.get().clear();
            Config.RARE_ITEMS_MODDED.get().clear();
            Config.LEGENDARY_ITEMS_MODDED.get().clear();
        }
        List<String> allItems = new ArrayList<>();
        List<String> rareItems = new ArrayList<>();
        List<String> legendaryItems = new ArrayList<>();
        // Walks numeric ids 0 to size-1 and stores each item's toString; every later test is a
        // substring check on these strings.
        var size = BuiltInRegistries.ITEM.entrySet().size();
        for (var i = 0; i < size; i++) {
            allItems.add(BuiltInRegistries.ITEM.byId(i).toString());
        }
        // RARE ITEMS - STANDARD
        if (Config.RARE_ITEMS_STANDARD.get().isEmpty()) {
            for (var i = 0; i < allItems.size(); i++) {
                String item = allItems.get(i);
                // All tests are plain substring matches, so "axe" also catches every pickaxe and
                // "gold" catches any id containing it, such as a golden apple; ids with netherite
                // or waxed are then left out of this pool.
                if (item.contains("minecraft")) {
                    // TOOLS, ARMOR & VALUABLES
                    if (item.contains("helmet") || item.contains("chestplate") || item.contains("leggings") ||
                            item.contains("boots") || item.contains("sword") || item.contains("axe") ||
                            item.contains("shovel") || item.contains("pickaxe") || item.contains("hoe") ||
                            item.contains("diamond") || item.contains("iron") || item.contains("gold") || item.contains("emerald")) //TOOLS, ARMOR, DIAMOND IRON GOLD EMERALD
                        if (!item.contains("netherite") && !item.contains("waxed")) //NETHERITE
                            rareItems.add(item);
                }
            }
            // Replaces the Config list and saves it, so the pool is kept in the config file and
            // not rebuilt until it is emptied again.
            Config.RARE_ITEMS_STANDARD.set(rareItems);
            Config.RARE_ITEMS_STANDARD.save();
        }
        // LEGENDARY ITEMS - STANDARD
        if (Config.LEGENDARY_ITEMS_STANDARD.get().isEmpty()) {
            for (var i = 0; i < allItems.size(); i++) {
                String item = allItems.get(i);
                if (item.contains("minecraft")) {
                    // Ids with netherite, spawn_egg, debris, trident, mace, totem or elytra form
                    // the legendary pool; because the rare pool rejects netherite, a netherite
                    // sword ends up here and in no other standard pool.
                    if (item.contains("netherite") || item.contains("spawn_egg") || item.contains("debris") ||
                            item.contains("trident") || item.contains("mace") || item.contains("totem") || item.contains("elytra"))
                        legendaryItems.add(item);
                }
            }
            Config.LEGENDARY_ITEMS_STANDARD.set(legendaryItems);
            Config.LEGENDARY_ITEMS_STANDARD.save();
        }
        //NORMAL ITEMS - STANDARD
        if (Config.REGULAR_ITEMS_STANDARD.get().isEmpty()) {
            List<String> regularItems = new ArrayList<>();
            for (var i = 0; i < allItems.size(); i++) {
                String item = allItems.get(i);
                if (item.contains("minecraft")) {
                    // An id joins the regular pool only if it passes every nested exclusion: the
                    // technical names plus every rare and every legendary keyword. So no id in the
                    // regular pool also appears in the standard rare or legendary pool.
                    if (!item.contains("air") && !item.contains("barrier") && !item.contains("debug"))
                        if (!item.contains("netherite") && !item.contains("spawn_egg")) //NETHERITE AND SPAWN EGG
                            if (!item.contains("helmet") && !item.contains("chestplate") && !item.contains("leggings") &&
                                    !item.contains("boots") && !item.contains("sword") && !item.contains("axe") &&
                                    !item.contains("shovel") && !item.contains("pickaxe") && !item.contains("hoe")) //TOOLS AND ARMOR
                                if (!item.contains("diamond") && !item.contains("iron") && !item.contains("gold") && !item.contains("emerald")) //DIAMOND IRON GOLD
                                    if (!item.contains("jigsaw") && !item.contains("debris") && !item.contains("trident") && !item.contains("mace") && !item.contains("totem") && !item.contains("elytra")) //JIGSAW DEBRIS TRIDENT MACE TOTEM ELYTRA
                                        regularItems.add(item);
                }
            }
            Config.REGULAR_ITEMS_STANDARD.set(regularItems);
            Config.REGULAR_ITEMS_STANDARD.save();
        }
        //ITEMS - MODDED
        if (Config.REGULAR_ITEMS_MODDED.get().isEmpty() || Config.RARE_ITEMS_MODDED.get().isEmpty() || Config.LEGENDARY_ITEMS_MODDED.get().isEmpty()) {
            List<String> regularModdedItems = new ArrayList<>();
            List<String> rareModdedItems = new ArrayList<>();
            List<String> legendaryModdedItems = new ArrayList<>();
            for (var i = 0; i < allItems.size(); i++) {
                String item = allItems.get(i);
                // Only ids that contain neither the vanilla nor this mod's namespace string, and
                // no "[", are considered.
                if (!item.contains("minecraft") && !item.contains("gachawishes") && !item.contains("[")) {
                    // Ids with any of these keywords go to legendary; ids without them but with
                    // steel, armor, ore or ingot go to rare; the rest go to regular. At each level
                    // a color-named id is dropped from every pool instead. For example, an id like
                    // somemod:copper_ingot goes to rare, while somemod:red_ingot goes nowhere.
                    if (!item.contains("spawn_egg") &&
                            !item.contains("elytra") && !item.contains("drill") && !item.contains("cell") &&
                            !item.contains("creative") && !item.contains("generator") && !item.contains("energy") &&
                            !item.contains("quantum") && !item.contains("artifacts") && !item.contains("allthemodium") &&
                            !item.contains("jetpack") && !item.contains("suit") && !item.contains("star") &&
                            !item.contains("factory") && !item.contains("netherite") && !item.contains("allthetweaks")) { //MATERIALS
                        if (!item.contains("steel") && !item.contains("armor") && !item.contains("ore") && !item.contains("ingot")) { // MATERIALS PT2
                            if (!isColoredItem(item))
                                regularModdedItems.add(item);
                        } else if (!isColoredItem(item))
                            rareModdedItems.add(item);
                    } else if (!isColoredItem(item))
                        legendaryModdedItems.add(item);
                }
            }
            Config.REGULAR_ITEMS_MODDED.set(regularModdedItems);
            Config.RARE_ITEMS_MODDED.set(rareModdedItems);
            Config.LEGENDARY_ITEMS_MODDED.set(legendaryModdedItems);
            Config.REGULAR_ITEMS_MODDED.save();
            Config.RARE_ITEMS_MODDED.save();
            Config.LEGENDARY_ITEMS_MODDED.save();
            allItems.clear();
        }
    }

    /**
     * True when the id contains any of 14 dye-color words; light blue and light gray ids are
     * caught by "blue" and "gray", and a word also matches inside longer ones, such as "red"
     * inside redstone.
     */
    private static Boolean isColoredItem(String item) {
        return item.contains("magenta") ||
                item.contains("white") ||
                item.contains("orange") ||
                item.contains("blue") ||
                item.contains("yellow") ||
                item.contains("lime") ||
                item.contains("pink") ||
                item.contains("gray") ||
                item.contains("cyan") ||
                item.contains("purple") ||
                item.contains("brown") ||
                item.contains("green") ||
                item.contains("red") ||
                item.contains("black");
    }

    /**
     * The result defaults to one stone when the chance string matches no case. The case labels
     * must equal the strings DataHelper returns. An empty standard pool list makes nextInt(0)
     * throw IllegalArgumentException; an empty modded pool leaves the stone.
     */
    public static ItemStack getRandomItem(ItemStack wishType, Player player) {
        ItemStack dropItem = new ItemStack(Items.STONE, 1);

        // Stays empty for the regular tier and for unmatched tier strings, which keeps those drops
        // out of the enchant step below.
        var gottenItemRarity = "";

        if (wishType.getItem() instanceof WishStandard) {
            // The tier string comes from DataHelper; the switch only maps it to a Config pool and
            // an announcement.
            var calculatedChance = DataHelper.calculateChanceStandard(player);
            switch (calculatedChance) {
                case "standard":
                    // Picks a uniform random index into the pool, parses the stored string as a
                    // ResourceLocation and looks the item up in the registry.
                    dropItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.REGULAR_ITEMS_STANDARD.get().get(new Random().nextInt(Config.REGULAR_ITEMS_STANDARD.get().size())))), 1);
                    // getStackSize can return 0 and the next line turns 0 into 1, so a stackable
                    // drop gets 1 to 47 items, with 1 twice as likely as any other count.
                    dropItem.setCount(getStackSize(dropItem));
                    if (!(dropItem.getCount() > 0)) dropItem.setCount(1);
                    break;
                case "standard-rare":
                    dropItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.RARE_ITEMS_STANDARD.get().get(new Random().nextInt(Config.RARE_ITEMS_STANDARD.get().size())))), 1);
                    dropItem.setCount(getStackSize(dropItem));
                    if (!(dropItem.getCount() > 0)) dropItem.setCount(1);
                    // Shows the translated rare prefix and the item's display name to the player
                    // as a bold purple action-bar line.
                    displayMessage(player, Component.translatable("chat.got_rare").getString() + " " + dropItem.getDisplayName().getString(), "rare");
                    gottenItemRarity = "rare";
                    break;
                // Legendary drops get the gold announcement and the "legendary" tag used by the
                // enchant step.
                case "standard_wish_legendary":
                    dropItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.LEGENDARY_ITEMS_STANDARD.get().get(new Random().nextInt(Config.LEGENDARY_ITEMS_STANDARD.get().size())))), 1);
                    dropItem.setCount(getStackSize(dropItem));
                    if (!(dropItem.getCount() > 0)) dropItem.setCount(1);
                    displayMessage(player, Component.translatable("chat.got_legendary").getString() + " " + dropItem.getDisplayName().getString(), "legendary");
                    gottenItemRarity = "legendary";
                    break;
            }
        } else if (wishType.getItem() instanceof WishModded) {
                // Same tier mapping as the standard branch, over the three modded pools; a wish of
                // any other class matches neither branch and returns the single stone.
                var calculatedChance = DataHelper.calculateChanceModded(player);
            switch (calculatedChance) {
                case "modded":
                    if (Config.REGULAR_ITEMS_MODDED.get().isEmpty()) break;
                    dropItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.REGULAR_ITEMS_MODDED.get().get(new Random().nextInt(Config.REGULAR_ITEMS_MODDED.get().size())))), 1);
                    dropItem.setCount(getStackSize(dropItem));
                    if (!(dropItem.getCount() > 0)) dropItem.setCount(1);
                    break;
                case "modded-rare":
                    if (Config.RARE_ITEMS_MODDED.get().isEmpty()) break;
                    dropItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.RARE_ITEMS_MODDED.get().get(new Random().nextInt(Config.RARE_ITEMS_MODDED.get().size())))), 1);
                    dropItem.setCount(getStackSize(dropItem));
                    if (!(dropItem.getCount() > 0)) dropItem.setCount(1);
                    displayMessage(player, Component.translatable("chat.got_rare").getString() + " " + dropItem.getDisplayName().getString(), "rare");
                    gottenItemRarity = "rare";
                    break;
                case "modded_wish_legendary":
                    if (Config.LEGENDARY_ITEMS_MODDED.get().isEmpty()) break;
                    dropItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.LEGENDARY_ITEMS_MODDED.get().get(new Random().nextInt(Config.LEGENDARY_ITEMS_MODDED.get().size())))), 1);
                    dropItem.setCount(getStackSize(dropItem));
                    if (!(dropItem.getCount() > 0)) dropItem.setCount(1);
                    displayMessage(player, Component.translatable("chat.got_legendary").getString() + " " + dropItem.getDisplayName().getString(), "legendary");
                    gottenItemRarity = "legendary";
                    break;
            }
        }

        // Only rare and legendary drops whose Config switch is on get enchanted, and only when the
        // stack reports itself enchantable.
        if (dropItem.isEnchantable()) {
            var doEnchant = false;
            if (gottenItemRarity.equals("rare") && Config.DO_ENCHANT_RARE_ITEMS.get()) {
                doEnchant = true;
            } else if (gottenItemRarity.equals("legendary") && Config.DO_ENCHANT_LEGENDARY_ITEMS.get()) {
                doEnchant = true;
            }
            if (doEnchant) {
                // Pass i draws r from 1 to 3 and stops when r equals i, so pass 0 always enchants
                // and each later pass stops with chance 1/3. That gives one enchant run with
                // probability 1/3, two with 2/9, three with 4/27 and four with 8/27, each at a
                // random level from 1 to 30 drawn from the world's enchantment holders.
                for (var i = 0; i < 4; i++)
                    if (new Random().nextInt(1, 4) == i) break;
                    else EnchantmentHelper.enchantItem(RandomSource.create(), dropItem, new Random().nextInt(1, 31), EnchantmentHolder.getHolderStream(player.level()));
            }
        }

        return dropItem;
    }

    /**
     * Unstackable items, spawn eggs, enchanted books, banners and ids containing "creative" get 1;
     * anything else gets a uniform 0 to 47, and the caller raises a 0 to 1.
     */
    private static int getStackSize(ItemStack dropItem) {
        if (dropItem.getMaxStackSize() == 1 ||
                dropItem.getItem() instanceof SpawnEggItem ||
                dropItem.getItem() instanceof EnchantedBookItem ||
                dropItem.getItem() instanceof BannerItem ||
                dropItem.getItem().toString().contains("creative")) {
            return 1;
        } else return new Random().nextInt(48);
    }

    /**
     * Shows the message on the action bar, bold dark purple for "rare" and bold gold for
     * "legendary"; any other type shows nothing.
     */
    private static void displayMessage(Player player, String message, String type) {
        switch (type) {
            case "rare": {
                player.displayClientMessage(Component.literal(message).withStyle(ChatFormatting.BOLD, ChatFormatting.DARK_PURPLE), true);
                break;
            }
            case "legendary": {
                player.displayClientMessage(Component.literal(message).withStyle(ChatFormatting.BOLD, ChatFormatting.GOLD), true);
                break;
            }
        }
    }
}
