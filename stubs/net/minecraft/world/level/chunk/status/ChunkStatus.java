// Minecraft stand-in.
package net.minecraft.world.level.chunk.status;

/**
 * Only one status here, unlike Minecraft's full series of statuses.
 */
public enum ChunkStatus { STRUCTURE_STARTS }
