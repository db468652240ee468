// Stand-in for the OneTrust headless consent SDK (not served by any registry here): whether the
// user has answered the consent banner yet.
package com.onetrust.otpublishers.headless.gcm.consent;

public enum OTSDKStatus { NOT_INITIALIZED, CONSENT_NOT_GIVEN, CONSENT_GIVEN }
