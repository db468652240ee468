/*
 * Holds four inset amounts already in pixels and serves them to Compose as WindowInsets. The
 * getters return the stored ints unchanged, ignoring both density and layout direction, so left
 * and right are physical sides. Equality, hashing and the text form are field by field over left,
 * top, right, bottom.
 */
package app.insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class IntInsets implements WindowInsets
{
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntInsets( final int left, final int top, final int right, final int bottom )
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
        if (!(o instanceof IntInsets))
            return false;
        final IntInsets intInsets = (IntInsets) o;
        return this.left == intInsets.left && this.top == intInsets.top
                && this.right == intInsets.right && this.bottom == intInsets.bottom;
    }

    @Override
    public int getBottom( final Density density )
    {
        return this.bottom;
    }

    @Override
    public int getLeft( final Density density, final LayoutDirection layoutDirection )
    {
        return this.left;
    }

    @Override
    public int getRight( final Density density, final LayoutDirection layoutDirection )
    {
        return this.right;
    }

    @Override
    public int getTop( final Density density )
    {
        return this.top;
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier chain: insets (1, 2, 3, 4) give ((1*31+2)*31+3)*31+4 = 31810.
        // Large values overflow and wrap, which only changes the hash.
        return (((this.left * 31 + this.top) * 31 + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString()
    {
        return new StringBuilder("Insets(left=").append(this.left)
                .append(", top=").append(this.top)
                .append(", right=").append(this.right)
                .append(", bottom=").append(this.bottom)
                .append(')').toString();
    }
};
