// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();
    private final List<ModConfigSpec> configs = new ArrayList<>();
    public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensions.get(type))); }
    /**
     * The type argument is ignored in this stub, unlike NeoForge, which keeps it with each config.
     */
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, ModConfigSpec spec) { configs.add(spec); }
    public List<ModConfigSpec> getConfigs() { return configs; }
}
