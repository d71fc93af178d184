// Minecraft stand-in.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
    public static ChunkPos containing(net.minecraft.core.BlockPos pos) { return new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4); }
    public static ChunkPos unpack(long packed) { return new ChunkPos((int) packed, (int) (packed >>> 32)); }
    public long pack() { return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32; }
    public int getMinBlockX() { return x << 4; }
    public int getMinBlockZ() { return z << 4; }
    public int getMaxBlockX() { return getMinBlockX() + 15; }
    public int getMaxBlockZ() { return getMinBlockZ() + 15; }
}
