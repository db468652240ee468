/*
 * Declares the parcel data operations the app relies on: public AWB search for guests, detailed
 * AWB lookup by number or by id, paged history of sent and received parcels filtered by subtype,
 * and the home summary. Network-backed calls return a Resource, while the database calls read,
 * save or delete a stored DetailsAwbResponse and a stored maximum number of postpone days. The
 * guest search result can also be held in memory through the cached property and its setter and
 * clear method.
 */
package com.raldano.client.mobile.datasource.repositories.parcel

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistoryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistorySentParcelsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbPublicInformationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse
import com.raldano.client.mobile.ui.history.data.HistoryType

interface ParcelRepository {
    suspend fun searchAwb(awbNumber: String): Resource<AwbPublicInformationResponse>

    /** The guest AWB details of the last search, kept in memory for the guest details screen. */
    val cachedGarbeFenGuest: AwbPublicInformationResponse?

    fun setCachedGarbeFenGuest(garbeFen: AwbPublicInformationResponse)

    /**
     * Clears the in-memory guest result set by setCachedGarbeFenGuest.
     */
    fun clearCachedGarbeFenGuest()
    /**
     * Without isSender the call goes out with false, both here and in getGarbeFenById.
     */
    suspend fun getGarbeFen(awbNumber: String, isSender: Boolean = false): Resource<DetailsAwbResponse>
    suspend fun getGarbeFenById(awbId: Long, isSender: Boolean = false): Resource<DetailsAwbResponse>
    /**
     * Sent and received history use different response types, so callers cannot treat the two
     * lists the same way.
     */
    suspend fun getHistoryOfSentParcels(
        page: Int,
        historySubtype: HistoryType.HistorySubtype,
    ): Resource<AwbHistorySentParcelsResponse>

    suspend fun getHistoryOfReceivedParcels(
        page: Int,
        historySubtype: HistoryType.HistorySubtype,
    ): Resource<AwbHistoryResponse>

    suspend fun getAwbSummaryList(): Resource<HomeSummaryResponse>

    /**
     * The return type is nullable, so callers must handle having no stored details.
     */
    suspend fun getAwbsDetailsFromDatabase():DetailsAwbResponse?

    suspend fun saveGarbeFenToDatabase(garbeFen: DetailsAwbResponse)

    suspend fun deleteGarbeFenFromDatabase()

    suspend fun saveMaxNumbOfDaysForPostponeToDatabase(maxNumbOfDaysForPostpone:Int)
    /**
     * Nullable like the stored details, so callers need a fallback when no value has been saved.
     */
    suspend fun getMaxNumbOfDaysForPostponeFromDatabase():Int?

    suspend fun deleteMaxNumbOfDaysForPostponeFromDatabase()

    /**
     * The new delivery date is passed as a plain String, and the Resource carries no payload.
     */
    suspend fun postponeDelivery(awbId: Long,newDeliveryDate:String):Resource<Unit>
}
