// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// The Play install-referrer reader, as task/dispatch/DispatchRunnable.java uses it: a(...) keeps the
// values read from the referrer service in b (empty until then), and a is its logger.
package com.singular.sdk.internal.InstallReferrer;

import com.singular.sdk.internal.SingularLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SLGoogleReferrer {
    public static final SingularLog a = new SingularLog("SLGoogleReferrer");
    public static final Map<String, Object> b = new ConcurrentHashMap<>();

    private SLGoogleReferrer() {}

    /** Server-side times of -1 and a null version mean the referrer library did not give them. */
    public static void a(String referrer, String source, long clickTimestampSeconds, long installBeginTimestampSeconds,
                         String installVersion, long clickTimestampServerSeconds, long installBeginTimestampServerSeconds) {
        b.clear();
        if (referrer != null) b.put("referrer", referrer);
        if (source != null) b.put("referrer_source", source);
        b.put("clickTimestampSeconds", clickTimestampSeconds);
        b.put("installBeginTimestampSeconds", installBeginTimestampSeconds);
        if (installVersion != null) b.put("installVersion", installVersion);
        if (clickTimestampServerSeconds >= 0) b.put("clickTimestampServerSeconds", clickTimestampServerSeconds);
        if (installBeginTimestampServerSeconds >= 0) b.put("installBeginTimestampServerSeconds", installBeginTimestampServerSeconds);
    }
}
