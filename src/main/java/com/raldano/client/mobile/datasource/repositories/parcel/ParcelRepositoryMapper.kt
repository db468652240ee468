/*
 * Post-processes parcel API responses before the app uses them. It turns normal and special PUDO
 * schedules into mapped lists, collapses consecutive repeated statuses in AWB histories, and marks
 * orders paid at a locker as BLOCKED for card payment. The locale from LocaleProviderService is
 * used both for schedule conversion and for parsing "yyyy-MM-dd'T'HH:mm:ss" strings. The two
 * schedule mappers write into the object they are given and return it. The AWB mappers return
 * copies, except that history flags are set on the existing entries in place.
 */
package com.raldano.client.mobile.datasource.repositories.parcel

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.AwbPublicInformationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.toNormalSchedule
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class ParcelRepositoryMapper @Inject constructor(
    private val localeProviderService: LocaleProviderService,
) {

    // Drops an entry when the next one has the same status, so only the last of each run remains.
    private fun removeDuplicateStatusHistory(awbHistories: List<AwbHistory>): List<AwbHistory> {

        // Works on a new list so the caller's list is not modified, though the entries themselves
        // are shared.
        val tmp = ArrayList<AwbHistory>()
        tmp.addAll(awbHistories)
        var current = 0
        // The index only advances when the neighbours differ, so after a removal the same slot is
        // compared with its new neighbour. Example: statuses A, A, B, B, B, C become A, B, C.
        while (current < tmp.size - 1) {
            if (tmp[current + 1].getAwbStatus() == tmp[current].getAwbStatus()) {
                tmp.remove(tmp[current])
            } else {
                current += 1
            }
        }

        // Empty or single-entry lists skip the loop and come back unchanged.
        return tmp.toList()
    }

    private fun parseDateTime(dateTime: String): Date? {
        // A new formatter is built on every call, and no time zone is set, so the JVM default zone
        // applies.
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", localeProviderService.locale)
        return try {
            simpleDateFormat.parse(dateTime)

        } catch (exception: Exception) {
            // Any parse failure gives null, which callers treat as a missing time.
            exception.printStackTrace()
            null
        }
    }

    /**
     * A null input returns null. Otherwise the same instance is returned with its mapped fields
     * filled in.
     */
    fun mapActiveScheduleResponseToActiveSchedule(awbActiveDetailsResponse: AwbActiveDetailsResponse?): AwbActiveDetailsResponse? {

        if (awbActiveDetailsResponse == null) {
            return null
        }

        // This stays null when the response has no normal schedules.
        val normalOpenedSchedules =
            awbActiveDetailsResponse.normalSchedulesLocationPudoResponse?.toNormalSchedule(
                localeProviderService.locale, "yyyy-MM-dd'T'HH:mm:ss"
            )?.toMutableList()

        // This is assigned even when no special schedules arrive, so the mapped special list is
        // empty rather than null.
        val specialSchedules = mutableListOf<SpecialSchedule>()

        // Missing and unparseable hours both become null here. Example: freeDay 0 with a valid
        // opening time and a null closing time still gives isFreeDay true, and closingTime falls
        // back to the current time.
        awbActiveDetailsResponse.specialSchedulesLocationPudoResponse?.forEach {
            val openingDateTime = it.openingHour?.let { opening ->
                parseDateTime(opening)
            }

            val closingDateTime = it.closingHour?.let { closing ->
                parseDateTime(closing)
            }

            // A day whose hours can't be parsed is treated as a free day.
            specialSchedules.add(
                SpecialSchedule(
                    dayOfMonth = it.dayOfMonth,
                    openingTime = openingDateTime ?: Date(),
                    closingTime = closingDateTime ?: Date(),
                    month = it.month,
                    isFreeDay = it.freeDay == 1 || openingDateTime == null || closingDateTime == null
                )
            )
        }

        // These writes change the response object passed in.
        awbActiveDetailsResponse.normalOpenedSchedulesMapped = normalOpenedSchedules
        awbActiveDetailsResponse.specialSchedulesLocationPudoMapped = specialSchedules


        return awbActiveDetailsResponse
    }

    fun mapAwbPublicInformationResponse(response: AwbPublicInformationResponse): AwbPublicInformationResponse {


        // A null history becomes an empty list, so the result's awbHistory is never null.
        return response.copy(
            awbHistory = removeDuplicateStatusHistory(response.awbHistory ?: emptyList())
        )
    }

    /**
     * Blocks card payment for orders already paid at a locker or PUDO locker, copies service flags
     * onto history entries, and deduplicates the active AWB's history.
     */
    fun mapDetailsAwbSummaryResponseAndCardPaymentStatusBlocked(response: DetailsAwbResponse): DetailsAwbResponse {

        val blockedOrdersCysafen = mutableListOf<OrderDetailsResponse>()

        // Only cysafen orders marked "PaidAtLocker" become BLOCKED. If the list is null, a present
        // cysafenAwb ends up with an empty list.
        response.cysafenAwb?.awbsInLocker?.forEach { orders ->
            blockedOrdersCysafen.add(
                orders.copy(
                    cardPaymentStatus =
                    if (orders.paymentStatusAwb == "PaidAtLocker") CardPaymentStatus.BLOCKED
                    else orders.cardPaymentStatus
                )
            )
        }

        // If cysafenAwb is null, the result is null too.
        val blockedOrdersAwbCysafen = response.cysafenAwb?.copy(
            awbsInLocker = blockedOrdersCysafen
        )

        val blockedOrdersPudo = mutableListOf<OrderDetailsResponse>()

        // Works like the cysafen pass, but matches "PaidAtPudoLocker" instead.
        response.pudoAwb?.awbsInPudo?.forEach { orders ->
            blockedOrdersPudo.add(
                orders.copy(
                    cardPaymentStatus =
                    if (orders.paymentStatusAwb == "PaidAtPudoLocker") CardPaymentStatus.BLOCKED
                    else orders.cardPaymentStatus
                )
            )
        }

        val blockedOrdersAwbPudo = response.pudoAwb?.copy(
            awbsInPudo = blockedOrdersPudo
        )

        // The flags are written in place before the copy below. The deduplicated history keeps
        // these same entry objects, so they carry the flags. A null isServiceLocker becomes 0.
        response.activeAwb?.awbHistory?.forEach {
            it.isServiceLocker = response.activeAwb.isServiceLocker ?: 0
            it.isReturn = response.activeAwb.isReturn
            it.isPudoService = response.activeAwb.isPudoService
        }

        // Services starting at a locker count as locker services.
        response.c2cAwb?.awbHistoryC2C?.forEach {
            // Covers every service type plus null, which counts as not a locker service.
            it.isServiceLocker = when (response.c2cAwb.serviceId) {

                LogisticServiceType.HOME_TO_HOME, LogisticServiceType.HOME_TO_LOCKER, null -> 0

                LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME -> 1
            }

            // C2C history entries are always marked as non-PUDO.
            it.isPudoService = false
        }

        // The active AWB uses the "PaidAtLocker" rule. Unlike mapAwbPublicInformationResponse, a
        // null history stays null here.
        val mappedActiveAwb = response.activeAwb?.copy(
            cardPaymentStatus =
            if (response.activeAwb.paymentStatusAwb == "PaidAtLocker") CardPaymentStatus.BLOCKED
            else response.activeAwb.cardPaymentStatus,
            awbHistory = response.activeAwb.awbHistory?.let { removeDuplicateStatusHistory(it) }
        )

        // c2cAwb is not replaced, so its entries keep the flags set in place above, and its
        // history is not deduplicated.
        return response.copy(
            cysafenAwb = blockedOrdersAwbCysafen,
            pudoAwb = blockedOrdersAwbPudo,
            activeAwb = mappedActiveAwb
        )
    }

    /**
     * Applies the same schedule mapping as mapActiveScheduleResponseToActiveSchedule, including
     * the same free-day rule, to a PUDO pickup AWB. It mutates and returns the given instance.
     */
    fun mapPudoScheduleResponseToPudoSchedule(pudoResponse: AwbResponse.ToPickUpAwb.PudoAwb?): AwbResponse.ToPickUpAwb.PudoAwb? {

        if (pudoResponse == null) {
            return null
        }

        val normalOpenedSchedulesMapped =
            pudoResponse.normalSchedulesLocationPudoResponse?.toNormalSchedule(
                localeProviderService.locale,
                "yyyy-MM-dd'T'HH:mm:ss"
            )?.toMutableList()

        pudoResponse.normalOpenedSchedulesMapped = normalOpenedSchedulesMapped

        val specialOpenedSchedulesMapped = mutableListOf<SpecialSchedule>()

        pudoResponse.specialSchedulesLocationPudoResponse?.forEach { specialSchedulesLocationPudoResponse ->

            val openingDateTime = specialSchedulesLocationPudoResponse.openingHour?.let{ openingHour ->
                parseDateTime(openingHour)
            }

            val closingDateTime = specialSchedulesLocationPudoResponse.closingHour?.let{ closingHour ->
                parseDateTime(closingHour)
            }

            specialOpenedSchedulesMapped.add(
                SpecialSchedule(
                    dayOfMonth = specialSchedulesLocationPudoResponse.dayOfMonth,
                    openingTime = openingDateTime?: Date(),
                    closingTime = closingDateTime?: Date(),
                    month = specialSchedulesLocationPudoResponse.month,
                    isFreeDay = specialSchedulesLocationPudoResponse.freeDay == 1 ||
                            openingDateTime == null || closingDateTime == null
                )
            )
        }

        pudoResponse.specialSchedulesLocationPudoMapped = specialOpenedSchedulesMapped


        return pudoResponse
    }
}
