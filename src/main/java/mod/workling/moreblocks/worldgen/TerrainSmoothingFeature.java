/*
 * Registers a feature type with no settings. When placed, it smooths the whole chunk that holds
 * the placement origin. The config flag is checked before any chunk or structure lookup. The
 * chunk's structure boxes are then gathered and passed, with the chunk's block bounds, to the
 * smoothing routine. Placement counts as successful only when at least one block changed.
 */
package mod.workling.moreblocks.worldgen;

import com.mojang.serialization.MapCodec;

import java.util.List;

import mod.workling.moreblocks.MoreblocksConfig;
import mod.workling.moreblocks.WorklingMoreblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Feature that hands the chunk containing its origin to {@link TerrainSmoothing}.
 * Places nothing while the chunks of referenced structure starts are not
 * available yet (see {@link TerrainSmoothing#structureBoxes}).
 */
public record TerrainSmoothingFeature() implements Feature {
    /**
     * A unit codec fits because the feature has no fields: decoding always yields a fresh, empty
     * instance.
     */
    public static final MapCodec<TerrainSmoothingFeature> CODEC = MapCodec.unit(TerrainSmoothingFeature::new);

    private static final DeferredRegister<MapCodec<? extends Feature>> FEATURE_TYPES =
            DeferredRegister.create(Registries.FEATURE_TYPE, WorklingMoreblocks.ID);

    static {
        // The static block only queues the entry; it takes effect once register attaches the
        // deferred register to the mod bus.
        FEATURE_TYPES.register("terrain_smoothing", () -> CODEC);
    }

    public static void register(IEventBus modEventBus) {
        FEATURE_TYPES.register(modEventBus);
    }

    @Override
    public MapCodec<TerrainSmoothingFeature> codec() {
        return CODEC;
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        if (!MoreblocksConfig.terrainSmoothing()) return false;
        ChunkPos chunk = ChunkPos.containing(origin);
        // A null result means the chunk of a referenced structure start is not available yet, so
        // the chunk is skipped rather than smoothed inside that structure.
        List<BoundingBox> structures = TerrainSmoothing.structureBoxes(level, level.getChunk(chunk.x(), chunk.z()));
        if (structures == null) return false;
        // The bounds are inclusive: chunk (2, -1) gives x 32..47 and z -16..-1.
        return TerrainSmoothing.smooth(level, chunk.getMinBlockX(), chunk.getMinBlockZ(),
                chunk.getMaxBlockX(), chunk.getMaxBlockZ(), structures) > 0;
    }
}
