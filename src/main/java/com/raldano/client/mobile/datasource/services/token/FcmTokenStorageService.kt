/*
 * Storage contract for the push token: a live stream and a one-shot read of the stored value,
 * writes, a state update, and switches for automatic token creation.
 */
package com.raldano.client.mobile.datasource.services.token

import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import kotlinx.coroutines.flow.Flow

interface FcmTokenStorageService {

    fun loadToken(): Flow<FcmToken?>

    suspend fun getToken(): FcmToken?

    fun saveToken(token: FcmToken)

    suspend fun updateTokenState(isRegistered: Boolean)

    suspend fun deleteToken()

    fun disableTokenGeneration()

    fun enableTokenGeneration()

}
