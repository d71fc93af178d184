// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature;

public interface Feature {
    com.mojang.serialization.MapCodec<? extends Feature> codec();
    /**
     * Minecraft passes these in one FeaturePlaceContext instead.
     */
    boolean place(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.chunk.ChunkGenerator generator, net.minecraft.util.RandomSource random, net.minecraft.core.BlockPos origin);
}
