// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public final class Registry<T> implements Iterable<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new IdentityHashMap<>();
    public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        // A repeated id silently replaces the old entry here; the game's registry throws.
        registry.byId.put(id, value);
        registry.keys.put(value, id);
        return value;
    }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    public Identifier getKey(T value) { return keys.get(value); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
