/*
 * Drives a ConstraintAttribute on a view from an oscillator: setCustom must supply the attribute
 * first, then each setProperty call samples the wave at position f and writes that value into the
 * attribute on the view through a reused one-element array.
 */
package app.motion;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomOscillator extends ViewOscillator {
    public ConstraintAttribute customAttribute;
    public final float[] values = new float[1];

    @Override // androidx.constraintlayout.motion.utils.ViewOscillator
    public final void setCustom(Object custom) {
        this.customAttribute = (ConstraintAttribute) custom;
    }

    @Override // androidx.constraintlayout.motion.utils.ViewOscillator
    public final void setProperty(View view, float f) {
        this.values[0] = get(f);
        CustomSupport.setInterpolatedValue(this.customAttribute, view, this.values);
    }
}
