/*
 * Declares a suspend fetch of remote configuration and synchronous boolean feature-flag getters.
 */
package com.raldano.client.mobile.tools.services

interface FirebaseRemoteConfigurationService {
    suspend fun fetchConfiguration()
    fun hasC2CDradaVoScreen(): Boolean
    fun hasNewBanner(): Boolean
    fun hasSwitchedStepsInC2C(): Boolean
    fun hasSolleVexEnabled(): Boolean
}
