package mod.workling.moreblocks.worldgen;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import mod.workling.moreblocks.MoreblocksConfig;
import mod.workling.moreblocks.WorklingMoreblocks;
import mod.workling.moreblocks.soil.Soil;
import mod.workling.moreblocks.soil.SoilKind;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;

import org.jspecify.annotations.Nullable;

/**
 * Smooths 1-block steps of the surface: a step with one higher side gets a
 * bottom slab of the ground block's material, one with three higher sides or
 * two adjacent higher sides gets stairs. Steps next to a rise of two or more
 * blocks, with something standing on them, inside structures, on or beside
 * snow, or near fluids are left alone. Does nothing while the
 * {@code terrainSmoothing} config option is off.
 */
public final class TerrainSmoothing {
    /**
     * The order matters. Index s and s+2 are opposite sides, and s+1 is the next side clockwise.
     * decide() and the stairs facing rely on this.
     */
    private static final Direction[] SIDES = {
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST
    };

    /**
     * Volatile so that once the map is published, it can be read without taking the lock.
     */
    private static volatile @Nullable Map<Block, Pieces> materials;

    /** The slab and stairs made of a base block; either may be missing. */
    public record Pieces(@Nullable Block slab, @Nullable Block stairs) {}

    private TerrainSmoothing() {}

    /**
     * Which slab and stairs each ground block turns into. Built from the block
     * registry on first use and cached.
     */
    public static Map<Block, Pieces> materials() {
        Map<Block, Pieces> map = materials;
        if (map != null) return map;
        synchronized (TerrainSmoothing.class) {
            // Checked again under the lock so the map is built only once, even when several
            // threads arrive together.
            if (materials != null) return materials;

            Map<Block, Pieces> found = new IdentityHashMap<>();

            // Soil blocks use this mod's soil pieces; farmland is skipped.
            for (SoilKind kind : SoilKind.values()) {
                // Farmland gets no entry here, so the registry scan below still looks for slabs or
                // stairs named after its base block.
                if (kind != SoilKind.FARMLAND) {
                    found.put(kind.base(), new Pieces(Soil.piece(kind, Soil.Form.SLAB), Soil.piece(kind, Soil.Form.STAIRS)));
                }
            }

            // Any other block with a slab or stairs named after it, in its own
            // namespace or this mod's.
            for (Block block : BuiltInRegistries.BLOCK) {
                // Slabs and stairs are never treated as bases, so a piece never maps to further
                // pieces. Soil entries keep this mod's soil pieces.
                if (found.containsKey(block) || block instanceof SlabBlock || block instanceof StairBlock) continue;
                Identifier key = BuiltInRegistries.BLOCK.getKey(block);
                // For example, minecraft:stone tries minecraft:stone_slab first, then
                // workling_moreblocks:stone_slab.
                Block slab = find(key, "_slab", SlabBlock.class);
                Block stairs = find(key, "_stairs", StairBlock.class);
                if (slab != null || stairs != null) found.put(block, new Pieces(slab, stairs));
            }

            // Built once and cached for the rest of the run, so blocks registered afterwards are
            // not seen.
            materials = map = Collections.unmodifiableMap(found);
            return map;
        }
    }

    // The block's own namespace first, then this mod's.
    private static @Nullable Block find(Identifier base, String suffix, Class<? extends Block> kind) {
        for (String namespace : new String[]{ base.getNamespace(), WorklingMoreblocks.ID }) {
            Block block = BuiltInRegistries.BLOCK
                    .getOptional(Identifier.fromNamespaceAndPath(namespace, base.getPath() + suffix))
                    .orElse(null);
            // isInstance is false for null, so a missing id is skipped. A block of the wrong type
            // under that name is skipped too.
            if (kind.isInstance(block)) return block;
        }
        return null;
    }

    /**
     * Boxes of the valid structures that start in the chunk or reference it.
     * {@code null} when the chunk of a referenced start is not available yet.
     */
    public static @Nullable List<BoundingBox> structureBoxes(WorldGenLevel level, ChunkAccess chunk) {
        List<BoundingBox> boxes = new ArrayList<>();
        for (StructureStart start : chunk.getAllStarts().values()) {
            if (start.isValid()) boxes.add(start.getBoundingBox());
        }
        for (Map.Entry<Structure, LongSet> reference : chunk.getAllReferences().entrySet()) {
            for (long owner : reference.getValue()) {
                ChunkPos ownerChunk = ChunkPos.unpack(owner);
                // Passing false means the chunk is not loaded or generated; null comes back when
                // it has not reached STRUCTURE_STARTS.
                ChunkAccess ownerAccess = level.getChunk(ownerChunk.x(), ownerChunk.z(), ChunkStatus.STRUCTURE_STARTS, false);
                // A missing box must not be treated as no structure, so the caller skips the whole
                // area instead.
                if (ownerAccess == null) return null;
                StructureStart start = ownerAccess.getStartForStructure(reference.getKey());
                if (start != null && start.isValid()) boxes.add(start.getBoundingBox());
            }
        }
        return boxes;
    }

