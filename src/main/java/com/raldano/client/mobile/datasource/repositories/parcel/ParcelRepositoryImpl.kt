/*
 * Serves parcel data from three sources: remote calls through ApiService, a local store of one
 * parcel-details record and a postpone-days limit, and an in-memory guest cache. Each remote
 * method passes two lambdas to handleRequest: an apiCall that builds the request, and a
 * convertApiCall that reshapes the response. Some of those reshapes go through
 * ParcelRepositoryMapper, and some mark card payments as BLOCKED based on the payment-status
 * strings. The guest cache lives in the companion object, so every instance shares it. The
 * database reads work before any save and fall back to empty or default values.
 */
package com.raldano.client.mobile.datasource.repositories.parcel

import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao
import com.raldano.client.mobile.datasource.models.apirequestbody.PostponeDeliveryRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistoryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistorySentParcelsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbPublicInformationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.GarbeFenEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.tools.handleRequest
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.history.data.HistoryType
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ParcelRepositoryImpl @Inject constructor (
    private val apiService: ApiService,
    private val languageProviderService: LanguageProviderService,
    private val parcelRepositoryMapper: ParcelRepositoryMapper,
    private val garbeFenDao: GarbeFenDao,
    private val maxNumbOfDaysForPostponeDao: MaxNumbOfDaysForPostponeDao,
): ParcelRepository {
    /**
     * Returns the shared companion value, which stays null until setCachedGarbeFenGuest runs and
     * becomes null again after clearCachedGarbeFenGuest.
     */
    override val cachedGarbeFenGuest: AwbPublicInformationResponse?
        get() = guestGarbeFen

    override fun setCachedGarbeFenGuest(garbeFen: AwbPublicInformationResponse) {
        guestGarbeFen = garbeFen
    }

    override fun clearCachedGarbeFenGuest() {
        guestGarbeFen = null
    }

    private companion object {
        // Held for the process, as the repository is not scoped: every instance sees the same cache.
        var guestGarbeFen: AwbPublicInformationResponse? = null
    }

    /**
     * Only the cysafen, PUDO, active and C2C parts are stored. Any other field of the response is
     * not kept.
     */
    override suspend fun saveGarbeFenToDatabase(garbeFen: DetailsAwbResponse) {
        // The fixed entityId of 1 gives the stored details a single key. Whether a second save
        // replaces the first row depends on the DAO's insert strategy.
        garbeFenDao.insertGarbeFen(
            garbeFenEntity = GarbeFenEntity(
                entityId = 1,
                cysafenAwbsResponse = garbeFen.cysafenAwb,
                pudoAwbsResponse = garbeFen.pudoAwb,
                activeAwbResponse = garbeFen.activeAwb,
                c2cAwbResponse = garbeFen.c2cAwb
            )
        )
    }

    override suspend fun getAwbsDetailsFromDatabase(): DetailsAwbResponse? {
        val garbeFen = garbeFenDao.getGarbeFen()
        // A non-null object is always returned despite the nullable type. With no stored row, all
        // four fields come back null instead of the whole result being null.
        return DetailsAwbResponse(
            cysafenAwb = garbeFen?.cysafenAwbsResponse,
            pudoAwb = garbeFen?.pudoAwbsResponse,
            activeAwb = garbeFen?.activeAwbResponse,
            c2cAwb = garbeFen?.c2cAwbResponse
        )
    }

    override suspend fun deleteGarbeFenFromDatabase() {
        garbeFenDao.deleteGarbeFen()
    }

    override suspend fun saveMaxNumbOfDaysForPostponeToDatabase(maxNumbOfDaysForPostpone: Int) {
        maxNumbOfDaysForPostponeDao.insertMaxNumbOfDaysForPostpone(
            entity = MaxNumbOfDaysForPostponeEntity(
                value = maxNumbOfDaysForPostpone
            )
        )
    }

    override suspend fun getMaxNumbOfDaysForPostponeFromDatabase(): Int {
        val maxNumbOfDaysForPostpone = maxNumbOfDaysForPostponeDao.getMaxNumbOfDaysForPostpone()
        // Falls back to 5 when nothing has been saved or after
        // deleteMaxNumbOfDaysForPostponeFromDatabase.
        return maxNumbOfDaysForPostpone?.value ?: 5
    }

    override suspend fun deleteMaxNumbOfDaysForPostponeFromDatabase() {
        maxNumbOfDaysForPostponeDao.deleteMaxNumbOfDaysForPostpone()
    }

    override suspend fun getHistoryOfReceivedParcels(
        page: Int, historySubtype: HistoryType.HistorySubtype
    ): Resource<AwbHistoryResponse> {
        return handleRequest(
            apiCall = {
                val status = when (historySubtype) {
                    HistoryType.HistorySubtype.ALL -> {
                        null
                    }

                    HistoryType.HistorySubtype.DELIVERED -> {
                        true.getIntValue()
                    }

                    HistoryType.HistorySubtype.CANCELED -> {
                        false.getIntValue()
                    }
                }
                apiService.getHistoryOfReceivedParcels(page = page, status = status)
            },
            convertApiCall = { historyResponse ->
                historyResponse
            }
        )
    }

    override suspend fun getHistoryOfSentParcels(
        page: Int, historySubtype: HistoryType.HistorySubtype
    ): Resource<AwbHistorySentParcelsResponse> {
        return handleRequest(
            apiCall = {
                val type = when (historySubtype) {
                    // Sent history uses a separate integer type code per subtype instead of the
                    // status used for received parcels. The codes are passed to the API unchanged.
                    HistoryType.HistorySubtype.ALL -> {
                        4
                    }

                    HistoryType.HistorySubtype.DELIVERED -> {
                        1
                    }

                    HistoryType.HistorySubtype.CANCELED -> {
                        2
                    }
                }
                apiService.getHistoryOfSentParcels(page = page, type = type)
            },
            convertApiCall = { history ->
                history
            }
        )
    }

    override suspend fun getGarbeFenById(
        awbId: Long, isSender: Boolean
    ): Resource<DetailsAwbResponse> {
        return handleRequest(
            apiCall = {
                apiService.getGarbeFenByAwbId(awbId, isSender = isSender)
            },
            convertApiCall = { homeSummary ->
                val mappedDetails = parcelRepositoryMapper
                    .mapDetailsAwbSummaryResponseAndCardPaymentStatusBlocked(response = homeSummary)
                return@handleRequest mappedDetails
                    .copy(
                        pudoAwb = parcelRepositoryMapper.mapPudoScheduleResponseToPudoSchedule(pudoResponse = mappedDetails.pudoAwb),
                        activeAwb = parcelRepositoryMapper.mapActiveScheduleResponseToActiveSchedule(awbActiveDetailsResponse = mappedDetails.activeAwb)
                    )
            }
        )
    }

    /**
     * Unlike getGarbeFenById, this looks the parcel up by its number. Before the shared mapping
     * runs, it sets isServiceLocker to 1 on every entry of the C2C history.
     */
    override suspend fun getGarbeFen(
        awbNumber: String, isSender: Boolean
    ): Resource<DetailsAwbResponse> {
        return handleRequest(
            apiCall = {
                apiService.getGarbeFen(awbNumber, isSender = isSender)
            },
            convertApiCall = { homeSummary ->
                homeSummary.copy(
                    c2cAwb = homeSummary.c2cAwb?.copy(
                        awbHistoryC2C = homeSummary.c2cAwb.awbHistoryC2C?.map { awbHistoryC2c ->
                            awbHistoryC2c.isServiceLocker = 1
                            // The map returns the same entry objects it modified. This means the
                            // original response's history entries are changed too, not only the
                            // copy's.
                            awbHistoryC2c
                        }
                    )
                ).run {
                    // Runs on the copied response, so the mapper receives the C2C history with
                    // isServiceLocker already set.
                    val mappedDetails = parcelRepositoryMapper
                        .mapDetailsAwbSummaryResponseAndCardPaymentStatusBlocked(response = this)
                    return@handleRequest mappedDetails
                        .copy(
                            pudoAwb = parcelRepositoryMapper.mapPudoScheduleResponseToPudoSchedule(pudoResponse = mappedDetails.pudoAwb),
                            activeAwb = parcelRepositoryMapper.mapActiveScheduleResponseToActiveSchedule(awbActiveDetailsResponse = mappedDetails.activeAwb)
                        )
                }
            }
        )
    }

    override suspend fun postponeDelivery(
        awbId: Long, newDeliveryDate: String
    ): Resource<Unit> {
        // The empty convertApiCall discards the response body. Callers only learn success or
        // failure through Resource<Unit>.
        return handleRequest(
            apiCall = {
            apiService.postponeDelivery(
                awbId = awbId,
                newDeliveryDate = PostponeDeliveryRequestBody(newDeliveryDate = newDeliveryDate)
            )
        }, convertApiCall = {

            }
        )
    }

    override suspend fun getAwbSummaryList(): Resource<HomeSummaryResponse> {
        // If active or inDelivery is missing from the response, it becomes an empty list, so the
        // result always carries those two lists. The locker and PUDO groups stay null when absent,
        // and c2c is passed through unchanged.
        return handleRequest(
            apiCall = {
                apiService.getAwbs()
            },
            convertApiCall = { response ->
                val active = response.active.orEmpty().addCardPaymentStatusBlocked()
                val inDelivery = response.inDelivery.orEmpty().addCardPaymentStatusBlocked()
                val inLockerAwbs = response.inLockerAwbs?.map { eachDetailAwbLockerDelivery ->
                    val awbsInLocker =
                        eachDetailAwbLockerDelivery.awbsInLocker?.map { eachOrderDetailsLockerDelivery ->
                            eachOrderDetailsLockerDelivery.copy(
                                cardPaymentStatus = if (eachOrderDetailsLockerDelivery.paymentStatusAwb == "PaidAtLocker") CardPaymentStatus.BLOCKED else eachOrderDetailsLockerDelivery.cardPaymentStatus
                            )
                        }
                    eachDetailAwbLockerDelivery.copy(
                        awbsInLocker = awbsInLocker
                    )
                }

                val inPudoAwbs = response.inPudoAwbs?.map { eachDetailAwbPudoDelivery ->
                    val awbsInPudo =
                        eachDetailAwbPudoDelivery.awbsInPudo?.map { eachOrderDetailsPudoDelivery ->
                            eachOrderDetailsPudoDelivery.copy(
                                cardPaymentStatus = if (eachOrderDetailsPudoDelivery.paymentStatusAwb == "PaidAtPudoLocker") CardPaymentStatus.BLOCKED else eachOrderDetailsPudoDelivery.cardPaymentStatus
                            )
                        }
                    eachDetailAwbPudoDelivery.copy(
                        awbsInPudo = awbsInPudo
                    )
                }

                return@handleRequest response.copy(
                    active = active,
                    inDelivery = inDelivery,
                    c2c = response.c2c,
                    inLockerAwbs = inLockerAwbs,
                    inPudoAwbs = inPudoAwbs
                )
            }
        )
    }

    override suspend fun searchAwb(awbNumber: String): Resource<AwbPublicInformationResponse> {
        return handleRequest(
            apiCall = {
                apiService.searchAwb(awbNumber = awbNumber, locale = languageProviderService.languageCode)
            },
            convertApiCall = { publicInfo ->
                parcelRepositoryMapper.mapAwbPublicInformationResponse(response = publicInfo)
            }
        )
    }

    /**
     * Used only for the active and inDelivery lists, and it checks only "PaidAtLocker". For
     * example, an awb with that status and any prior cardPaymentStatus comes out as BLOCKED, while
     * an awb with "PaidAtPudoLocker" is returned as the same object.
     */
    private fun List<AwbResponse.Awb>.addCardPaymentStatusBlocked(): List<AwbResponse.Awb> {
        return this.map { awb ->
            if (awb.paymentStatusAwb == "PaidAtLocker") {
                awb.copy(
                    cardPaymentStatus = CardPaymentStatus.BLOCKED
                )
            } else {
                awb
            }
        }
    }
}
