// Host stand-in.
package net.minecraft.world.entity.projectile;

import java.util.Random;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FireworkRocketEntity extends Entity {
	private final ItemStack item;
	private final int lifetime;
	private int life;

	public FireworkRocketEntity(Level level, Entity shooter, double x, double y, double z, ItemStack item) {
		super(level);
		setPos(x, y, z);
		this.item = item.copy();
		Fireworks fireworks = item.get(DataComponents.FIREWORKS);
		Random random = new Random();
		// As in the game: ten ticks for each flight level past zero, plus a few.
		lifetime = 10 * (1 + (fireworks == null ? 0 : fireworks.flightDuration())) + random.nextInt(6) + random.nextInt(7);
	}

	public ItemStack getItem() {
		return item;
	}

	// Rises straight up and ends when its lifetime is over; no physics here.
	@Override
	public void tick() {
		Vec3 position = position();
		setPos(position.x, position.y + 0.5, position.z);
		if (++life > lifetime) {
			discard();
		}
	}
}
