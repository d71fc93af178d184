// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    public boolean isAir() { return getBlock.properties.isAir(); }
    public boolean blocksMotion() { return getBlock.properties.hasCollision(); }
    public <T> T getValue(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException(property + " is not a property of " + this);
        return (T) values.get(property);
    }
    public <T> BlockState setValue(Property<T> property, T value) {
        getValue(property); // throws for a property that the block lacks
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
    public FluidState getFluidState() {
        // Only a state whose waterlogged value is true has a fluid in this stub, unlike Minecraft,
        // where the fluid comes from the block, so a water block also has one.
        return new FluidState(!Boolean.TRUE.equals(values.get(BlockStateProperties.WATERLOGGED)));
    }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return blocksMotion() ? getBlock.getShape(this, level, pos, null) : new VoxelShape(List.of());
    }
    public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) {
        return getCollisionShape(level, pos).equals(Block.box(0, 0, 0, 16, 16, 16));
    }
    @Override
    public String toString() {
        return net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(getBlock) + (values.isEmpty() ? "" : values.toString().toLowerCase());
    }
}
