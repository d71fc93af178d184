// Foundation library stand-in.
package mod.workling.foundation.data;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

public record WorklingRegistrate(DeferredRegister<Block> register, List<Supplier<? extends Block>> blocks) {
    public static WorklingRegistrate create(String modId) {
        return new WorklingRegistrate(DeferredRegister.create(net.minecraft.core.registries.Registries.BLOCK, modId), new ArrayList<>());
    }
    public WorklingRegistrate defaultCreativeTab(net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> tab) { return this; }
    public void registerEventListeners(net.neoforged.bus.api.IEventBus bus) { register.register(bus); }
    public <T extends Block> Supplier<T> block(String name, Supplier<T> factory) {
        Supplier<T> block = register.register(name, factory);
        blocks.add(block);
        return block;
    }
}
