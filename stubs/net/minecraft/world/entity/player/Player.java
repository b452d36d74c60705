// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, UUID uuid) {
		super(level);
		setUUID(uuid);
	}

	@Override
	public void tick() {
		// Only cooldowns advance; the game's player tick does far more.
		cooldowns.tick();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	// The main hand only: the selected hotbar slot.
	public ItemStack getItemInHand(InteractionHand hand) {
		return inventory.getSelected();
	}

	public void displayClientMessage(Component message, boolean overlay) {
	}

	/**
	 * Opens nothing, and containerMenu is left as it is.
	 */
	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
	}
}
