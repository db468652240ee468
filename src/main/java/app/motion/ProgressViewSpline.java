/*
 * Sets a view's progress from a spline value at position f: MotionLayout receives setProgress
 * directly, and any other view is tried via reflection for a public setProgress(float).
 */
package app.motion;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressViewSpline extends ViewSpline {
    /**
     * Becomes true after the first view class without setProgress(float); from then on every
     * non-MotionLayout view is skipped without a lookup, whatever its class.
     */
    public boolean noSetProgress;

    @Override // androidx.constraintlayout.motion.utils.ViewSpline
    public final void setProperty(View view, float f) {
        Method method;
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(get(f));
            return;
        }
        if (!this.noSetProgress) {
            try {
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException unused) {
                this.noSetProgress = true;
                method = null;
            }
            if (method != null) {
                try {
                    // Reflection errors are logged under the ViewSpline tag and swallowed, so a
                    // failing view simply keeps its old progress.
                    method.invoke(view, Float.valueOf(get(f)));
                } catch (IllegalAccessException e) {
                    Log.e("ViewSpline", "unable to setProgress", e);
                } catch (InvocationTargetException e) {
                    Log.e("ViewSpline", "unable to setProgress", e);
                }
            }
        }
    }
}
