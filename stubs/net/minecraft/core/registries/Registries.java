// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class Registries {
    /**
     * These keys wrap the registry object itself, while Minecraft's keys hold only resource
     * locations.
     */
    public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = new ResourceKey<>(BuiltInRegistries.BLOCK);
    public static final ResourceKey<Registry<com.mojang.serialization.MapCodec<? extends net.minecraft.world.level.levelgen.feature.Feature>>> FEATURE_TYPE = new ResourceKey<>(BuiltInRegistries.FEATURE_TYPE);
    public static final ResourceKey<Registry<net.minecraft.world.item.CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(BuiltInRegistries.CREATIVE_MODE_TAB);
}
