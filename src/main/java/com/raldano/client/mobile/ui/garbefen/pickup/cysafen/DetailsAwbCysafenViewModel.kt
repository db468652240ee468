/*
 * Runs the pickup details screen as an Orbit MVI container: it holds UI state and posts one-off
 * side effects for loading, errors, navigation, sharing and analytics. On creation it reads stored
 * AWB details on the IO dispatcher, caches them in detailsResponse, and maps either the cysafen
 * AWB or a valid return AWB into state. buildPickupTimerMessage writes the PIN expiry date into
 * expiryTimerService, and getExtensionState, startCountDownTimer and each timer tick read their
 * remaining seconds back from that shared service. The timer therefore gives meaningful values
 * only after loading has stored an expiry date, and each tick recomputes the minutes left and the
 * extension state.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoService
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.getFormatedGpsCoordinates
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.tools.getRemainingMinutes
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.isInFuture
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtensionState
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenSideEffects
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.LockerExtensionModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.utils.extension.toMilliseconds
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt injects the dependencies. parcelRepository and clarityService are used only in init and are
 * not kept as properties.
 */
@HiltViewModel
class DetailsAwbCysafenViewModel @Inject constructor(
    parcelRepository: ParcelRepository,
    val shortcutService: NavShortcutService,
    val cysafenTermExtensionRepository: CysafenTermExtensionRepository,
    val expiryTimerService: ExpiryTimerService,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val localeProviderService: LocaleProviderService,
    val shareMessageService: ShareMessageService,
    val countDownTimerService: CountDownTimerService,
    val shareInfoService: ShareInfoService,
    val solleVexService: SolleVexService,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects> {

    /**
     * Starts from DetailsAwbCysafenUIState.default(). Every intent below reads from this state or
     * reduces it.
     */
    override val container =
        container<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>(DetailsAwbCysafenUIState.default())

    /**
     * Holds the result of the database read in init. It is null until that read completes, so
     * click handlers that run earlier either post NullGarbeFenException or do nothing.
     */
    private var detailsResponse: DetailsAwbResponse? = null

    /**
     * Set only in mapUiStateFromCysaFenAWB and never reset.
     */
    private var awbLoaded: Boolean = false

    init {
        clarityService.setScreenName(this)

        intent {
            // Loading(false) is posted on every branch below, including the error branch.
            postSideEffect(DetailsAwbCysafenSideEffects.Loading(true))

            // The database read runs off the main thread. A null result leaves both AWBs null, so
            // the when block takes the error branch.
            val cysafenDetailResponse = withContext(ioDispatcher) {
                parcelRepository.getAwbsDetailsFromDatabase()
            }

            detailsResponse = cysafenDetailResponse
            val lockerAwb = detailsResponse?.cysafenAwb
            val lockerReturnAwb = detailsResponse?.activeAwb

            // A return AWB counts only if it is a return, a locker service, has public status id 1
            // and has a non-blank return PIN. If any check fails, the screen posts
            // NullGarbeFenException.
            val isReturnsAwb =
                lockerReturnAwb != null
                        && lockerReturnAwb.isReturn
                        && lockerReturnAwb.isServiceLocker == getIntValue(true)
                        && lockerReturnAwb.currentPublicStatus?.id == 1
                        && !lockerReturnAwb.pinLockerReturn.isNullOrBlank()

            // An cysafen AWB wins over a return AWB when the response holds both.
            when {
                lockerAwb != null -> mapUiStateFromCysaFenAWB(lockerAwb)
                // The parameter stays nullable because isReturnsAwb is a separate Boolean, which
                // does not smart-cast lockerReturnAwb, so the callee checks for null again.
                isReturnsAwb -> mapUiStateFromReturnAWB(lockerReturnAwb)
                else -> postSideEffect(
                    DetailsAwbCysafenSideEffects.Error(AppException.NullGarbeFenException)
                )
            }

            postSideEffect(DetailsAwbCysafenSideEffects.Loading(false))
            // The impression event is sent after every load attempt, including one that ended in
            // an error.
            sendEngagementAnalyticsEvent(FirebaseParamStringValue.IMPRESSION_LOCKER)
        }
    }

    /**
     * ToMapsApp is checked first. If both shortcuts are pending, only the maps navigation fires
     * now, and the extend-term shortcut stays stored for a later call.
     */
    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.checkShortcuts() {
        if (shortcutService.hasShortcutFor(NavShortcut.ToMapsApp::class.java)) {
            val toMapsAppShortcut =
                shortcutService.getShortcutFor(NavShortcut.ToMapsApp::class.java) as NavShortcut.ToMapsApp

            shortcutService.consumeShortcutFor(NavShortcut.ToMapsApp::class.java)
            postSideEffect(
                DetailsAwbCysafenSideEffects.Navigation.ToMapsApp(
                    toMapsAppShortcut.address,
                    toMapsAppShortcut.latLng?.latitude,
                    toMapsAppShortcut.latLng?.longitude
                )
            )
        } else if (shortcutService.hasShortcutFor(NavShortcut.ToExtendTerm::class.java)) {
            val toExtendTermShortcut = shortcutService.getShortcutFor(
                NavShortcut.ToExtendTerm::class.java
            ) as NavShortcut.ToExtendTerm

            shortcutService.consumeShortcutFor(NavShortcut.ToExtendTerm::class.java)
            // Only the shortcut's extendTerms list is carried over, wrapped in a new
            // PickUpTermsPayload.
            postSideEffect(
                DetailsAwbCysafenSideEffects.Navigation.ToExtendCysafenTime(
                    PickUpTermsPayload(toExtendTermShortcut.payload.extendTerms)
                )
            )
        }
    }

    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.mapUiStateFromCysaFenAWB(
        awb: AwbResponse.ToPickUpAwb.LockerAwb
    ) {
        // Setting this flag makes later timer ticks recompute the extension state from the cysafen
        // AWB instead of clearing it.
        awbLoaded = true

        val pickupTimerMessage: PickupTimerMessageModel
        val extensionState: ExtensionState?
        val lockerExtensionModel: LockerExtensionModel?
        if (awb.hasIncident()) {
            pickupTimerMessage = PickupTimerMessageModel.default()
            extensionState = null
            lockerExtensionModel = null
        } else {
            // isReturn is forced to false because buildPickupTimerMessage takes it from activeAwb,
            // which may be a return even when the cysafen AWB is the one shown.
            pickupTimerMessage = buildPickupTimerMessage(awb.pinExpirationDate).copy(isReturn = false)
            extensionState = getExtensionState(awb)
            lockerExtensionModel = getLockerExtensionModel(awb)
        }

        // The card payment status comes from the first entry of awbsInLocker only. It is null when
        // that list is null or empty.
        val paymentInfo =
            shareInfoService.getPaymentInfo(
                awb.awbsInLocker?.firstOrNull()?.cardPaymentStatus,
                awb.totalCashOnDelivery
            )
        // Only the name, address and location type are filled in. A missing name or address
        // becomes an empty string.
        val deliveryLocation =
            DeliveryLocationContainerModel(
                awb.cysafenName ?: "",
                awb.cysafenAddress ?: "",
                DeliveryLocation.Cysafen,
                null,
                null,
                null,
                null,
                null
            )
        // A null awbsInLocker list is passed on as an empty list.
        val sendersInfo =
            shareInfoService.getListOfSendersForPickupPoint(awb.awbsInLocker ?: listOf())

        reduce {
            state.copy(
                qrCodeModel = GarbeFenQrCodeModel(awb.pin ?: ""),
                pickupTimerMessageModel = pickupTimerMessage,
                extensionState = extensionState,
                paymentInfoModel = paymentInfo,
                cysafenDeliveryLocationModel = deliveryLocation,
                listOfSendersModel = sendersInfo,
                lockerExtensionModel = lockerExtensionModel,
                incidentMessage = awb.incidentMessage,
                isUiReady = true,
            )
        }

        // Shortcuts run only after the state is filled, and only on the cysafen path. Each
        // shortcut is consumed before its navigation is posted, so it fires once.
        checkShortcuts()
    }

    /**
     * Fills only the QR code and the timer message. Every other field keeps its default value.
     */
    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.mapUiStateFromReturnAWB(
        awb: AwbActiveDetailsResponse?
    ) {
        if (awb == null) {
            postSideEffect(
                DetailsAwbCysafenSideEffects.Error(AppException.NullGarbeFenException)
            )
            return
        }

        // The timer message gets isReturn = true here, because the caller only takes this path
        // when activeAwb.isReturn is true.
        val pickupTimerMessage =
            buildPickupTimerMessage(awb.pinLockerReturnExpirationDate)
        // The return path builds a new state instead of copying, so nothing from the cysafen
        // fields carries over.
        reduce {
            DetailsAwbCysafenUIState.default().copy(
                qrCodeModel = GarbeFenQrCodeModel(awb.pinLockerReturn ?: ""),
                pickupTimerMessageModel = pickupTimerMessage,
                isUiReady = true
            )
        }
    }

    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.hideExtensionPaymentStatus() {
        // Clears only the extension payment model. The extension state is left unchanged.
        reduce { state.copy(lockerExtensionModel = null) }
    }

    /**
     * Rebuilds the extension model from the cached cysafen AWB. With no cysafen AWB the state is
     * not changed, and the model can still be null when there is no extension status or the PIN
     * has expired.
     */
    private fun showExtensionPaymentStatus() = intent {
        detailsResponse?.cysafenAwb?.let { awb ->
            reduce { state.copy(lockerExtensionModel = getLockerExtensionModel(awb)) }
        }
    }

    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.navigateToExtendTime(
        extensionTerms: List<ExtensionTerm>
    ) {
        postSideEffect(
            DetailsAwbCysafenSideEffects.Navigation.ToExtendCysafenTime(PickUpTermsPayload(extensionTerms))
        )
    }

    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.navigateToMapsApp(
        latitude: Double?,
        longitude: Double?,
        address: String?
    ) {
        // The arguments are reordered to match the side effect's (address, latitude, longitude)
        // signature.
        postSideEffect(DetailsAwbCysafenSideEffects.Navigation.ToMapsApp(address, latitude, longitude))
    }

    /**
     * Sends an ENGAGEMENT_ORDER_DETAILS event whose ACTION_TYPE parameter carries the value of the
     * given action.
     */
    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.sendEngagementAnalyticsEvent(
        actionType: FirebaseParamStringValue
    ) {
        postSideEffect(
            DetailsAwbCysafenSideEffects.SendAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.ENGAGEMENT_ORDER_DETAILS,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.ACTION_TYPE to actionType.value
                    )
                )
            )
        )
    }

    private suspend fun Syntax<DetailsAwbCysafenUIState, DetailsAwbCysafenSideEffects>.sendDetailsExtendClickAnalyticsEvent() {
        postSideEffect(
            DetailsAwbCysafenSideEffects.SendAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.DETAILS_EXTEND_CLICK)
            )
        )
    }

    /**
     * Returns null when the AWB has no extension status, no PIN expiry, or an expiry that
     * isInFuture does not report as true (a null result counts as not in the future). The two
     * failure statuses get the ERROR style, and every other status gets NEUTRAL.
     */
    private fun getLockerExtensionModel(awb: AwbResponse.ToPickUpAwb.LockerAwb): LockerExtensionModel? {
        val lockerExtensionStatus = awb.lockerExtensionStatus ?: return null

        val pinExpirationDate = awb.pinExpirationDate ?: return null
        if (pinExpirationDate.isInFuture() != true) return null

        return LockerExtensionModel(
            lockerExtensionStatusResId = lockerExtensionStatus.stringResId,
            infoElementModel = InfoElementModel(
                type = when (lockerExtensionStatus) {
                    LockerExtensionStatus.LOCKER_EXTENSION_FAILED,
                    LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_FAILED
                    -> InfoElementType.ERROR
                    else -> InfoElementType.NEUTRAL
                },
                hasIcon = true
            )
        )
    }

    /**
     * The checks run in order, so an expired timer yields EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED even
     * for an AWB that has an incident or can be extended. The remaining seconds come from the
     * expiry date last stored in expiryTimerService.
     */
    private suspend fun getExtensionState(awb: AwbResponse.ToPickUpAwb.LockerAwb?): ExtensionState? {
        awb ?: return null

        val autoExtendState = solleVexService.getAutoExtendStoredState()
        val isAutoExtendEnabled = autoExtendState.isAutoExtendOn()
        return when {
            expiryTimerService.getRemainingSeconds() <= 0 -> ExtensionState.EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED
            awb.canExtendDischargeDate && !awb.hasIncident() -> {
                if (isAutoExtendEnabled) {
                    // Example with auto-extend enabled: if maxAutoExtensionCount is 3 and
                    // autoExtendSuccessCount is 3, the result is EXTEND_AVAILABLE. With a count of
                    // 1 it is EXTEND_AUTO_AVAILABLE. When details is null, maxCount is -1, so any
                    // count of 0 or more gives EXTEND_AVAILABLE.
                    val maxCount =
                        (autoExtendState as SolleVexState.Enabled).details?.maxAutoExtensionCount ?: -1
                    if (awb.autoExtendSuccessCount >= maxCount) {
                        ExtensionState.EXTEND_AVAILABLE
                    } else {
                        ExtensionState.EXTEND_AUTO_AVAILABLE
                    }
                } else {
                    ExtensionState.EXTEND_AVAILABLE
                }
            }
            // An AWB that cannot be extended gets EXTEND_UNAVAILABLE only when it has no extension
            // status. With a status, the result is null.
            awb.lockerExtensionStatus == null ->
                ExtensionState.EXTEND_UNAVAILABLE
            else -> null
        }
    }

    /**
     * Has a side effect: it stores the date as expiryTimerService.expiryDate, which later
     * remaining-seconds reads depend on. A null date returns the default model and leaves the
     * stored date as it was.
     */
    private fun buildPickupTimerMessage(pickUpExpiryDate: Date?): PickupTimerMessageModel {
        pickUpExpiryDate ?: return PickupTimerMessageModel.default()

        with(expiryTimerService) {
            expiryDate = pickUpExpiryDate

            // Integer division drops any partial minute. For example, 5400 seconds gives
            // minutesLeft 90 with startTimer true, 119 seconds gives 1, and 0 or fewer seconds
            // gives startTimer false.
            val remainingSeconds = getRemainingSeconds()
            return PickupTimerMessageModel(
                pickupFormattedDate = pickUpExpiryDate.formatTimeWith(
                    "EEEE, d MMM HH:mm",
                    localeProviderService.locale
                ),
                minutesLeft = remainingSeconds / 60,
                isReturn = detailsResponse?.activeAwb?.isReturn == true,
                startTimer = remainingSeconds > 0
            )
        }
    }

    /**
     * GPS coordinates are preferred over the address. If neither is usable, the screen only
     * toggles loading and does not navigate.
     */
    fun onDeliveryLocationClick() = intent {
        val cysaFenAWB = detailsResponse?.cysafenAwb

        if (cysaFenAWB == null) {
            postSideEffect(
                DetailsAwbCysafenSideEffects.Error(
                    data = AppException.NullGarbeFenException
                )
            )
            return@intent
        }

        postSideEffect(DetailsAwbCysafenSideEffects.Loading(true))

        // The result is null when the coordinates cannot be parsed. Otherwise first is passed as
        // the latitude and second as the longitude.
        val gpsCoordinates = getFormatedGpsCoordinates(cysaFenAWB.gpsCoordinates)
        if (gpsCoordinates != null) {
            navigateToMapsApp(
                latitude = gpsCoordinates.first,
                longitude = gpsCoordinates.second,
                address = null
            )
        } else if (!cysaFenAWB.cysafenAddress.isNullOrBlank()) {
            navigateToMapsApp(
                latitude = null,
                longitude = null,
                address = cysaFenAWB.cysafenAddress
            )
        }
        postSideEffect(DetailsAwbCysafenSideEffects.Loading(false))
    }

    /**
     * Fetches the extension terms on the IO dispatcher. Success opens the extend screen with them
     * and failure posts the error. Both analytics events are sent afterwards in either case.
     */
    fun onExtensionClick() = intent {
        postSideEffect(DetailsAwbCysafenSideEffects.Loading(true))

        when (
            val response = withContext(ioDispatcher) {
                cysafenTermExtensionRepository.getExtensionTerms()
            }
        ) {
            is Resource.Success -> {
                navigateToExtendTime(response.data)
            }
            is Resource.Error -> {
                postSideEffect(DetailsAwbCysafenSideEffects.Error(response.data))
            }
        }

        postSideEffect(DetailsAwbCysafenSideEffects.Loading(false))
        sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_EXTEND)
        sendDetailsExtendClickAnalyticsEvent()
    }

    fun onSenderLinkClick(pressedLink: String) =
        intent {
            // The link is forwarded unchanged, with no validation.
            postSideEffect(DetailsAwbCysafenSideEffects.Navigation.ToBrowser(pressedLink))
        }

    @Suppress("NestedBlockDepth")
    fun onShareClick() {
        intent {
            sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_SHARE)

            val qrCode = state.qrCodeModel.qrCode
            val cysafenName =
                state.cysafenDeliveryLocationModel?.name

            // The cysafen PIN expiry date is used first, then the return PIN expiry. Sharing
            // happens only when both a date and an cysafen name exist.
            val expiryDate =
                detailsResponse?.cysafenAwb?.pinExpirationDate
                    ?: detailsResponse?.activeAwb?.pinLockerReturnExpirationDate

            if (expiryDate != null) {
                cysafenName?.let { name ->
                    val shareMessage =
                        shareMessageService.buildShareMessage(qrCode, name, expiryDate)
                    postSideEffect(DetailsAwbCysafenSideEffects.OnShare(shareMessage))
                }
            }
        }
    }

    /**
     * showExtensionPaymentStatus is queued as its own intent, so it may apply after the timer has
     * started. The duration is the service's remaining seconds converted with toMilliseconds, so
     * 5400 seconds gives a 90-minute countdown with one tick per minute.
     */
    fun startCountDownTimer() {
        showExtensionPaymentStatus()

        val expirationSeconds = expiryTimerService.getRemainingSeconds()

        // Tick once a minute until the PIN expires
        countDownTimerService.startCountDownTimer(
            countDownInterval = 60000L,
            timerDurationMillis = expirationSeconds.toLong().toMilliseconds(),
            setOnTick = { setPinTimer(it) },
        )
    }

    /**
     * Called on each tick with the milliseconds left. Only minutesLeft and extensionState are
     * updated, so a model cleared by hideExtensionPaymentStatus stays cleared by the reduce below.
     */
    private fun setPinTimer(remainingMillis: Long) = intent {
        val formattedTimer = remainingMillis.getRemainingMinutes()
        // awbLoaded is true only after an cysafen AWB was mapped. Before loading or on the return
        // path, each tick clears the extension state to null.
        val extensionState = if (awbLoaded) {
            // Recomputed every tick, so the state switches to EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED
            // once expiryTimerService reports no seconds left.
            getExtensionState(detailsResponse?.cysafenAwb)
        } else null

        if (remainingMillis <= 0) {
            hideExtensionPaymentStatus()
        }

        reduce {
            state.copy(
                pickupTimerMessageModel = state.pickupTimerMessageModel.copy(minutesLeft = formattedTimer),
                extensionState = extensionState,
            )
        }
    }

    /**
     * Clears the extension model through an intent and stops the service timer directly. A later
     * startCountDownTimer call rebuilds the model through showExtensionPaymentStatus.
     */
    fun stopCountDownTimer() {
        intent {
            hideExtensionPaymentStatus()
        }
        countDownTimerService.stopCountDownTimer()
    }
}
