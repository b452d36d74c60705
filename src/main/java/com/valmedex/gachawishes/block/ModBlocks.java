package com.valmedex.gachawishes.block;

import com.valmedex.gachawishes.block.autowisher.slots.blockentity.AutoWisherBlock;
import com.valmedex.gachawishes.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("gachawishes");

    // The ores drop only when mined with the correct tool (an iron pickaxe, see ModBlockTagProvider).
    public static final DeferredBlock<Block> MINO_GEM_STONE = registerBlock("mino_gem_stone",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> MINO_GEM_DEEPSLATE = registerBlock("mino_gem_deepslate",
            () -> new Block(BlockBehaviour.Properties.of().strength(4.5f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> MINO_GEM_NETHER = registerBlock("mino_gem_nether",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops()));
    public static final DeferredBlock<Block> MINO_GEM_END = registerBlock("mino_gem_end",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops()));

    public static final DeferredBlock<AutoWisherBlock> AUTO_WISHER = registerBlock("auto_wisher",
            () -> new AutoWisherBlock(BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops()));

    // Each block gets a block item of the same name in ModItems.ITEMS.
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> deferredBlock = BLOCKS.register(name, block);
        ModItems.ITEMS.registerSimpleBlockItem(name, deferredBlock);
        return deferredBlock;
    }

    /**
     * Must be given the mod event bus during construction, or the blocks are never registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
