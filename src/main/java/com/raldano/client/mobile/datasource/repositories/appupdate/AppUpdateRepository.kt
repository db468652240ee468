/*
 * Declares one suspending check that tells whether a newer app update exists.
 */
package com.raldano.client.mobile.datasource.repositories.appupdate

interface AppUpdateRepository {
    suspend fun isNewUpdateAvailable(): Boolean
}
