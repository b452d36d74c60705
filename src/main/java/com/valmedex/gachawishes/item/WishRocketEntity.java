/*
 * Defines a firework rocket that carries an extra item stack and drops it at its own position once
 * the rocket stops being alive. The wishType stack goes to the vanilla rocket as its firework
 * stack. tick runs the vanilla update first and then spawns the item entity when isAlive is false.
 */
package com.valmedex.gachawishes.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WishRocketEntity extends FireworkRocketEntity {
    private final ItemStack randomItem;

    public WishRocketEntity(Level level, @Nullable Entity shooter, double x, double y, double z, ItemStack wishType, ItemStack randomItem) {
        super(level, shooter, x, y, z, wishType);
        this.randomItem = randomItem;
    }

    @Override
    public void tick() {
        super.tick();

        if (!isAlive()) {
            level().addFreshEntity(new ItemEntity(level(), this.position().x, this.position().y, this.position().z, randomItem));
        }
    }
}
