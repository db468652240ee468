/*
 * Runs one of two remote config tasks, chosen by kind: kind 0 calls clear on four fields of the
 * instance and returns null, and any other kind returns the instance's info.
 */
package app.remoteconfig2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCallable(FirebaseRemoteConfig remoteConfig, int i) {
        this.kind = i;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                FirebaseRemoteConfig remoteConfig = this.remoteConfig;
                remoteConfig.e.clear();
                remoteConfig.d.clear();
                remoteConfig.f.clear();
                remoteConfig.i.clear();
                // The return value is null because this task's result is only that it finished.
                return null;
            default:
                return this.remoteConfig.getInfo();
        }
    }
}
