/*
 * Declares control of an analytics session: start and resume, both marked as main-thread only,
 * pause, consent set from a Firebase ConsentStatus, and screen tagging by view model.
 */
package com.raldano.client.mobile.datasource.services.clarity

import android.app.Activity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics

interface ClarityService {

    @MainThread
    fun resume(): Boolean

    @MainThread
    fun startNewSession(activity: Activity, sessionId: String?)
    fun pause()
    fun setUserConsentStatus(analyticsStorageStatus: FirebaseAnalytics.ConsentStatus)
    fun hasUserConsent(): Boolean
    fun setScreenName(screenViewModel: ViewModel)

}
