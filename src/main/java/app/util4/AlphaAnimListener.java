/*
 * Sets a view's alpha on each frame of a ValueAnimator by passing from, to, the span 0 to maxValue
 * and the animator's current value to a lerp helper that the mode picks.
 */
package app.util4;

import android.animation.ValueAnimator;
import android.view.View;

import app.transition.Interpolation;

public final class AlphaAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;
    public final float from;
    public final float to;
    public final float maxValue;

    public AlphaAnimListener(View view, float from, float to, float maxValue, int mode) {
        this.mode = mode;
        this.view = view;
        this.from = from;
        this.to = to;
        this.maxValue = maxValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Mode 0 uses FloatInterpolator and any other mode uses Interpolation; the cast
                // needs the animator to produce Float values, as one built with ofFloat does, or
                // it throws ClassCastException.
                view.setAlpha(FloatInterpolator.lerp(this.from, this.to, 0.0f, this.maxValue, ((Float) valueAnimator.getAnimatedValue()).floatValue(), false));
                return;
            default:
                view.setAlpha(Interpolation.lerp(this.from, this.to, 0.0f, this.maxValue, ((Float) valueAnimator.getAnimatedValue()).floatValue(), false));
                return;
        }
    }
}
