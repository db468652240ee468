// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// Only its logger d, which app/json/SingularIdentifiers.java writes to.
package com.singular.sdk.internal;

public final class SLRemoteConfiguration {
    public static final SingularLog d = new SingularLog("SLRemoteConfiguration");

    private SLRemoteConfiguration() {}
}
