/*
 * Handles sign-in, sign-out and account deletion by combining the identity service, the remote
 * API, the stored user token and the push token storage. Register, login and eMag login obtain a
 * token and store it as a UserToken. They then enable push token generation and make a best-effort
 * culture option update. The sign-out paths ask the identity service first and clear local data
 * only when it agrees. Clearing removes stored tokens, the push token, the campaign cache and the
 * Singular user id.
 */
package com.raldano.client.mobile.datasource.services.authservice

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.services.IdentityServiceProvider
import com.raldano.client.mobile.datasource.services.SingularService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.welcome.SignInType
import javax.inject.Inject

class AuthServiceImpl @Inject constructor(
    private val userTokenDao: UserTokenDao,
    private val campaignCachedDataService: CampaignCachedDataService,
    private val apiService: ApiService,
    private val fcmTokenStorageService: FcmTokenStorageService,
    private val identityServiceProvider: IdentityServiceProvider,
    private val languageProviderService: LanguageProviderService,
    private val singularService: SingularService
) : AuthService {
    override suspend fun register(phoneNumber: String, otpCode: String): UserToken {
        val token = identityServiceProvider.identityService.register(phoneNumber, otpCode)
        // requireNotNull throws when the identity service returns null, so nothing is stored and
        // push token generation stays off.
        val userToken = UserToken.fromToken(requireNotNull(token))
        userTokenDao.insert(userToken)
        fcmTokenStorageService.enableTokenGeneration()

        try {
            // This runs only after the token is stored, and catching Throwable means any failure
            // here still returns the token to the caller.
            apiService.setCultureOption(languageProviderService.languageCode)
        } catch (e: Throwable) {
            // A failed culture option update does not fail the registration.
        }

        return userToken
    }

    override suspend fun login(signInType: SignInType): UserToken {
        val token = identityServiceProvider.identityService.login(signInType)
        val userToken = UserToken.fromToken(requireNotNull(token))
        userTokenDao.insert(userToken)
        fcmTokenStorageService.enableTokenGeneration()

        try {
            apiService.setCultureOption(languageProviderService.languageCode)
        } catch (e: Throwable) {
            // A failed culture option update does not fail the login.
        }

        return userToken
    }


    override suspend fun emagSignOut() {
        clearData()
    }

    override suspend fun getMobileToken(eMagToken: String) {
        // The response is passed through unchanged, so the result is exactly the API outcome
        // wrapped by handleRequest.
        val mobileTokenResult = 
            handleRequest(apiCall = {
                apiService.getMobileTokenFromEidp(
                    eMagToken,
                    "Mobile_Client",
                    "oauth-eMag"
                )
            }, convertApiCall = { it })

        // Any outcome other than success, such as an error, becomes EmagLoginException before
        // anything is stored.
        if (mobileTokenResult !is Resource.Success) {
            throw AppException.EmagLoginException
        }

        // The smart cast from the check above gives access to data. Unlike register and login,
        // this returns nothing.
        UserToken.fromeMagToken(mobileTokenResult.data).let {
            userTokenDao.insert(it)
            fcmTokenStorageService.enableTokenGeneration()
            try {
                apiService.setCultureOption(languageProviderService.languageCode)
            } catch (e: Throwable) {
                // As in register and login, a failed culture option update does not fail the login.
            }
        }
    }

    /**
     * Only the stored token is replaced; push token generation and the culture option are not
     * touched here.
     */
    override suspend fun changePassword(): UserToken {
        val token = identityServiceProvider.identityService.changePassword()
        val userToken = UserToken.fromToken(requireNotNull(token))
        userTokenDao.insert(userToken)

        return userToken
    }

    override suspend fun signOutForced(): Boolean {
        // When the identity service refuses, local data is kept and false tells the caller nothing
        // was cleared.
        if (!identityServiceProvider.identityService.signOutForced()) {
            return false
        }

        clearData()
        return true
    }

    override suspend fun signOut(): Boolean {
        // The stored idToken is passed, or null when no token is stored.
        if (!identityServiceProvider.identityService.signOut(userTokenDao.getToken()?.idToken)) {
            return false
        }
        // These are the same steps clearData performs, written out inline.
        deleteTokenAndFcmToken()
        campaignCachedDataService.clearCache()
        singularService.unsetSingularCustomUserId()

        return true
    }

    private suspend fun clearData() {
        deleteTokenAndFcmToken()
        campaignCachedDataService.clearCache()
        singularService.unsetSingularCustomUserId()

    }

    override suspend fun logout() = clearData()

    override suspend fun deleteTokenAndFcmToken() {
        // The stored token is deleted before push token generation is disabled and the push token
        // removed.
        userTokenDao.deleteAll()
        fcmTokenStorageService.disableTokenGeneration()
        fcmTokenStorageService.deleteToken()
    }

    override suspend fun signOutAndDeleteAccount(): Boolean {
        // Account deletion is requested only after the identity service accepts this sign-out.
        if (!identityServiceProvider.identityService.signOutForDeleteAccount(userTokenDao.getToken()?.idToken)) {
            return false
        }

        val result = handleRequest(
            apiCall = {
                apiService.deleteAccount()
            },
            convertApiCall = {
            }
        )

        // Local data is cleared even when the deletion request failed, so the Boolean returned
        // reflects only the deletion call.
        clearData()

        return result is Resource.Success
    }
}
