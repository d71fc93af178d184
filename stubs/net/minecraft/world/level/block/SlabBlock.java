// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block {
    public static final Property<SlabType> TYPE = new Property<>("type");
    public SlabBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, java.util.Map.of(TYPE, SlabType.BOTTOM, BlockStateProperties.WATERLOGGED, false)));
    }
    @Override
    public VoxelShape getShape(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, CollisionContext context) {
        // Bottom half whatever TYPE; the game also gives top and full shapes.
        return box(0, 0, 0, 16, 8, 16);
    }
}
