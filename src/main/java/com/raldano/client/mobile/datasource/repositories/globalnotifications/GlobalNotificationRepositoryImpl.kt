/*
 * Loads global notifications from the API service in the current language and turns them into UI
 * models. It passes handleRequest two lambdas, one for the request and one that converts the
 * response, and returns that helper's Resource.
 */
package com.raldano.client.mobile.datasource.repositories.globalnotifications

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.home.others.GlobalNotificationModel
import javax.inject.Inject

class GlobalNotificationRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val languageProviderService: LanguageProviderService
) : GlobalNotificationRepository {

    override suspend fun getGlobalNotifications(): Resource<List<GlobalNotificationModel>> {

        // The language code is read inside the request lambda, so its value is taken when the
        // request runs.
        return handleRequest(
            apiCall = { apiService.getGlobalNotifications(languageProviderService.languageCode) },
            convertApiCall = { response ->
                response.map { GlobalNotificationModel.fromResponse(it) }
            }

        )
    }
}
