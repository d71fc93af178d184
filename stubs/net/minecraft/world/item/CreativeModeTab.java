// Minecraft stand-in; the tab is its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.level.ItemLike;

public final class CreativeModeTab {
    private Consumer<Consumer<ItemLike>> generator;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab displayItems(Consumer<Consumer<ItemLike>> generator) { this.generator = generator; return this; }
    public CreativeModeTab build() { return this; }
    /**
     * Runs the generator on every call, where the game returns items cached by buildContents.
     */
    public List<ItemLike> getDisplayItems() {
        List<ItemLike> items = new ArrayList<>();
        generator.accept(items::add);
        return items;
    }
}
