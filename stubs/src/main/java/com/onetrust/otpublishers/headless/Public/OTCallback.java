// Stand-in for the OneTrust headless consent SDK (com.onetrust.cmp:native-sdk, not served by any
// registry here): the callback that startSDK answers.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
