// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.function.Supplier;

public record MapCodec<A>(Supplier<A> value) {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }
    /**
     * Takes no input and returns the supplied value directly, unlike DataFixerUpper, whose decode
     * reads encoded data through DynamicOps into a DataResult.
     */
    public A decode() { return value.get(); }
}
