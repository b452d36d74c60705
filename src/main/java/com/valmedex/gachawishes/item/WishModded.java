/*
 * Supplies the magenta-and-orange large-ball explosions for modded wishes. Each constructor call
 * appends two explosions to one static list shared by all instances, and getExplosions hands that
 * list to WishItem when it styles the firework copy.
 */
package com.valmedex.gachawishes.item;

import it.unimi.dsi.fastutil.ints.IntList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.component.FireworkExplosion;

public class WishModded extends WishItem {
    private static final List<FireworkExplosion> fireworkExplosions = new ArrayList<>();

    public WishModded() {
        fireworkExplosions.add(new FireworkExplosion(FireworkExplosion.Shape.LARGE_BALL, IntList.of(Color.ORANGE.getRGB()), IntList.of(Color.MAGENTA.getRGB()), true, false));
        fireworkExplosions.add(new FireworkExplosion(FireworkExplosion.Shape.LARGE_BALL, IntList.of(Color.MAGENTA.getRGB()), IntList.of(Color.ORANGE.getRGB()), true, false));
    }

    public static List<FireworkExplosion> getExplosions() {
        return fireworkExplosions;
    }
}
