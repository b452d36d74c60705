/*
 * Supplies the blue-and-cyan large-ball explosions for standard wishes. Each constructor call
 * appends two explosions to one static list shared by all instances, and getExplosions hands that
 * list to WishItem when it styles the firework copy.
 */
package com.valmedex.gachawishes.item;

import it.unimi.dsi.fastutil.ints.IntList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.component.FireworkExplosion;

public class WishStandard extends WishItem {
    private static final List<FireworkExplosion> fireworkExplosions = new ArrayList<>();

    public WishStandard() {
        fireworkExplosions.add(new FireworkExplosion(FireworkExplosion.Shape.LARGE_BALL, IntList.of(Color.BLUE.getRGB()), IntList.of(Color.CYAN.getRGB()), true, false));
        fireworkExplosions.add(new FireworkExplosion(FireworkExplosion.Shape.LARGE_BALL, IntList.of(Color.CYAN.getRGB()), IntList.of(Color.BLUE.getRGB()), true, false));
    }

    public static List<FireworkExplosion> getExplosions() {
        return fireworkExplosions;
    }
}
