/*
 * Applies a time-cycle value to a view's progress at each animation step. MotionLayout views get
 * setProgress directly; other views are probed by reflection for a public setProgress(float), and
 * a failed lookup is remembered so later calls return false at once.
 */
package app.motion;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressTimeCycle extends ViewTimeCycle {
    /**
     * Set once a view class lacks setProgress(float) and never reset, so one instance stops
     * probing after the first miss, whatever class later views have.
     */
    public boolean noSetProgress;

    @Override // androidx.constraintlayout.motion.utils.ViewTimeCycle
    public final boolean setProperty(View view, float f, long t, KeyCache keyCache) {
        Method method;
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(get(f, t, view, keyCache));
            return mContinue;
        }
        if (this.noSetProgress) {
            return false;
        }
        try {
            method = view.getClass().getMethod("setProgress", Float.TYPE);
        } catch (NoSuchMethodException unused) {
            this.noSetProgress = true;
            method = null;
        }
        // On the first miss the method still returns mContinue; only later calls return false.
        if (method == null) {
            return mContinue;
        }
        try {
            // Invocation failures are logged under the ViewTimeCycle tag and still return
            // mContinue, so the cycle keeps running.
            method.invoke(view, Float.valueOf(get(f, t, view, keyCache)));
            return mContinue;
        } catch (IllegalAccessException e) {
            Log.e("ViewTimeCycle", "unable to setProgress", e);
            return mContinue;
        } catch (InvocationTargetException e) {
            Log.e("ViewTimeCycle", "unable to setProgress", e);
            return mContinue;
        }
    }
}
