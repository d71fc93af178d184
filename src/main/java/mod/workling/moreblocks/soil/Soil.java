package mod.workling.moreblocks.soil;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import mod.workling.foundation.data.WorklingRegistrate;
import mod.workling.moreblocks.MoreblocksBlocks;

import net.minecraft.world.level.block.Block;

/** The soil slabs and stairs, e.g. workling_moreblocks:grass_block_slab. */
public final class Soil {
    /** In the order of MoreblocksBlocks.slabAndStairs. */
    public enum Form { SLAB, STAIRS }

    private static final Map<SoilKind, List<Supplier<? extends Block>>> PIECES = new EnumMap<>(SoilKind.class);

    private Soil() {}

    /** Registers a slab and stairs for each soil kind. */
    public static void register(WorklingRegistrate registrate) {
        for (SoilKind kind : SoilKind.values()) {
            PIECES.put(kind, MoreblocksBlocks.slabAndStairs(registrate, kind.base()));
        }
    }

    /** The registered piece of that kind and form. */
    public static Block piece(SoilKind kind, Form form) {
        return PIECES.get(kind).get(form.ordinal()).get();
    }
}
