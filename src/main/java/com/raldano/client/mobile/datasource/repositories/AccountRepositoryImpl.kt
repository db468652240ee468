/*
 * Reads account details from the locally stored user token and sends account and preference
 * requests to the remote API. Most calls go through handleRequest, which takes the API call plus a
 * lambda mapping the response to the Resource value; Unit results use an empty lambda. Account
 * deletion spans the server, both databases, the push-token store and the Singular service, and
 * changes local state only after the server call succeeds.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.models.apirequestbody.FcmTokenRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.UpdateAccountInformationRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.UserPreferencesRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.UserPreferencesResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.datasource.services.SingularService
import com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserService
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import javax.inject.Inject
import retrofit2.Response

class AccountRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val languageProviderService: LanguageProviderService,
    private val tokenStorageService: UserTokenStorageService,
    private val userTokenDao: UserTokenDao,
    private val garbeFenDao: GarbeFenDao,
    private val fcmTokenStorageService: FcmTokenStorageService,
    private val accountJwtParserService: AccountJwtParserService,
    private val singularService: SingularService,
) : AccountRepository {

    override suspend fun getAccountInformation(): AccountInfo {
        // With no stored token, the default AccountInfo is returned and the JWT parser is never
        // called, so callers always get a non-null value.
        val userToken: UserToken = tokenStorageService.getUserToken() ?: return AccountInfo.default()

        return accountJwtParserService.parseAccountInfo(userToken.token)
    }

    override suspend fun getUserPreferences(): Resource<UserPreferencesResponse> =
        handleRequest({ apiService.getUserPreferences() }) { it }

    /**
     * Each preference setter fills exactly one field of the request body and passes null for the
     * other.
     */
    override suspend fun setC2CPromoUserPreferences(): Resource<Unit> = handleRequest({
        apiService.setUserPreferences(UserPreferencesRequestBody(hasC2CReleaseNotification = null, isC2CPromoAvailable = true))
    }) { }

    override suspend fun setComingSoonUserPreferences(receiveUpdates: Boolean): Resource<Unit> = handleRequest({
        apiService.setUserPreferences(UserPreferencesRequestBody(hasC2CReleaseNotification = receiveUpdates, isC2CPromoAvailable = null))
    }) { }

    override suspend fun deleteAccount(): Boolean {
        val response: Resource<Unit> = handleRequest({ apiService.deleteAccount() }) { }
        // Any non-success result, error or otherwise, returns false before local cleanup, so a
        // failed server deletion leaves the tokens, database rows and push registration in place.
        if (response !is Resource.Success) {
            return false
        }

        userTokenDao.deleteAll()
        garbeFenDao.deleteGarbeFen()
        // Token generation is disabled before the stored push token is deleted, and the Singular
        // custom user id is unset last.
        fcmTokenStorageService.disableTokenGeneration()
        fcmTokenStorageService.deleteToken()
        singularService.unsetSingularCustomUserId()

        return true
    }

    /**
     * This call is not wrapped in handleRequest, so the caller receives the raw Retrofit Response
     * and must check its status itself.
     */
    override suspend fun registerFcmToken(token: String): Response<Any> =
        apiService.registerFcmToken(FcmTokenRequestBody(token = token))

    override suspend fun updateAccountInformation(
        firstName: String?,
        lastName: String?,
        email: String,
    ): Resource<Unit> = handleRequest({
        apiService.updateAccountInformation(
            UpdateAccountInformationRequestBody(
                firstName = firstName,
                lastName = lastName,
                email = email,
            )
        )
    }) { }

    override suspend fun setAccountCulture() {
        // The language code is read from LanguageProviderService at call time, and the API result
        // is not inspected or returned.
        apiService.setCultureOption(languageProviderService.languageCode)
    }
}
