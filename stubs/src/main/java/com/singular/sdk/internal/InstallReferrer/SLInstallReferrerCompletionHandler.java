// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// Receives the install-referrer values collected in SLGoogleReferrer.b.
package com.singular.sdk.internal.InstallReferrer;

import java.util.Map;

public interface SLInstallReferrerCompletionHandler {
    void onInstallReferrerReceived(Map<String, Object> referrer);
}
