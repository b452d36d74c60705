// Host stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translate;
	public final List<ChatFormatting> formatting = new ArrayList<>();

	MutableComponent(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		formatting.addAll(List.of(formats));
		return this;
	}

	@Override
	public String getString() {
		return translate ? Language.getOrDefault(text) : text;
	}

	/**
	 * The stub returns the shown text, unlike the game, whose toString prints the component's
	 * structure.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
