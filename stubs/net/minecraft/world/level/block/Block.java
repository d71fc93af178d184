// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;

public class Block implements ItemLike {
    public static final int UPDATE_CLIENTS = 2;
    public final Properties properties;
    private BlockState defaultState = new BlockState(this, Map.of());
    public Block(Properties properties) { this.properties = properties; }
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultBlockState(); }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new net.minecraft.world.phys.AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }
    public VoxelShape getShape(BlockState state, BlockGetter level, net.minecraft.core.BlockPos pos, CollisionContext context) {
        return box(0, 0, 0, 16, 16, 16);
    }
    public record Properties(boolean hasCollision, boolean isAir) {
        public static Properties of() { return new Properties(true, false); }
        /**
         * Gives the block's own Properties object, where the game copies them into a new builder.
         */
        public static Properties ofFullCopy(Block block) { return block.properties; }
        public Properties noCollission() { return new Properties(false, isAir); }
    }
}
