// Stand-in: Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.*;

/**
 * Holds its value directly, with no supplier or invalidation as in Forge.
 */
public record LazyOptional<T>(T value) { public Optional<T> resolve() { return Optional.ofNullable(value); } }
