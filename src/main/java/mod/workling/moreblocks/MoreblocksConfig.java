/*
 * Builds a one-option config spec in a static initializer and registers it with the mod container
 * as a LOCAL config. The terrain smoothing flag defaults to on. The getter reads the live value
 * from the spec, and the setter changes that same value.
 */
package mod.workling.moreblocks;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Local config for workling_moreblocks, holding the terrain smoothing switch.
 */
public final class MoreblocksConfig {
    private static final ModConfigSpec SPEC;
    private static final ModConfigSpec.BooleanValue TERRAIN_SMOOTHING;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();

        TERRAIN_SMOOTHING = b
                .comment("Smooth the 1-block steps of the surface with slabs and stairs when new chunks generate.",
                        "Chunks that already exist do not change.")
                .translation("workling_moreblocks.configuration.terrainSmoothing")
                .define("terrainSmoothing", true);

        SPEC = b.build();
    }

    private MoreblocksConfig() {}

    /**
     * Called once, from the mod constructor.
     */
    static void register(ModContainer container) {
        container.registerConfig(ModConfig.Type.LOCAL, SPEC);
    }

    // Read at chunk-generation time, so ask the spec every time and cache nothing.
    public static boolean terrainSmoothing() {
        return TERRAIN_SMOOTHING.getAsBoolean();
    }

    /**
     * Since the getter reads the spec on every call, a change only affects chunks generated after
     * it.
     */
    public static void setTerrainSmoothing(boolean on) {
        TERRAIN_SMOOTHING.set(on);
    }
}
