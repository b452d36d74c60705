// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private final Level level;
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = new Vec3(0, 0, 0);
	private boolean removed;
	private boolean glowing;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	protected Entity(Level level) {
		this.level = level;
	}

	/**
	 * Does nothing here; the game's tick runs baseTick.
	 */
	public void tick() {
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public Vec3 position() {
		return position;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Only sets the flag; this stub's Level.tick drops removed entities later.
	 */
	public void discard() {
		removed = true;
	}

	public void setGlowingTag(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean hasGlowingTag() {
		return glowing;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
	}

	public <T> void setData(Supplier<AttachmentType<T>> type, T data) {
		attachments.put(type.get(), data);
	}

	// NeoForge keeps serializable attachments under "neoforge:attachments".
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Writes attachments only, each cast to INBTSerializable; the game also writes position,
		// motion and UUID.
		CompoundTag data = new CompoundTag();
		attachments.forEach((type, value) -> data.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((INBTSerializable<?>) value).serializeNBT(level.registryAccess())));
		tag.put("neoforge:attachments", data);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		// Reads attachments only; position and UUID are not restored here.
		CompoundTag data = tag.getCompound("neoforge:attachments");
		for (String key : data.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			Object value = type.create();
			((INBTSerializable<Tag>) value).deserializeNBT(level.registryAccess(), data.get(key));
			attachments.put(type, value);
		}
	}

	// On respawn NeoForge carries over the copyOnDeath attachments, or all of them when all is kept.
	public void copyAttachmentsTo(Entity target, boolean all) {
		CompoundTag tag = saveWithoutId(new CompoundTag());
		CompoundTag data = tag.getCompound("neoforge:attachments");
		data.getAllKeys().removeIf(key -> !all && !NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key)).copyOnDeath());
		target.load(tag);
	}
}
