/*
 * Runs the mod's registration, creative tab, config screen, terrain smoothing feature, vertical
 * slab and rain heightmaps against the stub game. The mod is loaded once into a static field, so
 * the registrate, the registries and the terrainSmoothing setting are shared by every test, and a
 * test that changes the setting must restore it. Terrain is written as rows of column characters
 * for RunMod.level. The middle helper smooths the centre of a 3 x 3 grid and reads the block at y
 * 2, just above a centre column of height 1.
 */
package mod.workling.moreblocks;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import example.RunMod;
import it.unimi.dsi.fastutil.longs.LongSet;
import java.util.List;
import java.util.stream.Stream;
import mod.workling.moreblocks.soil.*;
import mod.workling.moreblocks.worldgen.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;
import org.junit.jupiter.api.Test;

class MoreblocksTest {
    /**
     * Class initialisation runs the mod's construction and registration once, before any test
     * reads the registries.
     */
    static final ModContainer CONTAINER = RunMod.load();
    /**
     * Middle column height 1 with only its east neighbour at height 2; stepsLeftAlone adds one
     * disturbance at a time to this grid.
     */
    static final String STEP = "111 112 111";
    // The game's dirt slab, which the soil slab wins over, and a slab of it, which is no base.
    static final List<SlabBlock> GAME = Stream.of("dirt_slab", "dirt_slab_slab")
            .map(path -> Registry.register(BLOCK, new Identifier("minecraft", path), new SlabBlock(Blocks.DIRT.properties))).toList();

    static Block block(String path) {
        // getOptional is empty for an unregistered path and get() then throws, so a bare call
        // checks that the block exists.
        return BLOCK.getOptional(WorklingMoreblocks.asResource(path)).get();
    }

    // Smooths the middle of a 3 x 3 grid, 1 high, after setting a block there, and gives what stands on it.
    static BlockState middle(String rows, BlockPos pos, BlockState state, BoundingBox... structures) {
        WorldGenLevel level = RunMod.level(rows.split(" "));
        // A null pos leaves the grid as built, with no extra block.
        if (pos != null) level.setBlock(pos, state, 0);
        // Structure boxes mark space smoothing must leave alone, as the box over the middle in
        // stepsLeftAlone shows.
        TerrainSmoothing.smooth(level, 1, 1, 1, 1, List.of(structures));
        // y 2 is one above the top of a middle column of height 1, where every grid here puts it.
        return level.getBlockState(new BlockPos(1, 2, 1));
    }

    @Test
    void loadingRegistersBlocksFeatureAndTab() {
        // terracotta_stairs comes from MoreblocksBlocks, and dirt_grass_block_mixed_slab from
        // MixedSlabs with dirt lower and grass upper.
        List.of("terracotta_stairs", "dirt_grass_block_mixed_slab").forEach(MoreblocksTest::block);
        // List equality compares order, so the tab must list exactly the registrate's blocks in
        // registration order; both sides are typed as ItemLike to compare.
        assertEquals(WorklingMoreblocks.registrate().blocks().stream().map(b -> (ItemLike) b.get()).toList(),
                CREATIVE_MODE_TAB.getOptional(WorklingMoreblocks.asResource(WorklingMoreblocks.ID)).get().getDisplayItems());
    }

    @Test
    void configScreenShowsTerrainSmoothing() {
        assertEquals("terrainSmoothing = true\n",
                CONTAINER.getCustomExtension(IConfigScreenFactory.class).get().createScreen(CONTAINER, null).toString());
    }

    @Test
    void switchedOffPlacesNothing() {
        MoreblocksConfig.setTerrainSmoothing(false);
        // While switched off, the feature reports that it placed nothing.
        assertFalse(new TerrainSmoothingFeature().place(RunMod.level("12"), null, null, BlockPos.ZERO));
        // Calling smooth directly, with no structure boxes, also gives 0.
        assertEquals(0, TerrainSmoothing.smooth(RunMod.level("12"), 0, 0, 0, 0, List.of()));
        // Restores the shared setting, which later tests on the same loaded mod need switched on.
        MoreblocksConfig.setTerrainSmoothing(true);
    }

