/*
 * Drives the OneTrust consent SDK through one lazily created instance. initOneTrust stores its
 * single start result in oneTrustInitialisationStatus, and the preference centre opens only after
 * a successful start. getGoogleConsentStatusMap turns the SDK's Google consent data into a
 * Firebase consent map, mapping each value with toFirebaseConsentStatus.
 */
package com.raldano.client.mobile.datasource.services.onetrust

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.onetrust.otpublishers.headless.gcm.consent.OTGCMConsentStatus
import com.onetrust.otpublishers.headless.gcm.consent.OTSDKStatus
import com.raldano.client.mobile.tools.services.LocaleProviderService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneTrustServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localeProviderService: LocaleProviderService
) : OneTrustService {

    /**
     * Returns null unless the SDK status is CONSENT_GIVEN. Analytics storage passes true, so an
     * UNDEFINED value there counts as granted, while the three ad entries count it as denied.
     */
    override fun getGoogleConsentStatusMap(): Map<ConsentType, ConsentStatus>? {
        val data = this@OneTrustServiceImpl.otSdk.getOTGoogleConsentModeData()
        if (data.getSdkStatus() != OTSDKStatus.CONSENT_GIVEN) return null

        val consentType = data.getConsentType()

        return mapOf(
            ConsentType.ANALYTICS_STORAGE to consentType.getAnalyticsStorage().toFirebaseConsentStatus(true),
            ConsentType.AD_STORAGE to consentType.getAdStorage().toFirebaseConsentStatus(),
            ConsentType.AD_USER_DATA to consentType.getAdUserData().toFirebaseConsentStatus(),
            ConsentType.AD_PERSONALIZATION to consentType.getAdPersonalization().toFirebaseConsentStatus()
        )
    }

    /**
     * Setup runs only while the status is null. Both outcomes store a non-null value, so a failed
     * start is not retried unless the status is set back to null.
     */
    override suspend fun initOneTrust() {
        if (oneTrustInitialisationStatus == null) {
            oneTrustInitialisationStatus = setupOneTrust()
        }
    }

    override var oneTrustInitialisationStatus: Boolean? = null

    override fun isOneTrustInitialized() = oneTrustInitialisationStatus == true

    /**
     * When this returns true it has also prepared the SDK banner UI for the given activity.
     */
    override fun shouldDisplayOneTrustBanner(activity: FragmentActivity): Boolean {
        if (otSdk.shouldShowBanner()) {
            otSdk.setupUI(activity, 0)
            return true
        } else {
            return false
        }
    }

    override fun shouldShowBanner() = otSdk.shouldShowBanner()

    override fun displayOneTrustConsent(activity: FragmentActivity) {
        // Does nothing until a start has succeeded, so a pending or failed start makes this call
        // silent.
        if (isOneTrustInitialized()) otSdk.showPreferenceCenterUI(activity)
    }

    /**
     * Created on first use with the application context, so every method shares this one SDK
     * instance.
     */
    private val otSdk: OTPublishersHeadlessSDK by lazy {
        OTPublishersHeadlessSDK(
            context
        )
    }

    // Resumes with true once the SDK has started, false if it failed
    private suspend fun setupOneTrust() = suspendCoroutine { continuation ->
        val language = localeProviderService.locale.language
        // The language passed is the locale's language code, such as "en" for an English locale.
        otSdk.startSDK(
            "cdn.cookielaw.org",
            "ONETRUST_DOMAIN_IDENTIFIER",
            language,
            null,
            false,
            object : OTCallback {
                override fun onFailure(otErrorResponse: OTResponse) {
                    continuation.resume(false)
                }

                override fun onSuccess(otSuccessResponse: OTResponse) {
                    continuation.resume(true)
                }
            }
        )
    }

    companion object {
        /**
         * Example: UNDEFINED with the default false gives DENIED, but with true gives GRANTED;
         * UNASSIGNED and DENIED always give DENIED.
         */
        fun OTGCMConsentStatus.toFirebaseConsentStatus(shouldDefaultBeConsented: Boolean = false): ConsentStatus =
            when (this) {
                OTGCMConsentStatus.GRANTED -> ConsentStatus.GRANTED
                OTGCMConsentStatus.DENIED,
                OTGCMConsentStatus.UNASSIGNED -> ConsentStatus.DENIED

                OTGCMConsentStatus.UNDEFINED -> if (shouldDefaultBeConsented) ConsentStatus.GRANTED else ConsentStatus.DENIED
            }
    }

}
