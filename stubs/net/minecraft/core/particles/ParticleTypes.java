// Host stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * A bare options object here; the game's is a registered particle type.
	 */
	public static final ParticleOptions FIREWORK = new ParticleOptions() {
	};
}
