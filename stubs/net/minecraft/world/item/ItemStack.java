// Host stand-in.
package net.minecraft.world.item;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	// Item and count only: the in-memory connection hands stacks over without encoding them.
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(
			(buf, stack) -> {
				ByteBufCodecs.STRING_UTF8.encode(buf, stack.getItem().toString());
				buf.writeInt(stack.getCount());
			},
			buf -> new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buf))), buf.readInt()));
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack split(int amount) {
		ItemStack part = copyWithCount(Math.min(amount, count));
		shrink(part.count);
		return part;
	}

	public ItemStack copy() {
		return copyWithCount(count);
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty()) {
			return EMPTY;
		}
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public int getMaxStackSize() {
		return getItem().maxStackSize;
	}

	public boolean isEnchantable() {
		return getMaxStackSize() == 1 && getItem().maxDamage > 0 && !isEnchanted();
	}

	public boolean isEnchanted() {
		return !enchantments.isEmpty();
	}

	public Map<Holder<Enchantment>, Integer> getEnchantments() {
		// A live, mutable map here; the game returns an immutable ItemEnchantments.
		return enchantments;
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		// Overwrites any level; the game keeps the higher of old and new, capped at 255.
		enchantments.put(enchantment, level);
	}

	public <T> T set(DataComponentType<? super T> type, T value) {
		@SuppressWarnings("unchecked")
		T old = (T) components.put(type, value);
		return old;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public Component getDisplayName() {
		// Ignores custom names and rarity colour, unlike the game.
		return Component.literal("[" + Component.translatable(getItem().getDescriptionId()).getString() + "]");
	}

	public InteractionResult useOn(UseOnContext context) {
		// Goes straight to the item; the game also checks adventure-mode placement and records
		// item use.
		return getItem().useOn(context);
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.components.equals(b.components) && a.enchantments.equals(b.enchantments);
	}

	public CompoundTag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		// Writes id, count and enchantments only; other components are not saved, while the game
		// saves them all through its codec.
		tag.putString("id", getItem().toString());
		tag.putInt("count", getCount());
		CompoundTag enchantmentsTag = new CompoundTag();
		enchantments.forEach((enchantment, level) -> enchantmentsTag.putInt(BuiltInRegistries.ENCHANTMENT.getKey(enchantment.value()).toString(), level));
		tag.put("enchantments", enchantmentsTag);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		if (tag.isEmpty()) {
			return EMPTY;
		}
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
		CompoundTag enchantmentsTag = tag.getCompound("enchantments");
		for (String key : enchantmentsTag.getAllKeys()) {
			stack.enchant(Holder.direct(BuiltInRegistries.ENCHANTMENT.get(ResourceLocation.parse(key))), enchantmentsTag.getInt(key));
		}
		return stack;
	}
}