    /**
     * @return number of blocks smoothed
     */
    public static int smooth(WorldGenLevel level, int minX, int minZ, int maxX, int maxZ, List<BoundingBox> structures) {
        // Also checked here, so direct callers get nothing while the option is off.
        if (!MoreblocksConfig.terrainSmoothing()) return 0;
        Map<Block, Pieces> map = materials();
        // The area plus a one-block border on each side. For example, a chunk spanning x 0..15
        // gives w = 18.
        int w = maxX - minX + 3;
        int h = maxZ - minZ + 3;

        // Heights of the area plus a one-block border: the top motion-blocking
        // block ignoring leaves, and the top non-air block. A difference means
        // something stands on the ground.
        int[] ground = new int[w * h];
        int[] top = new int[w * h];
        for (int a = 0; a < w; a++) {
            for (int b = 0; b < h; b++) {
                int x = minX - 1 + a;
                int z = minZ - 1 + b;
                // getHeight returns the first free y above the column, so subtracting 1 gives the
                // top block itself.
                ground[a * h + b] = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z) - 1;
                top[a * h + b] = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
            }
        }

        // Decide first, write after, so no write changes what a later decision reads.
        List<BlockPos> at = new ArrayList<>();
        List<BlockState> pieces = new ArrayList<>();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        // Border cells are only read as neighbours and are never smoothed.
        for (int a = 1; a < w - 1; a++) {
            for (int b = 1; b < h - 1; b++) {
                BlockState piece = decide(level, map, structures, ground, top, h, a, b, minX - 1 + a, minZ - 1 + b, cursor);
                if (piece != null) {
                    // The piece sits directly on the ground block. Grid cell (a, b) is stored at
                    // index a * h + b.
                    at.add(new BlockPos(minX - 1 + a, ground[a * h + b] + 1, minZ - 1 + b));
                    pieces.add(piece);
                }
            }
        }
        for (int i = 0; i < at.size(); i++) {
            // Only clients are notified; no neighbour updates are made.
            level.setBlock(at.get(i), pieces.get(i), Block.UPDATE_CLIENTS);
        }
        return at.size();
    }

    private static @Nullable BlockState decide(WorldGenLevel level, Map<Block, Pieces> map, List<BoundingBox> structures,
                           int[] ground, int[] top, int h, int a, int b, int x, int z, BlockPos.MutableBlockPos cursor) {
        int y = ground[a * h + b];
        if (top[a * h + b] != y) return null; // something stands on the step
        // The piece goes one block above the ground.
        if (level.isOutsideBuildHeight(y + 1)) return null;

        boolean[] higher = new boolean[SIDES.length];
        int stepUp = 0;
        for (int s = 0; s < SIDES.length; s++) {
            Direction side = SIDES[s];
            // d is the neighbour's height minus this one's. Lower neighbours give d < 0 and are
            // ignored.
            int d = ground[(a + side.getStepX()) * h + b + side.getStepZ()] - y;
            // A rise of two or more on any side rejects the step, even when the other sides fit.
            if (d >= 2) return null;
            if (d == 1) {
                higher[s] = true;
                stepUp++;
            }
        }
        // No higher side is flat ground, four is a pit, and two opposite higher
        // sides fit neither a slab nor stairs.
        if (stepUp == 0 || stepUp == 4 || stepUp == 2 && higher[0] == higher[2]) return null;

        BlockState groundState = level.getBlockState(cursor.set(x, y, z));
        Pieces own = map.get(groundState.getBlock());
        // Only dry, full, snow-free ground with known pieces.
        if (own == null || !groundState.getFluidState().isEmpty()
                || !groundState.isCollisionShapeFullBlock(level, cursor) || snowy(groundState)) return null;
        // Keep out of structures.
        for (BoundingBox box : structures) {
            // Both the ground block and the cell the piece would fill must lie outside every
            // structure.
            if (box.isInside(x, y, z) || box.isInside(x, y + 1, z)) return null;
        }
        for (int s = 0; s < SIDES.length; s++) {
            Direction side = SIDES[s];
            int n = (a + side.getStepX()) * h + b + side.getStepZ();
            int nx = x + side.getStepX(), nz = z + side.getStepZ();
            BlockState neighbour = level.getBlockState(cursor.set(nx, ground[n], nz));
            // No snow on or over the neighbour.
            if (snowy(neighbour) || top[n] > ground[n]
                    && level.getBlockState(cursor.set(nx, ground[n] + 1, nz)).getBlock() instanceof SnowLayerBlock) return null;
            // A higher side must be a full block beside the piece.
            if (higher[s] && !level.getBlockState(cursor.set(nx, y + 1, nz)).isCollisionShapeFullBlock(level, cursor)) return null;
        }
        // Checks the 27 cells around the ground block, which include the cell the piece goes into.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (!level.getFluidState(cursor.set(x + dx, y + dy, z + dz)).isEmpty()) return null;
                }
            }
        }
        if (stepUp == 1) {
            // Not waterlogged, since the fluid check above found no fluid anywhere nearby.
            return own.slab() == null ? null : own.slab().defaultBlockState()
                    .setValue(SlabBlock.TYPE, SlabType.BOTTOM).setValue(BlockStateProperties.WATERLOGGED, false);
        }
        if (own.stairs() == null) return null;
        Direction facing;
        StairsShape shape;
        if (stepUp == 3) {
            // Three higher sides: face the higher side whose opposite is lower.
            int step = 0;
            while (!higher[step] || higher[(step + 2) % SIDES.length]) step++;
            facing = SIDES[step];
            shape = StairsShape.STRAIGHT;
        } else {
            // Two adjacent higher sides: an inner corner facing the first of
            // them, turned toward the next one clockwise.
            int step = higher[0]
                    ? higher[1] ? 0 : 3
                    : higher[1] ? 1 : 2;
            facing = SIDES[step];
            shape = innerShape(facing, SIDES[(step + 1) % SIDES.length]);
        }
        return own.stairs().defaultBlockState()
                .setValue(StairBlock.FACING, facing)
                .setValue(StairBlock.HALF, Half.BOTTOM)
                .setValue(StairBlock.SHAPE, shape)
                .setValue(BlockStateProperties.WATERLOGGED, false);
    }

    private static boolean snowy(BlockState state) {
        return state.getBlock() instanceof SnowLayerBlock
                || state.is(Blocks.SNOW_BLOCK) || state.is(Blocks.POWDER_SNOW)
                || state.hasProperty(BlockStateProperties.SNOWY) && state.getValue(BlockStateProperties.SNOWY);
    }

    /**
     * Filled lazily. Every access synchronizes on the map, because EnumMap is not thread-safe.
     */
    private static final Map<Direction, Map<Direction, StairsShape>> INNER = new EnumMap<>(Direction.class);

    /**
     * The inner stairs shape, for stairs facing {@code facing}, whose upper half
     * also covers the quarter toward {@code gapSide}. Found by probing the
     * collision shape of stone stairs, and cached.
     */
    static StairsShape innerShape(Direction facing, Direction gapSide) {
        synchronized (INNER) {
            return INNER.computeIfAbsent(facing, f -> new EnumMap<>(Direction.class))
                    .computeIfAbsent(gapSide, g -> {
                        // The probe point lies in the upper half, in the quarter away from facing
                        // and toward gapSide. For example, facing north with the gap east gives
                        // (0.75, 0.75, 0.75).
                        double px = 0.5 + 0.25 * (g.getStepX() - facing.getStepX());
                        double pz = 0.5 + 0.25 * (g.getStepZ() - facing.getStepZ());
                        for (StairsShape shape : new StairsShape[]{StairsShape.INNER_LEFT, StairsShape.INNER_RIGHT}) {
                            BlockState probe = Blocks.STONE_STAIRS.defaultBlockState()
                                    .setValue(StairBlock.FACING, facing)
                                    .setValue(StairBlock.SHAPE, shape);
                            for (AABB box : probe.getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO).toAabbs()) {
                                if (box.contains(px, 0.75, pz)) return shape;
                            }
                        }
                        // decide() only passes the side clockwise from facing.
                        throw new IllegalStateException("no inner stairs shape for " + facing + "/" + g);
                    });
        }
    }
}
