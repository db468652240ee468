/*
 * Reports an update as available when the response marks it recommended or mandatory.
 */
package com.raldano.client.mobile.datasource.services.appupdateservice

import com.raldano.client.mobile.datasource.models.apiresponses.AppUpdateResponse
import javax.inject.Inject

class AppUpdateServiceImpl @Inject constructor(): AppUpdateService{

    override suspend fun isNewUpdateAvailable(updatesResponse: AppUpdateResponse?): Boolean {
        updatesResponse?.let {
            return it.recommended || it.mandatory
        }

        // Reached only for a null response, which counts as no update.
        return false
    }

}
