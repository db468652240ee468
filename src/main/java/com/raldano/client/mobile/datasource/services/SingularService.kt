package com.raldano.client.mobile.datasource.services

import android.content.Intent
import android.net.Uri

/**
 * Wraps the Singular SDK: startup with deep link handling, consent and tracking switches, and the
 * custom user id attached to its events.
 */
interface SingularService {

    /**
     * Initialise Singular
     *
     * @param intent Intent checked for a Singular link
     * @param onHandleDeepLink Lambda that should handle the deep link if it is generated from Singular
     */
    fun initSingular(
        intent: Intent,
        onHandleDeepLink: (Uri) -> Unit,
    )

    fun setSingularLimitAnalytics(shouldLimitAnalytics: Boolean)

    fun setSingularLimitDataSharing(shouldLimitDataSharing: Boolean)

    fun isUserConsentAlreadySet(): Boolean

    fun setUserConsentToAlreadySet()

    fun setSingularCustomUserId(customUserId: String?)

    fun unsetSingularCustomUserId()
}
