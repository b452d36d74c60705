// Host stand-in.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public interface Component {
	String getString();

	/**
	 * The stub's text is the plain string with no styles, unlike the game's.
	 */
	default FormattedCharSequence getVisualOrderText() {
		return new FormattedCharSequence(getString());
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key, true);
	}
}
