package com.raldano.client.mobile.datasource.services.token

import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import kotlinx.coroutines.flow.Flow

interface UserTokenStorageService {

    fun loadUserToken(): Flow<UserToken?>

    suspend fun getUserToken(): UserToken?

    /**
     * Stores locally only; nothing is sent to a server here.
     */
    suspend fun saveUserTokenLocal(userToken: UserToken)

}
