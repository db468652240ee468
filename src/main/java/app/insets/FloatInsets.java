/*
 * Holds four inset amounts in Dp, stored as raw floats, and serves them to Compose as
 * WindowInsets. Each getter converts its value to whole pixels with the Density passed in, so the
 * same object yields different pixel insets on screens of different density. Layout direction is
 * ignored, so left and right are physical sides and are not swapped for right-to-left layouts.
 * equals, hashCode and toString all treat the four values through Compose's Dp helpers, so two
 * instances with equal Dp values compare equal.
 */
package app.insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.graphics.ComposeSupport;

public final class FloatInsets implements WindowInsets
{
    /**
     * Values are Dp, not pixels; nothing here converts them until a getter is called with a
     * Density.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatInsets( final float left, final float top, final float right, final float bottom )
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals( final Object o )
    {
        if (this == o)
            return true;
        if (!(o instanceof FloatInsets))
            return false;
        final FloatInsets floatInsets = (FloatInsets) o;
        // All four sides must match; an instance of any other WindowInsets type is never equal,
        // even with the same pixel result.
        return Dp.equals_impl0(this.left, floatInsets.left)
                && Dp.equals_impl0(this.top, floatInsets.top)
                && Dp.equals_impl0(this.right, floatInsets.right)
                && Dp.equals_impl0(this.bottom, floatInsets.bottom);
    }

    @Override
    public int getBottom( final Density density )
    {
        // roundToPx scales by density and rounds to the nearest int: 4.3 dp at density 2.0 is 8.6
        // px, returned as 9.
        int roundToPx;
        final float bottom = this.bottom;
        roundToPx = density.roundToPx_0680j_4(bottom);
        return roundToPx;
    }

    @Override
    public int getLeft( final Density density, final LayoutDirection layoutDirection )
    {
        // The layout direction argument is unused, so this is always the physical left edge.
        int roundToPx;
        final float left = this.left;
        roundToPx = density.roundToPx_0680j_4(left);
        return roundToPx;
    }

    @Override
    public int getRight( final Density density, final LayoutDirection layoutDirection )
    {
        int roundToPx;
        final float right = this.right;
        roundToPx = density.roundToPx_0680j_4(right);
        return roundToPx;
    }

    @Override
    public int getTop( final Density density )
    {
        int roundToPx;
        final float top = this.top;
        roundToPx = density.roundToPx_0680j_4(top);
        return roundToPx;
    }

    @Override
    public int hashCode()
    {
        // Chains the four Dp hashes with multiplier 31 in left, top, right, bottom order; the
        // bottom hash is added last without a further multiply.
        int hash = Dp.hashCode_impl(this.left) * 31;
        int hashWithTop = ComposeSupport.hashDp(this.top, hash, 31);
        int hashWithRight = ComposeSupport.hashDp(this.right, hashWithTop, 31);
        return Dp.hashCode_impl(this.bottom) + hashWithRight;
    }

    @Override
    public String toString()
    {
        StringBuilder append;
        // Each appendDp call is given one field's value together with the label of the field after
        // it, so the labels and values end up interleaved in order and bottom is appended on its
        // own at the end.
        append = new StringBuilder("Insets(left=");
        final float left = this.left;
        ComposeSupport.appendDp(append, ", top=", left);

        final float top = this.top;
        ComposeSupport.appendDp(append, ", right=", top);

        final float right = this.right;
        ComposeSupport.appendDp(append, ", bottom=", right);

        return append.append((Object) Dp.toString_impl(this.bottom)).append(')').toString();
    }
};
