/*
 * Wraps the OneTrust consent SDK: it starts the SDK once, reports its state, shows the banner or
 * preference centre, and turns consent choices into Firebase consent settings.
 */
package com.raldano.client.mobile.datasource.services.onetrust

import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

interface OneTrustService {
    fun getGoogleConsentStatusMap(): Map<ConsentType, ConsentStatus>?

    suspend fun initOneTrust()
    var oneTrustInitialisationStatus: Boolean?
    fun isOneTrustInitialized(): Boolean
    fun shouldDisplayOneTrustBanner(activity: FragmentActivity): Boolean
    fun shouldShowBanner(): Boolean

    fun displayOneTrustConsent(activity: FragmentActivity)
}
