/*
 * Loads feature flags from Firebase Remote Config and caches them in plain fields that the getters
 * return. fetchConfiguration runs under a mutex and fetches and activates the remote values. On
 * success it copies four booleans and marks the fetch as done, so later calls return at once.
 * Until a fetch succeeds, every getter returns false. Failures are logged to Crashlytics and the
 * app log instead of being thrown to the caller.
 */
package com.raldano.client.mobile.tools.services

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.log
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigurationServiceImpl @Inject constructor() : FirebaseRemoteConfigurationService {

    /**
     * Set only inside the success listener, so after a failed fetch the next call tries again.
     */
    private var configFetched = false
    private var c2cDradaVoScreen = false
    private var newBanner = false
    private var switchedStepsInC2C = false
    private var solleVexEnabled = false
    
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig
    }
    
    /**
     * Serialises fetchConfiguration so overlapping callers wait instead of starting parallel
     * fetches.
     */
    private val fetchMutex = Mutex()

    init {
        // Non-production builds fetch without caching
        if (!BuildConfig.IS_PROD) {
            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // Zero sends every fetch to the server instead of reusing cached values.
                    minimumFetchIntervalInSeconds = 0
                }
            )
        }
    }

    override suspend fun fetchConfiguration() {
        return fetchMutex.withLock {
            try {
                if (configFetched) {
                    return@withLock
                }
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->

                        if (task.isSuccessful) {

                            c2cDradaVoScreen = remoteConfig.getBoolean(
                                RemoteConfigKeys.HAS_C2C_CYSAFEN_SEARCH_SCREEN
                            )

                            newBanner =
                                remoteConfig.getBoolean(RemoteConfigKeys.HAS_NEW_BANNER)

                            switchedStepsInC2C = remoteConfig.getBoolean(
                                RemoteConfigKeys.HAS_SWITCHED_STEPS_IN_C2C
                            )
                            // This key is a literal string, not a RemoteConfigKeys constant.
                            solleVexEnabled = remoteConfig.getBoolean(
                               "cysafen_enable_location_search_auto_extend"
                            )
                            // Set last, after all four flags have been stored.
                            configFetched = true
                        }

                    }.await()
            } catch (e: Exception) {
                // A null message is logged as the text "null".
                Firebase.crashlytics.log(e.message.toString())
                log(
                    type = LogType.ERROR,
                    tag = FirebaseRemoteConfigurationService::class.java.simpleName,
                    message = e.message.toString()
                )
            }
        }
    }

    override fun hasC2CDradaVoScreen(): Boolean {
        return c2cDradaVoScreen
    }

    override fun hasNewBanner(): Boolean {
        return newBanner
    }

    override fun hasSwitchedStepsInC2C(): Boolean {
        return switchedStepsInC2C
    }

    override fun hasSolleVexEnabled(): Boolean = solleVexEnabled
}
