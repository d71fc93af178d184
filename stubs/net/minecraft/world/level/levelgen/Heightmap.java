// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    public static void primeHeightmaps(net.minecraft.world.level.chunk.ChunkAccess chunk, java.util.Set<Types> types) {
        for (Types type : types) {
            int[] heights = new int[256];
            for (int i = 0; i < 256; i++) heights[i] = chunk.getLevel().getHeight(type, chunk.getPos().getMinBlockX() + i / 16, chunk.getPos().getMinBlockZ() + i % 16);
            chunk.heightmaps().put(type, heights);
        }
    }
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;
        public boolean counts(net.minecraft.world.level.block.state.BlockState state) {
            // MOTION_BLOCKING_NO_LEAVES counts leaves here too, unlike Minecraft, which skips
            // them.
            return this == WORLD_SURFACE ? !state.isAir() : state.blocksMotion() || !state.getFluidState().isEmpty();
        }
    }
}
