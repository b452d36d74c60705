/*
 * Defines a plain item whose only set property is uncommon rarity.
 */
package com.valmedex.gachawishes.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MinoGemsItem extends Item {
    public MinoGemsItem() {
        super(new Properties().rarity(Rarity.UNCOMMON));
    }
}
