/*
 * Stateless NestedScrollConnection with no overrides, so every callback uses the interface
 * defaults.
 */
package app.insets;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NoOpNestedScroll implements NestedScrollConnection
{
    public static final NoOpNestedScroll instance = new NoOpNestedScroll();
};
