package mod.workling.moreblocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The creative tab workling_moreblocks, listing every block of the registrate in order. */
public final class MoreblocksCreativeTab {
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, WorklingMoreblocks.ID);

    private MoreblocksCreativeTab() {}

    static void register(IEventBus modEventBus) {
        // Listed when the tab is shown, after all blocks are registered.
        TABS.register(WorklingMoreblocks.ID, () -> CreativeModeTab.builder()
                .displayItems(output -> WorklingMoreblocks.registrate().blocks().forEach(block -> output.accept(block.get())))
                .build());
        TABS.register(modEventBus);
    }
}
