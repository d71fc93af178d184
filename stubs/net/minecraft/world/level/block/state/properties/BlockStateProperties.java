// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged");
    public static final Property<Boolean> SNOWY = new Property<>("snowy");
    /**
     * Unlike Minecraft's, this property lists no allowed values.
     */
    public static final Property<net.minecraft.core.Direction> HORIZONTAL_FACING = new Property<>("facing");
}
