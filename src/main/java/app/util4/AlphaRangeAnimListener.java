/*
 * Sets a view's alpha on each ValueAnimator frame by passing startAlpha, endAlpha, the span
 * startOffset to endOffset and the animator's Float value to a lerp helper that the mode chooses.
 */
package app.util4;

import android.animation.ValueAnimator;
import android.view.View;

import app.transition.Interpolation;

public final class AlphaRangeAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;
    public final float startAlpha;
    public final float endAlpha;
    /**
     * startOffset and endOffset take the places where AlphaAnimListener passes 0 and maxValue, so
     * here the span of animated values can start somewhere other than 0.
     */
    public final float startOffset;
    public final float endOffset;

    public AlphaRangeAnimListener(View view, float startAlpha, float endAlpha, float startOffset, float endOffset, int mode) {
        this.mode = mode;
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                view.setAlpha(FloatInterpolator.lerp(this.startAlpha, this.endAlpha, this.startOffset, this.endOffset, ((Float) valueAnimator.getAnimatedValue()).floatValue(), false));
                return;
            // Any mode other than 0 goes to Interpolation.lerp instead of FloatInterpolator.lerp.
            default:
                view.setAlpha(Interpolation.lerp(this.startAlpha, this.endAlpha, this.startOffset, this.endOffset, ((Float) valueAnimator.getAnimatedValue()).floatValue(), false));
                return;
        }
    }
}
