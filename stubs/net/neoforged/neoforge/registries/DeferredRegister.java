// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<Identifier, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key.value(), namespace, new LinkedHashMap<>());
    }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        entries.put(id, factory);
        return () -> (I) registry.getOptional(id).orElseThrow();
    }
    public void register(net.neoforged.bus.api.IEventBus bus) {
        // Every entry is registered on each RegisterEvent here, unlike NeoForge, which acts only
        // on the event for this registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((id, factory) -> Registry.register(registry, id, factory.get())));
    }
}
