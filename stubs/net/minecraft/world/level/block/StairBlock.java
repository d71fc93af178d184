// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.*;

public class StairBlock extends Block {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final Property<Half> HALF = new Property<>("half");
    public static final Property<StairsShape> SHAPE = new Property<>("shape");
    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(
                FACING, Direction.NORTH, HALF, Half.BOTTOM, SHAPE, StairsShape.STRAIGHT, BlockStateProperties.WATERLOGGED, false)));
    }
    @Override
    public VoxelShape getShape(BlockState state, net.minecraft.world.level.BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        StairsShape shape = state.getValue(SHAPE);
        List<AABB> boxes = new ArrayList<>(List.of(new AABB(0, 0, 0, 1, 0.5, 1), upper(facing.getStepX(), facing.getStepZ())));
        Direction side = shape == StairsShape.INNER_RIGHT ? facing.getClockWise() : facing.getCounterClockWise();
        // Outer shapes come out as INNER_LEFT here, and HALF is ignored; the game gives outer
        // stairs one upper quarter and flips TOP ones.
        if (shape != StairsShape.STRAIGHT) boxes.add(upper(side.getStepX() - facing.getStepX(), side.getStepZ() - facing.getStepZ()));
        return new VoxelShape(boxes);
    }
    private static AABB upper(int stepX, int stepZ) {
        return new AABB(stepX > 0 ? 0.5 : 0, 0.5, stepZ > 0 ? 0.5 : 0, stepX < 0 ? 0.5 : 1, 1, stepZ < 0 ? 0.5 : 1);
    }
}
