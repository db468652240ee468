/*
 * Moves a map marker from start to end over 2000 ms by re-posting itself to a Handler. Each run
 * turns the time since startTime into a fraction, eases it with the accelerate-decelerate
 * interpolator, and sets the linearly interpolated position on the marker.
 */
package map.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.ui.AnimationUtil;

public final class MarkerAnimator implements Runnable {
    public final long startTime;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Marker marker;
    public final AnimationUtil.LatLngInterpolator.Linear latLngInterpolator;
    public final LatLng startPosition;
    public final LatLng endPosition;
    public final Handler handler;
    public float fraction;

    public MarkerAnimator(
            long startTime,
            AccelerateDecelerateInterpolator interpolator,
            Marker marker,
            AnimationUtil.LatLngInterpolator.Linear latLngInterpolator,
            LatLng startPosition,
            LatLng endPosition,
            Handler handler) {
        this.startTime = startTime;
        this.interpolator = interpolator;
        this.marker = marker;
        this.latLngInterpolator = latLngInterpolator;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // startTime must come from SystemClock.uptimeMillis, the clock read here.
        float proj = SystemClock.uptimeMillis() - startTime;
        // For example, 500 ms elapsed gives 0.25, and 2000 ms gives 1.0.
        float t = proj / ((float) 2000);
        this.fraction = t;
        float v = this.interpolator.getInterpolation(t);
        LatLng latLng = this.latLngInterpolator.interpolate(v, this.startPosition, this.endPosition);
        this.marker.setPosition(latLng);
        // Once the fraction reaches 1, no further run is posted.
        if (this.fraction < 1.0f) {
            // A 16 ms gap gives roughly 62 updates per second.
            this.handler.postDelayed(this, 16L);
        }
    }
}
