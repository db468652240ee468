/*
 * Declares one suspend call that sends a RedirectToNeighbourBody for the given awbId and reports
 * only success or failure as Resource<Unit>.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RedirectToNeighbourBody

interface RedirectToNeighbourRepository {
    suspend fun sendNeighbourInformation(
        awbId: Long,
        reroutingNeighbourNotes: RedirectToNeighbourBody
    ): Resource<Unit>
}
