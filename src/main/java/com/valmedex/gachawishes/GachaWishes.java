/*
 * Mod entry point. The constructor hands the mod event bus to each deferred register, so items,
 * blocks, block entities, menus, sounds, the creative tab and attachment types are added when
 * registration runs. It then registers the common and client config specs. It also subscribes
 * commonSetup, which runs after registration and fills the drop pools from the finished item
 * registry.
 */
package com.valmedex.gachawishes;

import com.valmedex.gachawishes.block.ModBlockEntities;
import com.valmedex.gachawishes.block.ModBlocks;
import com.valmedex.gachawishes.config.Config;
import com.valmedex.gachawishes.creative.ModCreativeTab;
import com.valmedex.gachawishes.datacomponents.ModAttachmentType;
import com.valmedex.gachawishes.item.ModItems;
import com.valmedex.gachawishes.loot.DropLoot;
import com.valmedex.gachawishes.menu.ModMenuTypes;
import com.valmedex.gachawishes.sound.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("gachawishes")
public class GachaWishes {
    public GachaWishes(IEventBus modEventBus, ModContainer modContainer) {
        // This only subscribes the listener; commonSetup runs later, once every register below has
        // been filled.
        modEventBus.addListener(FMLCommonSetupEvent.class, this::commonSetup);

        ModItems.register(modEventBus);
        // ModBlocks adds a block item to ModItems.ITEMS for each block as its static fields
        // initialise, which first happens when this call loads the class.
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModSounds.register(modEventBus);
        ModCreativeTab.register(modEventBus);
        ModAttachmentType.ATTACHMENT_TYPES.register(modEventBus);

        // The two specs become two separate config files; LoadTest checks that both exist after
        // loading.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modContainer.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Fills the empty drop pools from the item registry, which is complete by now.
        DropLoot.initDrops(false);
    }
}
