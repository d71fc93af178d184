package mod.workling.moreblocks;

import mod.workling.foundation.data.WorklingRegistrate;

import net.minecraft.world.level.block.Blocks;

/** Slabs and stairs of the stone variants that the game gives none. */
public final class MoreblocksStoneVariants {
    private MoreblocksStoneVariants() {}

    static void register(WorklingRegistrate registrate) {
        MoreblocksBlocks.slabAndStairs(registrate, Blocks.CALCITE);
    }
}
