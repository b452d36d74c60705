// Host stand-in.
package com.mojang.blaze3d.platform;

/**
 * Keys here are new records on each call, equal by type and code, where Minecraft caches one per
 * code.
 */
public class InputConstants {
	public static final int KEY_NUMPAD0 = 320;

	public enum Type {
		KEYSYM, SCANCODE, MOUSE;

		public Key getOrCreate(int keyCode) {
			return new Key(this, keyCode);
		}
	}

	public record Key(Type type, int value) {
	}
}
