// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry
// here). Only the members the app calls.
// The payer's answer, as the JSON the payment sheet returns (paymentMethodData.tokenizationData.token
// holds the token the app forwards to its backend).
package com.google.android.gms.wallet;

import org.json.JSONObject;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        if (json == null) throw new NullPointerException("json");
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    /** The token of paymentMethodData.tokenizationData; null when the answer holds none. */
    public PaymentMethodToken getPaymentMethodToken() {
        try {
            String token = new JSONObject(json).getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData").optString("token", "");
            return token.isEmpty() ? null : new PaymentMethodToken(token);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
