// Stand-in for the Singular attribution SDK (com.singular.sdk:singular_sdk, served only by the
// vendor's own repository, not by any registry here). Only the members the app calls.
// The settings Singular.init takes.
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    public final String apiKey, secret;
    public String facebookAppId;
    public Intent linkIntent;
    public SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    /** The launch intent, and where a link resolved from it goes. */
    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.linkIntent = intent;
        this.linkHandler = handler;
        return this;
    }
}
