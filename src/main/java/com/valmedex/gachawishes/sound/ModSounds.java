/*
 * Registers the wish_use sound event under the mod namespace; being variable-range, the distance
 * at which it can be heard scales with the volume it is played at.
 */
package com.valmedex.gachawishes.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "gachawishes");

    public static final Supplier<SoundEvent> WISH_USE = SOUND_EVENTS.register("wish_use",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("gachawishes", "wish_use")));

    /**
     * Must be given the mod event bus for the sound to be registered.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
