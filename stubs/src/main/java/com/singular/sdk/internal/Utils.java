// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// The helpers app/json/SingularIdentifiers.java and app/broadcast/SdkStateReceiver.kt call.
package com.singular.sdk.internal;

import android.util.Log;

public final class Utils {
    public static final SingularLog a = new SingularLog("Utils");

    private Utils() {}

    public static String formatException(Throwable t) {
        return t == null ? "" : t.getClass().getName() + ": " + t.getMessage() + "\n" + Log.getStackTraceString(t);
    }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }
}
