package mod.workling.moreblocks;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A slab standing on its side: the half of the block toward its facing. */
public class VerticalSlabBlock extends Block {
    public VerticalSlabBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(HORIZONTAL_FACING, Direction.NORTH)));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(HORIZONTAL_FACING);
        return box(facing == Direction.EAST ? 8 : 0, 0, facing == Direction.SOUTH ? 8 : 0,
                facing == Direction.WEST ? 8 : 16, 16, facing == Direction.NORTH ? 8 : 16);
    }

    // Faces where the player looks, so the slab stands at the far side of the block.
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(HORIZONTAL_FACING, context.getHorizontalDirection());
    }
}
