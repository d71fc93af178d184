// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class Blocks {
    public static final Block AIR = register("air", new Block(new Properties(false, true))),
            STONE = register("stone"), DIRT = register("dirt"), COARSE_DIRT = register("coarse_dirt"), FARMLAND = register("farmland"),
            SNOW_BLOCK = register("snow_block"), CALCITE = register("calcite"), TERRACOTTA = register("terracotta"),
            STONE_SLAB = register("stone_slab", new SlabBlock(Properties.of())),
            STONE_STAIRS = register("stone_stairs", new StairBlock(STONE.defaultBlockState(), Properties.of())),
            SHORT_GRASS = register("short_grass", new Block(Properties.of().noCollission())),
            SNOW = register("snow", new SnowLayerBlock(Properties.of().noCollission())),
            POWDER_SNOW = register("powder_snow", new Block(Properties.of().noCollission())),
            GRASS_BLOCK = register("grass_block", new Block(Properties.of()) {
                { registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.SNOWY, false))); }
            });
    /**
     * A plain Block with default Properties; in the game, farmland for one is a FarmBlock with a
     * moisture property.
     */
    private static Block register(String path) { return register(path, new Block(Properties.of())); }
    private static Block register(String path, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", path), block);
    }
}
