// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * No LAYERS property here, unlike the game's snow layer block.
 */
public class SnowLayerBlock extends Block {
    public SnowLayerBlock(Properties properties) {
        super(properties);
    }
}
