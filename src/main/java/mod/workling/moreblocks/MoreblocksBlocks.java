package mod.workling.moreblocks;

import java.util.List;
import java.util.function.Supplier;

import mod.workling.foundation.data.WorklingRegistrate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;

/** Slabs and stairs of vanilla ground blocks that have none, found by TerrainSmoothing by name. */
public final class MoreblocksBlocks {
    private MoreblocksBlocks() {}

    static void register(WorklingRegistrate registrate) {
        slabAndStairs(registrate, Blocks.TERRACOTTA);
    }

    /** Registers {@code <path>_slab} and {@code <path>_stairs} of a base block, and gives them in that order. */
    public static List<Supplier<? extends Block>> slabAndStairs(WorklingRegistrate registrate, Block base) {
        String path = BuiltInRegistries.BLOCK.getKey(base).getPath();
        return List.of(
                registrate.block(path + "_slab", () -> new SlabBlock(Block.Properties.ofFullCopy(base))),
                registrate.block(path + "_stairs", () -> new StairBlock(base.defaultBlockState(), Block.Properties.ofFullCopy(base))));
    }
}
