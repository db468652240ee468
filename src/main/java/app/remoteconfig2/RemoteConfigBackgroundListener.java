/*
 * Passes app background-state changes on to every remote config instance returned by the
 * component's l.values(), setting the new state on each one's k. The loop holds the
 * RemoteConfigComponent class lock, so the collection is not walked while other code synchronised
 * on that class changes it.
 */
package app.remoteconfig2;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoteConfigBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {

    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        String activateFileName = RemoteConfigComponent.ACTIVATE_FILE_NAME;
        // The lock is held for the whole loop, so every instance gets the same state before any
        // other caller can take the lock.
        synchronized (RemoteConfigComponent.class) {
            for (FirebaseRemoteConfig config : (Collection<FirebaseRemoteConfig>) RemoteConfigComponent.l.values()) {
                config.k.setBackgroundState(background);
            }
        }
    }
}
