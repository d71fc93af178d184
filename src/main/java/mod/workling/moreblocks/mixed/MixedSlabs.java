package mod.workling.moreblocks.mixed;

import java.util.Locale;

import mod.workling.foundation.data.WorklingRegistrate;
import mod.workling.moreblocks.soil.SoilKind;

import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

/** Double slabs of two different soils, e.g. dirt_grass_block_mixed_slab: dirt under grass. */
public final class MixedSlabs {
    private MixedSlabs() {}

    /** One full block for each ordered pair of soils but farmland, with the lower one's properties. */
    public static void register(WorklingRegistrate registrate, IEventBus modEventBus) {
        for (SoilKind lower : SoilKind.values()) {
            for (SoilKind upper : SoilKind.values()) {
                if (lower == upper || lower == SoilKind.FARMLAND || upper == SoilKind.FARMLAND) continue;
                registrate.block((lower + "_" + upper + "_mixed_slab").toLowerCase(Locale.ROOT),
                        () -> new Block(Block.Properties.ofFullCopy(lower.base())));
            }
        }
    }
}