    @Test
    void featureSmoothsGrassAndStoneSteps() {
        // First row holds grass columns of height 1 and 2, second row stone columns of height 0
        // and 1.
        WorldGenLevel level = RunMod.level("12", "ab");
        assertTrue(FEATURE_TYPE.getOptional(WorklingMoreblocks.asResource("terrain_smoothing")).get().decode()
                .place(level, null, null, BlockPos.ZERO));
        // The height-1 grass column at x 0, z 0 has its higher neighbour to the east and gets this
        // mod's grass slab.
        assertTrue(level.getBlockState(new BlockPos(0, 2, 0)).is(block("grass_block_slab")));
        // The height-1 stone column at x 1, z 1 gets a vanilla stone slab, its own material,
        // though its higher neighbour to the north is grass.
        assertTrue(level.getBlockState(new BlockPos(1, 2, 1)).is(Blocks.STONE_SLAB));
    }

    @Test
    void verticalSlabFacesWherePlayerLooks() {
        // The stub context carries only the look direction.
        assertEquals(Direction.EAST, block("stone_vertical_slab").getStateForPlacement(new BlockPlaceContext(Direction.EAST))
                .getValue(HORIZONTAL_FACING));
    }

    @Test
    void chunkLoadPrimesRainHeightmaps() {
        WorldGenLevel level = RunMod.level("1");
        NeoForge.EVENT_BUS.post(new ChunkEvent.Load(level.getChunk(0, 0)));
        // Column 1 has blocks at y 0 and 1, so its MOTION_BLOCKING height, one above the top
        // block, is 2.
        assertEquals(2, level.getChunk(0, 0).heightmaps().get(Heightmap.Types.MOTION_BLOCKING)[0]);
    }

    @Test
    void stairsFillTheHigherSides() {
        BlockState stairs = block("grass_block_stairs").defaultBlockState();
        // Higher to the north, west and south gives straight stairs facing WEST.
        assertEquals(stairs.setValue(HORIZONTAL_FACING, Direction.WEST), middle("121 211 121", null, null));
        // Higher to the north and east gives the default NORTH facing with INNER_RIGHT, covering
        // the north and east halves.
        assertEquals(stairs.setValue(StairBlock.SHAPE, StairsShape.INNER_RIGHT), middle("121 112 111", null, null));
    }

    @Test
    void stepsLeftAlone() {
        // Grids with a neighbour two higher, all four neighbours higher, and only opposite
        // neighbours higher each get nothing.
        for (String rows : List.of("131 112 111", "121 212 121", "121 111 121")) assertTrue(middle(rows, null, null).isAir());
        // A plant already standing on the spot stays.
        assertTrue(middle(STEP, new BlockPos(1, 2, 1), Blocks.SHORT_GRASS.defaultBlockState()).is(Blocks.SHORT_GRASS));
        // A structure box over the spot keeps it empty.
        assertTrue(middle(STEP, null, null, new BoundingBox(1, 2, 1, 1, 2, 1)).isAir());
        // A snowy grass top below the spot blocks placement.
        assertTrue(middle(STEP, new BlockPos(1, 1, 1), Blocks.GRASS_BLOCK.defaultBlockState().setValue(SNOWY, true)).isAir());
        // A snow layer on the west neighbour's top blocks placement.
        assertTrue(middle(STEP, new BlockPos(0, 2, 1), Blocks.SNOW.defaultBlockState()).isAir());
        // A waterlogged slab on the north-west neighbour's top blocks placement.
        assertTrue(middle(STEP, new BlockPos(0, 2, 0), Blocks.STONE_SLAB.defaultBlockState().setValue(WATERLOGGED, true)).isAir());
    }

    @Test
    void structureBoxesWaitForReferencedChunks() {
        WorldGenLevel level = RunMod.level("1");
        level.getChunk(0, 0).getAllReferences().put(new Structure(), LongSet.of(new ChunkPos(3, 3).pack()));
        // Chunk 3, 3 was never created, and the stub level's getChunk with a status gives null for
        // it, so structureBoxes must give null.
        assertNull(TerrainSmoothing.structureBoxes(level, level.getChunk(0, 0)));
    }

    @Test
    void materialsPreferSoilPiecesAndOwnNamespace() {
        // Dirt maps to this mod's soil slab rather than the minecraft:dirt_slab that GAME
        // registers.
        assertEquals(Soil.piece(SoilKind.DIRT, Soil.Form.SLAB), TerrainSmoothing.materials().get(Blocks.DIRT).slab());
        // Calcite maps to this mod's calcite_slab.
        assertEquals(block("calcite_slab"), TerrainSmoothing.materials().get(Blocks.CALCITE).slab());
        // GAME's dirt_slab is a slab, not a base block, so it is no key.
        assertFalse(TerrainSmoothing.materials().containsKey(GAME.get(0)));
    }
}
