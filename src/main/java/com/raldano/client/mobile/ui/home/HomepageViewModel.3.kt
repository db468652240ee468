package com.raldano.client.mobile.ui.home

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.InAppTarget
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.getDeliveryType
import com.raldano.client.mobile.tools.isFutureDay
import com.raldano.client.mobile.tools.isPastDay
import com.raldano.client.mobile.tools.isToBeUpdatedAddressL2HD
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.toPaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBanner
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import com.raldano.client.mobile.ui.home.others.ServiceId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

@HiltViewModel
class HomepageViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val daysOffRepository: DaysOffRepository,
    private val bannersRepository: BannersRepository,
    private val ratingRepository: RatingRepository,
    private val sharedPreferencesService: SharedPreferencesService,
    private val campaignDetailsRepository: CampaignDetailsRepository,
    private val accountRepository: AccountRepository,
) : ViewModel(), ContainerHost<HomepageUiState, HomepageSideEffects> {

    private suspend fun handleHomepageSuccessResponse(
        syntax: Syntax<HomepageUiState, HomepageSideEffects>,
        response: HomeSummaryResponse,
        showRating: Boolean,
        remoteBanners: List<DynamicBanner>,
        shortcuts: List<ServiceId>,
        legalDaysOff: List<LegalDayOffResponse>,
    ) {
        // Outside production, test-only data can replace the remote banners with generated ones
        val banners: List<DynamicBanner> =
            if (!BuildConfig.IS_PROD && sharedPreferencesService.getBoolean("TEST_ONLY_DATA_IS_ENABLED_KEY", false)) {
                // The count is read as a Long with a default of 1. Zero still yields one default
                // banner, values above 10 are capped at 10, and a negative count yields no
                // banners.
                val count = sharedPreferencesService.getLong("TEST_ONLY_BANNERS_COUNT_KEY", 1L)
                if (count == 0L) {
                    listOf(DynamicBanner.default())
                } else {
                    (1L..count.coerceAtMost(10L)).map { index ->
                        DynamicBanner.default().copy(
                            id = index.toInt(),
                            inAppTarget = when (index) {
                                // Indexes 1 to 9 each get a distinct target, while index 10 gets
                                // none. Only indexes 1 and 2 carry a campaign name and URL.
                                1L -> InAppTarget.TARGET_EMIT_L2L_C2C
                                2L -> InAppTarget.TARGET_EMIT_L2H_C2C
                                3L -> InAppTarget.TARGET_EMIT_H2H_C2C
                                4L -> InAppTarget.TARGET_EMIT_H2L_C2C
                                5L -> InAppTarget.TARGET_CARDS
                                6L -> InAppTarget.TARGET_ADDRESSES
                                7L -> InAppTarget.TARGET_PICKUP_POINT
                                8L -> InAppTarget.TARGET_VOUCHERS
                                9L -> InAppTarget.TARGET_AUTOEXTEND
                                else -> null
                            },
                            eventName = "banner_test_$index",
                            campaignName = if (index != 1L && index != 2L) null else "Test Campaign $index",
                            campaignUrl = if (index != 1L && index != 2L) null else "https://www.courier.example",
                        )
                    }
                }
            } else {
                // An empty remote list is replaced by one fallback banner, so this branch never
                // yields an empty list.
                remoteBanners.ifEmpty {
                    listOf(
                        DynamicBanner.default().copy(
                            inAppTarget = InAppTarget.DEFAULT_TARGET_EMIT_C2C,
                            eventName = FirebaseCustomEventName.BANNER_INTERACTION.eventName,
                        )
                    )
                }
            }
        processBanners(banners)

        val bannerModels = banners.map { banner ->
            DynamicBannerModel.default().copy(
                inAppTarget = banner.inAppTarget,
                alternateBannerLink = banner.alternateBannerLink,
                fileSrc = banner.fileSrc,
            )
        }

        // Null and empty lists are treated alike. The empty state applies only when all five
        // groups have nothing.
        val hasNoAwbs = response.inLockerAwbs.isNullOrEmpty() &&
            response.inPudoAwbs.isNullOrEmpty() &&
            response.inDelivery.isNullOrEmpty() &&
            response.active.isNullOrEmpty() &&
            response.c2c.isNullOrEmpty()

        val emptyState: HomepageEmptyState?
        val lockerAwbCards: List<AwbCardModel>
        val pudoAwbCards: List<AwbCardModel>
        val inDeliveryCards: List<AwbCardModel>
        val c2cCards: List<AwbCardModel>
        val activeCards: List<AwbCardModel>

        // emptyState and the card lists exclude each other. With no AWBs every list is empty,
        // otherwise emptyState is null. Account information is fetched only in the empty case.
        if (hasNoAwbs) {
            val haveDeliveryAddress = response.haveDeliveryAddress
            val haveCreditCards = response.haveCreditCards
            val haveFavoriteCysafen = response.haveFavoriteCysafen
            val accountInfo = accountRepository.getAccountInformation()
            emptyState = HomepageEmptyState(
                haveDeliveryAddress,
                haveCreditCards,
                haveFavoriteCysafen,
                accountInfo.phoneNumber,
            )
            pudoAwbCards = emptyList()
            lockerAwbCards = emptyList()
            inDeliveryCards = emptyList()
            c2cCards = emptyList()
            activeCards = emptyList()
        } else {
            lockerAwbCards = toPickUpCards(response.inLockerAwbs)
            pudoAwbCards = toPickUpCards(response.inPudoAwbs)

            // Null groups become empty lists, so a single empty group does not prevent the others
            // from being shown.
            inDeliveryCards = (response.inDelivery ?: emptyList()).map { awb ->
                val cashOnDelivery = awb.cashOnDelivery
                val paymentStatus = when {
                    // A zero cash-on-delivery amount counts as paid even when canPayCOD is true.
                    cashOnDelivery == 0.0 -> PaymentStatus.PAID
                    awb.canPayCOD -> PaymentStatus.UNPAID
                    else -> awb.cardPaymentStatus.toPaymentStatus()
                }
                val details = AwbCardModel.Details.InDelivery(
                    awb.awbNumber ?: "",
                    awb.senderLogo,
                    awb.senderName ?: "",
                    (!awb.isReturn || awb.currentPublicStatus.id != 46) && awb.actionsCount < 2,
                    awb.canPayCOD,
                    awb.deliveryIntervalStart,
                    awb.deliveryIntervalStop,
                    awb.currentPublicStatus.statusStateName ?: "",
                )
                AwbCardModel(awb.id, paymentStatus, details, cashOnDelivery, null, true, awb.deliveryEstimate)
            }

            c2cCards = (response.c2c ?: emptyList()).map { awb ->
                val totalPrice = awb.totalPriceWithVat?.toDoubleOrNull()
                val finalTotalPrice = awb.finalTotalPriceWithVat?.toDoubleOrNull()
                val paymentStatus = when {
                    // If totalPriceWithVat is missing or not numeric, totalPrice is null and is
                    // not treated as paid. Status then comes from canPayC2cAwbIssue or the issue
                    // payment status.
                    totalPrice == 0.0 -> PaymentStatus.PAID
                    awb.canPayC2cAwbIssue -> PaymentStatus.UNPAID
                    else -> awb.paymentStatusC2cAwbIssue.toPaymentStatus()
                }
                // The first mile uses the initial service when it is set, so first and last mile
                // types can differ for the same parcel.
                val firstMileType = (awb.initialServiceId ?: awb.serviceId).getDeliveryType()
                val firstMileReferencePoint = when (firstMileType) {
                    // This `when` is an expression over DeliveryType, so adding a delivery type
                    // will not compile until both mile mappings handle it.
                    DeliveryType.LockerToLocker, DeliveryType.LockerToHome ->
                        awb.lockerFirstMileReferencePoint ?: ""
                    DeliveryType.HomeToHome, DeliveryType.HomeToLocker ->
                        awb.pickupAddress + " " + awb.pickupCityName + " " + awb.pickupCountyName
                }
                val lastMileType = awb.serviceId.getDeliveryType()
                val lastMileReferencePoint = when (lastMileType) {
                    DeliveryType.LockerToLocker, DeliveryType.HomeToLocker ->
                        awb.lockerLastMileReferencePoint ?: ""
                    DeliveryType.LockerToHome, DeliveryType.HomeToHome ->
                        awb.deliveryAddress + " " + awb.deliveryCityName + " " + awb.deliveryCountyName
                }
                // For a locker first mile, a parcel to be returned shows its discharge date, and
                // statuses 1 or 146 show the eligibility date. For a home first mile, only
                // statuses 23 or 146 show the pickup estimate.
                val dischargeDate: Date? = when (awb.serviceId) {
                    LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME -> when {
                        awb.toBeReturned -> awb.dischargeDate
                        awb.actualStatusId == 1 || awb.actualStatusId == 146 -> awb.eligibilityDate
                        else -> null
                    }
                    LogisticServiceType.HOME_TO_LOCKER, LogisticServiceType.HOME_TO_HOME ->
                        if (awb.actualStatusId == 23 || awb.actualStatusId == 146) awb.pickupEstimationDate else null
                }
                val toBeReturned = awb.toBeReturned
                val actualStateId = awb.actualStateId
                val isLockerFirstMile = firstMileType in arrayOf(DeliveryType.LockerToLocker, DeliveryType.LockerToHome)
                // A locker parcel sent back to its initial cysafen because of an incident
                val isReturnedWithIncident = toBeReturned &&
                    actualStateId == AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN &&
                    isLockerFirstMile &&
                    awb.hasIncident()
                val details = AwbCardModel.Details.C2C(
                    awb.awbNumber ?: "",
                    firstMileType,
                    lastMileType,
                    firstMileReferencePoint,
                    lastMileReferencePoint,
                    awb.canPayC2cAwbIssue,
                    actualStateId,
                    awb.actualStatusId,
                    toBeReturned,
                    InfoElementModel(InfoElementType.ALERT, true),
                    awb.statusStateName ?: "",
                    isReturnedWithIncident,
                )
                // A price missing or unreadable as a number is passed as -1.0. In that case the
                // sixth argument is false, and it is also false for a return with an incident.
                AwbCardModel(
                    awb.id,
                    paymentStatus,
                    details,
                    totalPrice ?: -1.0,
                    finalTotalPrice,
                    totalPrice != null && !isReturnedWithIncident,
                    dischargeDate,
                )
            }

            val active: List<AwbResponse.Awb> = response.active ?: emptyList()
            // Days off are mapped once here and reused for every active card.
            val daysOff = legalDaysOff.map { it.toDayOfYear() }
            activeCards = active.map { awb ->
                val deliveryLocation = when {
                    awb.isLockerService -> DeliveryLocation.Cysafen
                    awb.isPudoService -> DeliveryLocation.Pudo
                    else -> DeliveryLocation.Address
                }
                val paymentStatus = if (awb.cashOnDelivery == 0.0) {
                    PaymentStatus.PAID
                } else {
                    awb.cardPaymentStatus.toPaymentStatus()
                }
                // The current time is taken per card, so cards built in the same pass can see
                // slightly different values of now.
                val now = Calendar.getInstance().time
                // The order of these branches matters. An address still to be updated always hides
                // the date. Next comes the return PIN expiry. A return without that PIN never
                // shows an estimate.
                val cardDate: Date? = when {
                    isToBeUpdatedAddressL2HD(awb.addressSource, awb.currentPublicStatus.awbStatus) -> null
                    (awb.isLockerService || awb.isPudoService) &&
                        !awb.pinLockerReturn.isNullOrEmpty() &&
                        awb.currentPublicStatus.id == 1 &&
                        awb.isReturn -> awb.pinLockerReturnExpirationDate
                    !awb.isReturn && awb.deliveryEstimate != null -> {
                        // A 6H delivery passes this check even when its estimate is in the past.
                        // Any other service needs an estimate later than now, so a non-6H estimate
                        // from earlier today gives no date.
                        if (awb.serviceId == ServiceId.DELIVERY_6H.id || awb.deliveryEstimate > now) {
                            val serviceId = awb.serviceId
                            val estimate = awb.deliveryEstimate
                            if (estimate.isToday() || estimate.isFutureDay()) {
                                estimate
                            } else if (estimate.isPastDay() && serviceId == ServiceId.DELIVERY_6H.id) {
                                // A late 6H delivery is shown for today, or for the next day that is not a legal day off
                                val today = Calendar.getInstance()
                                // Days off are matched by day of year only, so the year of each
                                // legal day off is ignored. For example, if today is day 100 and
                                // days 100 and 101 are off, the card shows day 102. If today is
                                // not a day off, today is used.
                                if (daysOff.contains(today.get(Calendar.DAY_OF_YEAR))) {
                                    val nextDay = Calendar.getInstance()
                                    nextDay.add(Calendar.DAY_OF_YEAR, 1)
                                    while (daysOff.contains(nextDay.get(Calendar.DAY_OF_YEAR))) {
                                        nextDay.add(Calendar.DAY_OF_YEAR, 1)
                                    }
                                    nextDay.time
                                } else {
                                    today.time
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                val publicStatus = awb.currentPublicStatus
                val statusStateName = publicStatus.statusStateName ?: ""
                val details = AwbCardModel.Details.Active(
                    awb.awbNumber ?: "",
                    awb.senderLogo,
                    awb.senderName,
                    deliveryLocation,
                    publicStatus.awbStatus,
                    awb.isReturn,
                    publicStatus.id,
                    isToBeUpdatedAddressL2HD(awb.addressSource, publicStatus.awbStatus),
                    awb.deliveryIntervalStart,
                    awb.deliveryIntervalStop,
                    !awb.pinLockerReturn.isNullOrBlank(),
                    awb.lockerRedirectEligible,
                    awb.pudoRedirectEligible,
                    awb.pickupAgencyDetails?.pickupDischargeDate,
                    publicStatus.stateReasonId != null && publicStatus.stateReasonId != publicStatus.stateId ||
                        statusStateName.isBlank(),
                    statusStateName,
                )
                AwbCardModel(awb.id, paymentStatus, details, awb.cashOnDelivery, null, !awb.isReturn, cardDate)
            }
            emptyState = null
        }

        // All lists, banners and the empty state are replaced in one reduce, so the UI never sees
        // a mix of old and new groups.
        syntax.reduce {
            state.copy(
                homeSummary = response,
                emptyState = emptyState,
                banners = bannerModels,
                shortcuts = shortcuts,
                inDeliveryAwbs = inDeliveryCards,
                c2cAwbs = c2cCards,
                activeAwbs = activeCards,
                showRating = showRating,
                pudoAwbs = pudoAwbCards,
                lockerAwbs = lockerAwbCards,
            )
        }
    }
}
