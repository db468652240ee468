/*
 * Declares a suspending check of whether an update response, possibly null, offers an update.
 */
package com.raldano.client.mobile.datasource.services.appupdateservice

import com.raldano.client.mobile.datasource.models.apiresponses.AppUpdateResponse

interface AppUpdateService {

    suspend fun isNewUpdateAvailable(updatesResponse: AppUpdateResponse?): Boolean
}
