/*
 * lazyOf wraps a value that is already computed in InitializedLazyImpl, so the Lazy counts as
 * initialized from the start and never runs an initializer.
 */
package app.util;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class LazyFactory extends kotlin.a_2
{
    public static @NotNull <T> Lazy<T> lazyOf( final T value )
    {
        return new InitializedLazyImpl<>(value);
    }
};
