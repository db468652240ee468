/*
 * Wraps the Singular SDK: it configures and starts the SDK with deep-link handling, and forwards
 * tracking, data-sharing and custom user id settings to it. Three flags are kept in preferences:
 * whether init succeeded, whether consent was recorded, and whether a custom user id was set.
 * setSingularCustomUserId reads the init flag, so initSingular has to run first for that flag to
 * be set.
 */
package com.raldano.client.mobile.datasource.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.internal.SingularInstance
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class SingularServiceImpl @Inject constructor(
    private val sharedPreferencesService: SharedPreferencesService,
    @ApplicationContext
    private val context: Context,
) : SingularService {

    override fun initSingular(
        intent: Intent,
        onHandleDeepLink: (Uri) -> Unit,
    ) {
        // The link callback parses params.deeplink into a Uri and passes it to onHandleDeepLink.
        val singularConfig = SingularConfig(
            "YOUR_SINGULAR_API_KEY",
            "YOUR_SINGULAR_SECRET",
        ).withFacebookAppId("YOUR_FACEBOOK_APP_ID").withSingularLink(intent) { params ->
            onHandleDeepLink(Uri.parse(params.deeplink))
        }

        // The boolean from Singular.init is saved under IS_SINGULAR_INITIALISED so that later
        // calls can check it without touching the SDK.
        val isInitByDefault = Singular.init(context, singularConfig)

        sharedPreferencesService.putBoolean("IS_SINGULAR_INITIALISED", isInitByDefault)

        // Starts the session when the app was opened through a deep link
        SingularInstance.getInstance().startSessionIfOpenedWithDeeplink()
    }

    /**
     * Returns false until setUserConsentToAlreadySet has stored true; nothing in this class sets
     * it back to false.
     */
    override fun isUserConsentAlreadySet(): Boolean {
        val isUserConsentAlreadySet = sharedPreferencesService
            .getBoolean("IS_SINGULAR_CONSENT_SET", false)

        return isUserConsentAlreadySet
    }

    override fun setUserConsentToAlreadySet() {
        sharedPreferencesService.putBoolean("IS_SINGULAR_CONSENT_SET", true)
    }

    /**
     * The id always reaches the SDK, but IS_SINGULAR_CUSTOM_USER_ID_SET becomes true only when the
     * stored init flag is true. For example, before initSingular runs, the flag stays unchanged.
     */
    override fun setSingularCustomUserId(customUserId: String?) {
        Singular.setCustomUserId(customUserId)

        val isSingularInited = sharedPreferencesService
            .getBoolean("IS_SINGULAR_INITIALISED", false)

        if (!isSingularInited) {
            return
        }

        sharedPreferencesService.putBoolean("IS_SINGULAR_CUSTOM_USER_ID_SET", true)
    }

    /**
     * Writes false whether or not Singular was initialised.
     */
    override fun unsetSingularCustomUserId() {
        Singular.unsetCustomUserId()

        sharedPreferencesService.putBoolean("IS_SINGULAR_CUSTOM_USER_ID_SET", false)
    }

    /**
     * true stops all tracking; false first opts the user in and then resumes tracking.
     */
    override fun setSingularLimitAnalytics(shouldLimitAnalytics: Boolean) {
        if (shouldLimitAnalytics) {
            Singular.stopAllTracking()
        } else {
            Singular.trackingOptIn()
            Singular.resumeAllTracking()
        }
    }

    override fun setSingularLimitDataSharing(shouldLimitDataSharing: Boolean) {
        Singular.limitDataSharing(shouldLimitDataSharing)
    }
}
