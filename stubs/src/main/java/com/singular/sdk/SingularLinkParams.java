// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// A resolved tracking link.
package com.singular.sdk;

public class SingularLinkParams {
    private final String deeplink, passthrough;
    private final boolean deferred;

    public SingularLinkParams(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
    }

    public String getDeeplink() { return deeplink; }

    public String getPassthrough() { return passthrough; }

    public boolean isDeferred() { return deferred; }
}
