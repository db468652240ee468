// Stand-in for the R8-renamed network handler com.onetrust.otpublishers.headless.Internal.Network.e_2
// of the OneTrust headless consent SDK (not served by any registry here), as app/billing's
// BackgroundTextTask and TraceableTask call it: it turns a downloaded response into the answer of
// an OTCallback, posted on the given handler.
package com.onetrust.otpublishers.headless.Internal.Network;

import android.os.Handler;

import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import retrofit2.Response;

public class e_2 {
    /** The SDK data fetched from url: success when the body came back non-empty. */
    public void a(Response<String> response, String url, OTCallback callback, Handler handler,
                  OTPublishersHeadlessSDK sdk) {
        boolean ok = response.isSuccessful() && response.body() != null && !response.body().isEmpty();
        OTResponse answer = new OTResponse("OneTrust", response.code(),
                ok ? "data downloaded from " + url : "download from " + url + " failed: " + response.message());
        handler.post(() -> {
            if (ok) callback.onSuccess(answer); else callback.onFailure(answer);
        });
    }

    /** Hands a prepared answer on: to onSuccess when the response succeeded, else to onFailure. */
    public static class a {
        public void a(Response<String> response, OTCallback callback, Handler handler, OTResponse answer) {
            boolean ok = response.isSuccessful();
            handler.post(() -> {
                if (ok) callback.onSuccess(answer); else callback.onFailure(answer);
            });
        }
    }
}
