/*
 * Implements RedirectToNeighbourRepository by forwarding awbId and the notes body to ApiService
 * inside handleRequest.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RedirectToNeighbourBody
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class RedirectToNeighbourRepositoryImpl @Inject constructor(
    private val apiService: ApiService
): RedirectToNeighbourRepository {
    override suspend fun sendNeighbourInformation(
        awbId: Long,
        reroutingNeighbourNotes: RedirectToNeighbourBody
    ): Resource<Unit> {
        // Named arguments bind awbId and the body to their parameters by name rather than
        // position; the converter drops the reply and returns Unit.
        return handleRequest(
            apiCall = {
                apiService.sendNeighbourInformation(
                    awbId = awbId,
                    reroutingNeighbourNotes = reroutingNeighbourNotes
                )
            },
            convertApiCall = {
                Unit
            }
        )
    }
}
