// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

/**
 * The outer shapes are missing here, unlike Minecraft, which also has OUTER_LEFT and OUTER_RIGHT.
 */
public enum StairsShape { STRAIGHT, INNER_LEFT, INNER_RIGHT }
