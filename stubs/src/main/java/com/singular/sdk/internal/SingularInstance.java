// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// The running SDK made by Singular.init. It resolves no tracking link by itself (that takes the
// vendor's servers): a test hands it the deep link a link resolves to with resolveLink.
package com.singular.sdk.internal;

import android.content.Context;

import com.singular.sdk.SingularConfig;
import com.singular.sdk.SingularLinkParams;

public final class SingularInstance {
    private static volatile SingularInstance instance;

    private final SingularConfig config;
    private volatile int sessions;

    private SingularInstance(SingularConfig config) {
        this.config = config;
    }

    public static void init(Context context, SingularConfig config) {
        instance = new SingularInstance(config);
    }

    /** Null before Singular.init. */
    public static SingularInstance getInstance() {
        return instance;
    }

    /** Starts a session when the app was opened through a link (the launch intent carries data). */
    public void startSessionIfOpenedWithDeeplink() {
        if (config.linkIntent != null && config.linkIntent.getData() != null) sessions++;
    }

    // --- stand-in only ---

    public int getSessionCount() { return sessions; }

    /** Delivers a resolved link to the handler given in the config; false when there is none. */
    public boolean resolveLink(String deeplink, String passthrough, boolean deferred) {
        if (config.linkHandler == null) return false;
        config.linkHandler.onResolved(new SingularLinkParams(deeplink, passthrough, deferred));
        return true;
    }
}
