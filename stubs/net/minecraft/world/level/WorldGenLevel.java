// Minecraft stand-in. Blocks in a map, air elsewhere, y 0 to 255.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class WorldGenLevel implements BlockGetter {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<ChunkPos, ChunkAccess> chunks = new HashMap<>();
    public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        int y = 256;
        while (y > 0 && !type.counts(getBlockState(new BlockPos(x, y - 1, z)))) y--;
        return y;
    }
    public boolean isOutsideBuildHeight(int y) { return y < 0 || y > 255; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    public net.minecraft.world.level.material.FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos.immutable(), state); }
    public ChunkAccess getChunk(int x, int z) { return chunks.computeIfAbsent(new ChunkPos(x, z), pos -> new ChunkAccess(this, pos)); }
    /**
     * Ignores status and create, giving null for any chunk not yet made, where the game with
     * create true never gives null.
     */
    public ChunkAccess getChunk(int x, int z, net.minecraft.world.level.chunk.status.ChunkStatus status, boolean create) {
        return chunks.get(new ChunkPos(x, z));
    }
}
