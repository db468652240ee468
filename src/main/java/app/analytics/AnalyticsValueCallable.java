/*
 * Wraps one of two reads on a FirebaseAnalytics instance in a Callable, so the read can be handed
 * to an executor or future.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsValueCallable implements Callable {

    public final int selector;

    public final FirebaseAnalytics analytics;

    public AnalyticsValueCallable(FirebaseAnalytics analytics, int selector) {
        this.selector = selector;
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        int i = this.selector;
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // Selector 0 picks zzl; every other value, negative ones included, falls through to zzh.
        switch (i) {
            case 0:
                return firebaseAnalytics.a.zzl();
            default:
                return firebaseAnalytics.a.zzh();
        }
    }
}
