package com.raldano.client.mobile.datasource.services.authservice

import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.ui.welcome.SignInType

/**
 * Signs the user in and out through the identity service and keeps the stored token in step.
 */
interface AuthService {
    suspend fun register(phoneNumber: String, otpCode: String): UserToken
    suspend fun login(signInType: SignInType): UserToken
    suspend fun emagSignOut()
    suspend fun getMobileToken(authToken: String)
    suspend fun changePassword(): UserToken
    suspend fun signOutForced(): Boolean
    suspend fun signOut(): Boolean
    suspend fun signOutAndDeleteAccount(): Boolean
    /** Removes the stored tokens and stops FCM token generation. */
    suspend fun deleteTokenAndFcmToken()
    /** Wipes the local session data without asking the identity service. */
    suspend fun logout()
}
