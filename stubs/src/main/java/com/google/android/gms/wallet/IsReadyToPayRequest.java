// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry
// here). Only the members the app calls.
// The request is kept as the JSON it was made from.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        if (json == null) throw new NullPointerException("json");
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
