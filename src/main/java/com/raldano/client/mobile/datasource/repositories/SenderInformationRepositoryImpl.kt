/*
 * Implements the sender details contract with an API service for fetches and two Room DAOs. A
 * fetch passes the API call to handleRequest, and the second lambda rebuilds the response's order
 * list. In that list, a cached locker logo replaces the server logo when the order's first AWB
 * number matches. Multi-AWB orders with an eMAG sender URL also get a fixed sender name. Saving
 * and reading go through the sender DAO, which always uses entity id 1.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.database.dao.SenderDetailsDao
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.entities.SenderDetails
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class SenderInformationRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val senderDetailsDao: SenderDetailsDao,
    private val garbeFenDao: GarbeFenDao,
) : SenderInformationRepository {
    /**
     * Clears only the sender cache; the GarbeFen rows read for logos stay as they are.
     */
    override suspend fun deleteSenderInfosFromDatabase() {
        senderDetailsDao.deleteSenderDetails()
    }

    override suspend fun getSenderDetails(awbId: Long): Resource<SenderDetailsResponse> =
        handleRequest({
            apiService.getSenderDetails(awbId)
        })
        { senderDetailsResponse ->
            val newDetails = senderDetailsResponse.orderDetailsList.toMutableList().also { senderDetListed ->
                val activeGarbeFen = garbeFenDao.getAwbActiveDetails()?.cysafenAwbsResponse
                // Locker AWBs that have a sender logo. This is empty when no cysafen response is
                // cached.
                val logoList =
                    activeGarbeFen?.awbsInLocker?.filter {
                        // Null and empty logos are dropped, so any match found below carries a
                        // non-empty logo.
                        it.senderLogo.isNullOrEmpty().not()
                    } ?: listOf()
                // Only the first comma-separated number is used, so "A1,A2" is matched against a
                // locker AWB "A1". Indexes line up with the mutable list, so the writes below
                // reach the right order.
                val senderOrderList = senderDetListed.map { it.awbNumber.split(",").first() }
                senderOrderList.mapIndexed { index, awbNumber ->
                    val logo =
                        logoList.firstOrNull { it.awbNumber == awbNumber }?.senderLogo.orEmpty()
                    // The server's senderLogo is replaced only when a matching locker logo exists.
                    if (logo.isNotEmpty()) {
                        // The write goes into the copy made by toMutableList, so the fetched
                        // response's own list is left unchanged.
                        senderDetListed[index] = senderDetListed[index].copy(senderLogo = logo)
                    }
                }
            }.map {
                // For example, "A1,A2" splits into 2 parts and counts as multi, while "A1" gives 1
                // part.
                val isMulti = it.awbNumber.split(",").size > 1
                // A null senderUrl counts as not eMAG.
                val isEmag = it.senderUrl?.contains("emag", true) ?: false
                // The order keeps every field but the sender name.
                it.copy(
                    senderName = when {
                        // Case-insensitive match on senderUrl. A single-AWB order keeps its own
                        // sender name.
                        isMulti && isEmag -> "eMAG Marketplace"
                        else -> it.senderName
                    },
                )
            }
            // Only orderDetailsList changes; every other field keeps its fetched value.
            senderDetailsResponse.copy(orderDetailsList = newDetails)
        }

    override suspend fun getSenderInfosFromDatabase(): SenderDetailsResponse? {
        // Null when the DAO finds no row or the stored row holds a null response.
        return senderDetailsDao.getSenderDetails()?.senderInformationResponse
    }

    override suspend fun saveSenderInfosToDatabase(senderDetailsResponse: SenderDetailsResponse) {
        val senderDetails = SenderDetails(
            entityId = 1,
            senderInformationResponse = senderDetailsResponse,
        )
        // Every save uses key 1, so the sender cache uses a single row slot.
        senderDetailsDao.insertSenderDetails(senderDetails)
    }
}
