// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// The SDK's logger, as the app's tree classes use it (Utils.a, SLRemoteConfiguration.d,
// SLGoogleReferrer.a): printf-style messages to the Android log.
package com.singular.sdk.internal;

import android.util.Log;

public final class SingularLog {
    private final String tag;

    public SingularLog(String tag) {
        this.tag = "Singular/" + tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }
}
