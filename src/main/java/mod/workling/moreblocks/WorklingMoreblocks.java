/*
 * Wires the mod together when it is constructed. The shared registrate is first attached to the
 * mod event bus. Each content group then adds its entries through that registrate or the bus, and
 * the config and creative tab are registered last. The static registrate and the asResource helper
 * let other classes use this one registration pipeline and build identifiers in this mod's
 * namespace.
 */
package mod.workling.moreblocks;

import com.mojang.logging.LogUtils;

import mod.workling.foundation.data.WorklingRegistrate;
import mod.workling.moreblocks.mixed.MixedSlabs;
import mod.workling.moreblocks.soil.Soil;
import mod.workling.moreblocks.worldgen.TerrainSmoothingFeature;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Entry point of workling_moreblocks: registers its blocks, soil pieces, mixed
 * slabs, terrain smoothing feature, config and creative tab.
 */
@Mod(WorklingMoreblocks.ID)
public class WorklingMoreblocks {
    public static final String ID = "workling_moreblocks";
    public static final Logger LOGGER = LogUtils.getLogger();

    // No default creative tab.
    private static final WorklingRegistrate REGISTRATE =
            WorklingRegistrate.create(ID).defaultCreativeTab((ResourceKey<CreativeModeTab>)null);

    public WorklingMoreblocks(IEventBus modEventBus, ModContainer container) {
        // Attaching the registrate comes before the content groups below, which all register
        // through it.
        REGISTRATE.registerEventListeners(modEventBus);
        MoreblocksStoneVariants.register(REGISTRATE);
        MoreblocksBlocks.register(REGISTRATE);
        MoreblocksVerticalSlabs.register(REGISTRATE);
        Soil.register(REGISTRATE);
        MixedSlabs.register(REGISTRATE, modEventBus);
        RainHeightmaps.register();
        TerrainSmoothingFeature.register(modEventBus);
        MoreblocksConfig.register(container);
        MoreblocksCreativeTab.register(modEventBus);
    }

    public static WorklingRegistrate registrate() {
        return REGISTRATE;
    }

    /**
     * For example, asResource("terrain_smoothing") gives workling_moreblocks:terrain_smoothing.
     */
    public static Identifier asResource(String path) {
        return Identifier.fromNamespaceAndPath(ID, path);
    }
}
