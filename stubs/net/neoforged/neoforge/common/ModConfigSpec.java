// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.*;

public record ModConfigSpec(Map<String, BooleanValue> getValues) {
    public static final class Builder {
        private final Map<String, BooleanValue> values = new LinkedHashMap<>();
        /**
         * Comments and translation keys are dropped here, unlike NeoForge, which attaches them to
         * the next defined entry.
         */
        public Builder comment(String... lines) { return this; }
        public Builder translation(String key) { return this; }
        public BooleanValue define(String path, boolean defaultValue) {
            values.put(path, new BooleanValue());
            values.get(path).set(defaultValue);
            return values.get(path);
        }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static final class BooleanValue implements java.util.function.BooleanSupplier {
        private volatile boolean value;
        @Override public boolean getAsBoolean() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
