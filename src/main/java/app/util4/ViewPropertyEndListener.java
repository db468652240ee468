/*
 * When the animation ends, writes the stored value to one property of the view: alpha,
 * translationX or translationY, chosen by mode.
 */
package app.util4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewPropertyEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final View view;
    public final float value;

    /**
     * The parameter order is mode, value, view, which differs from the field order; value is
     * applied unchanged, so in the alpha modes it should lie in Android's 0 to 1 alpha range.
     */
    public ViewPropertyEndListener(int mode, float value, View view) {
        super();
        this.mode = mode;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Modes 0, 1, 4 and 5 set alpha, modes 2 and 6 set translationX, and mode 3 and every
        // other value, including negatives, set translationY.
        switch (this.mode) {
            case 0:
                this.view.setAlpha(this.value);
                return;
            case 1:
                this.view.setAlpha(this.value);
                return;
            case 2:
                this.view.setTranslationX(this.value);
                return;
            case 3:
                this.view.setTranslationY(this.value);
                return;
            case 4:
                this.view.setAlpha(this.value);
                return;
            case 5:
                this.view.setAlpha(this.value);
                return;
            case 6:
                this.view.setTranslationX(this.value);
                return;
            default:
                this.view.setTranslationY(this.value);
                return;
        }
    }
}
