// Stand-in for the OneTrust headless consent SDK (not served by any registry here): the consent
// state in Google consent-mode terms, as getOTGoogleConsentModeData returns it.
package com.onetrust.otpublishers.headless.gcm.consent;

public final class OTGoogleConsentModeData {
    private final OTSDKStatus sdkStatus;
    private final OTGCMConsentTypes consentType;

    public OTGoogleConsentModeData(OTSDKStatus sdkStatus, OTGCMConsentTypes consentType) {
        this.sdkStatus = sdkStatus;
        this.consentType = consentType;
    }

    public OTSDKStatus getSdkStatus() { return sdkStatus; }

    public OTGCMConsentTypes getConsentType() { return consentType; }
}
