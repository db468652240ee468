// Stand-in for the OneTrust headless consent SDK (not served by any registry here): the Google
// consent-mode answers per storage type.
package com.onetrust.otpublishers.headless.gcm.consent;

public final class OTGCMConsentTypes {
    private final OTGCMConsentStatus analyticsStorage, adStorage, adUserData, adPersonalization;

    public OTGCMConsentTypes(OTGCMConsentStatus analyticsStorage, OTGCMConsentStatus adStorage,
                             OTGCMConsentStatus adUserData, OTGCMConsentStatus adPersonalization) {
        this.analyticsStorage = analyticsStorage;
        this.adStorage = adStorage;
        this.adUserData = adUserData;
        this.adPersonalization = adPersonalization;
    }

    public OTGCMConsentStatus getAnalyticsStorage() { return analyticsStorage; }

    public OTGCMConsentStatus getAdStorage() { return adStorage; }

    public OTGCMConsentStatus getAdUserData() { return adUserData; }

    public OTGCMConsentStatus getAdPersonalization() { return adPersonalization; }
}
