/*
 * Keeps an animated checkbox drawable tinted through its animation: at start it applies one fixed
 * color, at end it restores the checkbox's full ColorStateList.
 */
package app.checkbox.tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxTintCallback extends Animatable2Compat.AnimationCallback {
    public final MaterialCheckBox checkBox;

    public CheckBoxTintCallback(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // The list is read from the checkbox on each callback rather than captured, so later
        // changes are picked up; when it is null the drawable's tint is left as it is.
        ColorStateList colorStateList = this.checkBox.o;
        if (colorStateList != null) {
            DrawableCompat.setTintList(drawable, colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        MaterialCheckBox materialCheckBox = this.checkBox;
        ColorStateList colorStateList = materialCheckBox.o;
        if (colorStateList != null) {
            // During the animation a single color resolved for the checkbox's s array is used,
            // with the list's default color when no state matches.
            DrawableCompat.setTint(drawable, colorStateList.getColorForState(materialCheckBox.s, colorStateList.getDefaultColor()));
        }
    }
}
