/*
 * Registers one VerticalSlabBlock each for stone and calcite, copying that base block's
 * properties, under fixed names rather than names taken from the base block's registry path.
 */
package mod.workling.moreblocks;

import mod.workling.foundation.data.WorklingRegistrate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Vertical slabs of stone and calcite. */
public final class MoreblocksVerticalSlabs {
    private MoreblocksVerticalSlabs() {}

    static void register(WorklingRegistrate registrate) {
        registrate.block("stone_vertical_slab", () -> new VerticalSlabBlock(Block.Properties.ofFullCopy(Blocks.STONE)));
        registrate.block("calcite_vertical_slab", () -> new VerticalSlabBlock(Block.Properties.ofFullCopy(Blocks.CALCITE)));
    }
}
