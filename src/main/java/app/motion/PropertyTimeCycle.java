/*
 * Applies a time-cycle value, sampled with get for position f and time t, to one built-in View
 * property picked by id; every branch returns mContinue.
 */
package app.motion;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class PropertyTimeCycle extends ViewTimeCycle {
    /**
     * 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7
     * translationX, 8 translationY; any other value sets translationZ.
     */
    public final int id;

    public PropertyTimeCycle(int value) {
        this.id = value;
    }

    @Override // androidx.constraintlayout.motion.utils.ViewTimeCycle
    public final boolean setProperty(View view, float f, long t, KeyCache keyCache) {
        // The id is fixed at construction, so one instance always drives the same property.
        switch (id) {
            case 0:
                view.setAlpha(get(f, t, view, keyCache));
                return mContinue;
            case 1:
                view.setElevation(get(f, t, view, keyCache));
                return mContinue;
            case 2:
                view.setRotation(get(f, t, view, keyCache));
                return mContinue;
            case 3:
                view.setRotationX(get(f, t, view, keyCache));
                return mContinue;
            case 4:
                view.setRotationY(get(f, t, view, keyCache));
                return mContinue;
            case 5:
                view.setScaleX(get(f, t, view, keyCache));
                return mContinue;
            case 6:
                view.setScaleY(get(f, t, view, keyCache));
                return mContinue;
            case 7:
                view.setTranslationX(get(f, t, view, keyCache));
                return mContinue;
            case 8:
                view.setTranslationY(get(f, t, view, keyCache));
                return mContinue;
            // An id of 9 or more, or below 0, animates translationZ rather than being rejected.
            default:
                view.setTranslationZ(get(f, t, view, keyCache));
                return mContinue;
        }
    }
}
