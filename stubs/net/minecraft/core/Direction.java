// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only the four horizontal directions, in clockwise order, which getClockWise relies on; the
     * game's enum also has DOWN and UP.
     */
    NORTH, EAST, SOUTH, WEST;
    public int getStepX() { return this == EAST ? 1 : this == WEST ? -1 : 0; }
    public int getStepZ() { return this == SOUTH ? 1 : this == NORTH ? -1 : 0; }
    public Direction getClockWise() { return values()[(ordinal() + 1) % 4]; }
    public Direction getCounterClockWise() { return values()[(ordinal() + 3) % 4]; }
}
