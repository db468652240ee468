/*
 * Routes both outcomes of a Play services task to static methods on the captured
 * RemoteConfigManager: a failure passes the exception to a, a success passes the result cast to
 * Boolean to b.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        RemoteConfigManager.a(manager, e);
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-Boolean result throws ClassCastException before b is called.
        RemoteConfigManager.b(manager, (Boolean) obj);
    }
}
