// NeoForge stand-in.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.chunk.ChunkAccess;

public abstract class ChunkEvent extends net.neoforged.bus.api.Event {
    public static class Load extends ChunkEvent {
        private final ChunkAccess chunk;
        public Load(ChunkAccess chunk) { this.chunk = chunk; }
        public ChunkAccess getChunk() { return chunk; }
    }
}
