/*
 * Sets up app-wide sign-in when the process starts. It configures Okta AuthFoundation defaults
 * with a preferences-backed cache, builds an OIDC client from the identity host's discovery
 * document, and hands that client's credential data source to CredentialBootstrap. It also tracks
 * the foreground MainActivity through lifecycle callbacks, so identityService can give that
 * activity to callers and throws when there is none.
 */
package com.raldano.client.mobile

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.webkit.WebView

import com.facebook.appevents.AppEventsLogger
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcConfiguration
import com.okta.authfoundation.client.SharedPreferencesCache
import com.okta.authfoundation.credential.CredentialDataSource.Companion.createCredentialDataSource
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.raldano.client.mobile.datasource.models.local.exception.NullActivityException
import com.raldano.client.mobile.datasource.services.IdentityServiceProvider
import com.raldano.client.mobile.datasource.services.identity.IdentityService

import dagger.hilt.android.HiltAndroidApp

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import okhttp3.HttpUrl.Companion.toHttpUrl

@HiltAndroidApp
class App : Hilt_App(), IdentityServiceProvider {

    override fun onCreate() {
        super.onCreate()

        AuthFoundationDefaults.loginCancellationDebounceTime = 500.toDuration(DurationUnit.MILLISECONDS)

        val cache = SharedPreferencesCache.create(this)
        AuthFoundationDefaults.cache = cache

        val config = OidcConfiguration(
            clientId = "YOUR_CLIENT_ID",
            defaultScope = "IdentityServerApi openid profile offline_access roles"
        )

        // The identity host can be overridden from preferences like the API clients
        // (TEST_ONLY_ENVIRONMENT_KEY, as ApiServiceModule reads it).
        val identityBaseUrl = getSharedPreferences(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, MODE_PRIVATE)
            .getString("TEST_ONLY_ENVIRONMENT_KEY", "https://identity.courier.example/")
        val client = OidcClient.createFromDiscoveryUrl(
            config,
            "${identityBaseUrl}.well-known/openid-configuration".toHttpUrl()
        )

        // Runs after the client is built and before any code reads credentials through
        // CredentialBootstrap, which needs this initialization first.
        CredentialBootstrap.initialize(client.createCredentialDataSource(this))
        AppEventsLogger.activateApp(this)

        this@App.registerActivityLifecycleCallbacks(callbacks)

        val webView = WebView(this)
        webView.destroy()
    }

    override fun onTerminate() {
        super.onTerminate()

        this@App.unregisterActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Holds the MainActivity that was last created or resumed, or null once it pauses or when
     * another activity type is in front.
     */
    private var currentActivity: MainActivity? = null

    /**
     * Valid only between a MainActivity's resume and pause; at any other time it throws
     * NullActivityException, and a caller that keeps the result may hold an activity that has
     * since paused.
     */
    override val identityService: IdentityService
        get() = currentActivity ?: throw NullActivityException()

    /**
     * The safe cast makes another activity type's create or resume set the field to null, so only
     * a MainActivity is ever exposed.
     */
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = activity as? MainActivity
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity as? MainActivity
        }

        // Clearing here means identityService throws from the pause until the next resume, even
        // while the activity still exists.
        override fun onActivityPaused(activity: Activity) {
            currentActivity = null
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
