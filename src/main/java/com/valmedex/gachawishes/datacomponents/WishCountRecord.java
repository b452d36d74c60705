/*
 * Mutable counter paired with a type string, saved to NBT as a single int entry keyed by that
 * string; equality and hashing both compare the string and the count.
 */
package com.valmedex.gachawishes.datacomponents;

import java.util.Objects;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

import org.jetbrains.annotations.UnknownNullability;

public class WishCountRecord implements INBTSerializable<CompoundTag> {

	public String wishType;
	public int count;
	
	public WishCountRecord(String wishType, int count) {
		this.wishType = wishType;
		this.count = count;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(wishType, count);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WishCountRecord other)) {
			return false;
		}
		return wishType.equals(other.wishType) && count == other.count;
	}
	
	@Override
	public @UnknownNullability CompoundTag serializeNBT(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		// Example: wishType "standard" with count 3 produces the tag {standard: 3}.
		tag.put(wishType, IntTag.valueOf(count));
		return tag;
	}

	@Override
	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
		// Reads the count back under the current wishType, so the key must match the one used when
		// saving; a missing key yields 0 through CompoundTag.getInt.
		count = tag.getInt(wishType);
	}
	
}
