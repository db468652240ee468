// Stand-in for com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK of the OneTrust
// headless consent SDK (com.onetrust.cmp:native-sdk, not served by any registry here). Only the
// members the app calls. It fetches nothing: startSDK answers from local state at once, and the
// banner and preference centre have no UI (each request is counted). Consent is "not given" (every
// type UNASSIGNED) until a test's own call to setConsent answers the banner; the answer is kept for
// the process, as the real SDK keeps it on the device.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.onetrust.otpublishers.headless.gcm.consent.OTGCMConsentStatus;
import com.onetrust.otpublishers.headless.gcm.consent.OTGCMConsentTypes;
import com.onetrust.otpublishers.headless.gcm.consent.OTGoogleConsentModeData;
import com.onetrust.otpublishers.headless.gcm.consent.OTSDKStatus;

public class OTPublishersHeadlessSDK {
    private static volatile boolean started;
    private static volatile OTGCMConsentTypes consent;
    private static volatile int bannerRequests, preferenceCenterRequests;

    public OTPublishersHeadlessSDK(Context context) {
    }

    /** Answers on the main thread: success once the domain id and language are given, failure otherwise. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         Object params, boolean loadOffline, OTCallback callback) {
        boolean ok = domainIdentifier != null && !domainIdentifier.isEmpty()
                && languageCode != null && !languageCode.isEmpty();
        started = started || ok;
        OTResponse response = ok ? new OTResponse("OneTrust", 200, "SDK started")
                : new OTResponse("OneTrust", 400, "domain identifier and language are required");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.onSuccess(response); else callback.onFailure(response);
        });
    }

    /** The banner is due once the SDK has started and the user has not answered it. */
    public boolean shouldShowBanner() {
        return started && consent == null;
    }

    public void setupUI(FragmentActivity activity, int uiType) {
        bannerRequests++;
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        preferenceCenterRequests++;
    }

    public OTGoogleConsentModeData getOTGoogleConsentModeData() {
        OTGCMConsentTypes answer = consent;
        if (answer == null) {
            OTGCMConsentStatus u = OTGCMConsentStatus.UNASSIGNED;
            return new OTGoogleConsentModeData(started ? OTSDKStatus.CONSENT_NOT_GIVEN : OTSDKStatus.NOT_INITIALIZED,
                    new OTGCMConsentTypes(u, u, u, u));
        }
        return new OTGoogleConsentModeData(OTSDKStatus.CONSENT_GIVEN, answer);
    }

    // --- stand-in only: what a test uses to answer the banner and to read what was asked ---

    /** Answers the banner with these choices; null withdraws the answer. */
    public static void setConsent(OTGCMConsentTypes answer) {
        consent = answer;
    }

    public static int getBannerRequests() { return bannerRequests; }

    public static int getPreferenceCenterRequests() { return preferenceCenterRequests; }

    /** Back to a fresh install: not started, no answer. */
    public static void reset() {
        started = false;
        consent = null;
        bannerRequests = 0;
        preferenceCenterRequests = 0;
    }
}
