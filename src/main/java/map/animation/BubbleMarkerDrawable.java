/*
 * Draws a tinted bubble in layers. The mask is drawn first. The tint is then painted with SRC_IN,
 * so it shows only where the mask has pixels. The shadow goes on top. Both layers always get the
 * same bounds, and padding comes from the mask.
 */
package map.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.maps.android.R;

public final class BubbleMarkerDrawable extends Drawable {
    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;
    /**
     * Starts at -1, all bits set, which as ARGB is opaque white. It is read on each draw.
     */
    public int tintColor;

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        this.maskDrawable.setBounds(left, top, right, bottom);
        this.shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect bounds) {
        this.maskDrawable.setBounds(bounds);
        this.shadowDrawable.setBounds(bounds);
    }

    public BubbleMarkerDrawable(Context context) {
        this.tintColor = -1;
        Drawable mask = ContextCompat.getDrawable(context, R.drawable.amu_bubble_mask);
        this.maskDrawable = mask;
        Drawable shadow = ContextCompat.getDrawable(context, R.drawable.amu_bubble_shadow);
        this.shadowDrawable = shadow;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.maskDrawable.draw(canvas);
        // SRC_IN keeps the destination's alpha and replaces its color, which is why the mask must
        // precede this call.
        canvas.drawColor(this.tintColor, PorterDuff.Mode.SRC_IN);
        this.shadowDrawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.maskDrawable.getPadding(padding);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and color filters are unsupported, so either setter throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
