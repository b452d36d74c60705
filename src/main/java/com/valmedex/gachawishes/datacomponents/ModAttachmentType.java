/*
 * Registers four serializable attachment types in the "gachawishes" namespace. Each one holds a
 * WishCountRecord that starts at a count of 0. Each is copied to the new holder when the old one
 * dies.
 */
package com.valmedex.gachawishes.datacomponents;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Attached to a player, records the number of times they have gotten wishes.
 */
public class ModAttachmentType {

	/**
	 * Deferred register that collects the four types below; the returned suppliers only resolve
	 * once this register has been processed during registration.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "gachawishes");

	/**
	 * The string passed to the default record becomes the NBT key its count is saved under, so
	 * each type uses a different string.
	 */
	public static final Supplier<AttachmentType<WishCountRecord>> STANDARD_WISH = ATTACHMENT_TYPES.register("standard_wish", () -> AttachmentType.serializable(() -> new WishCountRecord("standard", 0)).copyOnDeath().build());
	public static final Supplier<AttachmentType<WishCountRecord>> STANDARD_WISH_RARE = ATTACHMENT_TYPES.register("standard_wish_rare", () -> AttachmentType.serializable(() -> new WishCountRecord("standard-rare", 0)).copyOnDeath().build());
	public static final Supplier<AttachmentType<WishCountRecord>> MODDED_WISH = ATTACHMENT_TYPES.register("modded_wish", () -> AttachmentType.serializable(() -> new WishCountRecord("modded", 0)).copyOnDeath().build());
	public static final Supplier<AttachmentType<WishCountRecord>> MODDED_WISH_RARE = ATTACHMENT_TYPES.register("modded_wish_rare", () -> AttachmentType.serializable(() -> new WishCountRecord("modded-rare", 0)).copyOnDeath().build());

}
