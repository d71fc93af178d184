// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.*;

public record ChunkAccess(WorldGenLevel getLevel, ChunkPos getPos, Map<Structure, StructureStart> getAllStarts,
        Map<Structure, it.unimi.dsi.fastutil.longs.LongSet> getAllReferences, Map<Heightmap.Types, int[]> heightmaps) {
    public ChunkAccess(WorldGenLevel level, ChunkPos pos) {
        this(level, pos, new HashMap<>(), new HashMap<>(), new EnumMap<>(Heightmap.Types.class));
    }
    public StructureStart getStartForStructure(Structure structure) { return getAllStarts.get(structure); }
}
