// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

public interface StructureStart {
    boolean isValid();
    BoundingBox getBoundingBox();
}
