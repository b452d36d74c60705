// Host stand-in.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
	public static StringTag valueOf(String value) {
		return new StringTag(value);
	}
}
