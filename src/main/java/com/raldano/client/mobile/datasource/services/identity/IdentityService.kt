/*
 * Declares suspend identity operations: register, login and changePassword each yield a Token or
 * null, and the three sign-out variants report success as a Boolean.
 */
package com.raldano.client.mobile.datasource.services.identity

import com.okta.authfoundation.credential.Token
import com.raldano.client.mobile.ui.welcome.SignInType

interface IdentityService {
    suspend fun register(phoneNumber: String, otpCode: String): Token?
    suspend fun login(signInType: SignInType): Token?
    suspend fun changePassword(): Token?
    suspend fun signOut(idToken: String?): Boolean
    suspend fun signOutForDeleteAccount(idToken: String?): Boolean
    suspend fun signOutForced(): Boolean
}
