// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class ConfigurationScreen extends Screen {
    private final StringBuilder text = new StringBuilder();
    public ConfigurationScreen(net.neoforged.fml.ModContainer container, Screen parent) {
        // This only builds text from the values, unlike NeoForge's editable screen.
        container.getConfigs().forEach(spec -> spec.getValues().forEach(
                (name, value) -> text.append(name).append(" = ").append(value.getAsBoolean()).append('\n')));
    }
    @Override public String toString() { return text.toString(); }
}
