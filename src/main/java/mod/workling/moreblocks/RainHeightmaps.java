package mod.workling.moreblocks;

import java.util.EnumSet;

import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;

/** Primes the heightmaps that rain and snow fall to when a chunk loads, so they count placed slabs. */
public final class RainHeightmaps {
    private RainHeightmaps() {}

    static void register() {
        NeoForge.EVENT_BUS.addListener(ChunkEvent.Load.class, event -> Heightmap.primeHeightmaps(event.getChunk(),
                EnumSet.of(Heightmap.Types.MOTION_BLOCKING, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES)));
    }
}
