// Host stand-in.
package net.minecraft.world.item;

public class BannerItem extends Item {
	/**
	 * Takes no banner blocks here.
	 */
	public BannerItem(Properties properties) {
		super(properties);
	}
}
