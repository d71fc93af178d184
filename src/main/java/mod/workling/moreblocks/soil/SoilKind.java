package mod.workling.moreblocks.soil;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The soils that get slabs and stairs of their own, each named after its vanilla base block. */
public enum SoilKind {
    GRASS_BLOCK(Blocks.GRASS_BLOCK),
    DIRT(Blocks.DIRT),
    COARSE_DIRT(Blocks.COARSE_DIRT),
    FARMLAND(Blocks.FARMLAND);

    private final Block base;

    SoilKind(Block base) {
        this.base = base;
    }

    /** The vanilla block this soil's pieces are made of. */
    public Block base() {
        return base;
    }
}
