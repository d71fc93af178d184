// Minecraft stand-in. A registry key holds the registry.
package net.minecraft.resources;

public record ResourceKey<T>(T value) {}
