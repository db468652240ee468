// Stand-in for the OneTrust headless consent SDK (not served by any registry here): one Google
// consent-mode answer.
package com.onetrust.otpublishers.headless.gcm.consent;

public enum OTGCMConsentStatus { GRANTED, DENIED, UNASSIGNED, UNDEFINED }
