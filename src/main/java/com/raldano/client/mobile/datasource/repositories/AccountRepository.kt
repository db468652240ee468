/*
 * Declares the suspending account operations of the data layer: reading, updating and deleting the
 * account, registering a token, and reading or setting user preferences.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.UserPreferencesResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import retrofit2.Response

interface AccountRepository {
    suspend fun getAccountInformation(): AccountInfo
    /**
     * First and last name may be null, but email is required.
     */
    suspend fun updateAccountInformation(firstName: String?, lastName: String?, email: String): Resource<Unit>
    suspend fun deleteAccount(): Boolean
    /**
     * Returns the raw Retrofit Response rather than a Resource, so callers check success
     * themselves.
     */
    suspend fun registerFcmToken(token: String): Response<Any>

    suspend fun getUserPreferences():Resource<UserPreferencesResponse>
    suspend fun setComingSoonUserPreferences(hasC2CReleaseNotification:Boolean):Resource<Unit>
    suspend fun setC2CPromoUserPreferences():Resource<Unit>
    suspend fun setAccountCulture()
}
