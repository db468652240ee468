// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry
// here). Only the members the app calls.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    private final String token;

    PaymentMethodToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
