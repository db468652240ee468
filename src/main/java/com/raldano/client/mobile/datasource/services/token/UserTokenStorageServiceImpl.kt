/*
 * Hands all user-token storage to UserTokenDao. loadUserToken streams changes to the stored token,
 * getUserToken reads it once, and saveUserTokenLocal inserts a row.
 */
package com.raldano.client.mobile.datasource.services.token

import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserTokenStorageServiceImpl @Inject constructor(
    private val userTokenDao: UserTokenDao
) : UserTokenStorageService {

    override fun loadUserToken(): Flow<UserToken?> = userTokenDao.loadToken()

    override suspend fun getUserToken(): UserToken? = userTokenDao.getToken()

    override suspend fun saveUserTokenLocal(userToken: UserToken) {
        userTokenDao.insertItem(userToken)
    }

}
