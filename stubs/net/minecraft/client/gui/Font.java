// Host stand-in.
package net.minecraft.client.gui;

import net.minecraft.util.FormattedCharSequence;

// Six pixels a character; no glyphs here.
public class Font {
	public int width(String text) {
		return text.length() * 6;
	}

	public int width(FormattedCharSequence text) {
		return width(text.text());
	}
}
