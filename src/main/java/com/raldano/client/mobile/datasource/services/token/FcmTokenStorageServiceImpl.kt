/*
 * Keeps the push token in a local table through FcmTokenDao. It also forwards token deletion and
 * auto-init changes to Firebase Messaging.
 */
package com.raldano.client.mobile.datasource.services.token

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FcmTokenStorageServiceImpl @Inject constructor(
    private val fcmTokenDao: FcmTokenDao
) : FcmTokenStorageService {

    override fun loadToken(): Flow<FcmToken?> = fcmTokenDao.loadToken()

    override suspend fun getToken(): FcmToken? = fcmTokenDao.getToken()

    override fun saveToken(token: FcmToken) = fcmTokenDao.insert(token)

    override suspend fun updateTokenState(isRegistered: Boolean) = fcmTokenDao.updateTokenState(isRegistered)

    override suspend fun deleteToken() {
        // The local row is cleared first, and then Firebase is asked to delete its own token.
        fcmTokenDao.deleteToken()
        Firebase.messaging.deleteToken()
    }

    override fun disableTokenGeneration() {
        // Stops Firebase from creating a token automatically; enableTokenGeneration turns this
        // back on.
        Firebase.messaging.setAutoInitEnabled(false)
    }

    override fun enableTokenGeneration() {
        Firebase.messaging.setAutoInitEnabled(true)
    }

}
