/*
 * Contract for sender details: a remote fetch by AWB id wrapped in a Resource, plus saving,
 * reading and deleting a local cached copy, which may be absent.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse

interface SenderInformationRepository {

    suspend fun deleteSenderInfosFromDatabase()

    suspend fun getSenderDetails(awbId: Long): Resource<SenderDetailsResponse>

    suspend fun getSenderInfosFromDatabase(): SenderDetailsResponse?

    suspend fun saveSenderInfosToDatabase(senderDetailsResponse: SenderDetailsResponse)

}
