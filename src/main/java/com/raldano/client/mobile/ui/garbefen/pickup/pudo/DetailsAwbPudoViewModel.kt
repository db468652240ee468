/*
 * Drives the PUDO pickup details screen with Orbit MVI. On creation it loads the stored AWB
 * details on the IO dispatcher and fills the UI state from a PUDO pickup AWB, from a qualifying
 * locker-return AWB, or posts an error when neither applies. Clicks become side effects for the
 * screen to carry out: maps navigation, sharing, opening a browser and analytics. The loaded
 * response is cached in detailsAwbResponse and read later by the click handlers, so they find
 * nothing until loading has finished. createPickupTimerModel writes the expiry date into
 * expiryTimerService, and startCountDownTimer reads the remaining time back from that service;
 * each one-minute tick then updates minutesLeft through setPinTimer.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoService
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.getFormatedGpsCoordinates
import com.raldano.client.mobile.tools.getRemainingMinutes
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoSideEffects
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState
import com.raldano.client.mobile.ui.utils.extension.toMilliseconds
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class DetailsAwbPudoViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val shortcutService: NavShortcutService,
    private val expiryTimerService: ExpiryTimerService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val localeProviderService: LocaleProviderService,
    private val shareMessageService: ShareMessageService,
    private val countDownTimerService: CountDownTimerService,
    private val scheduleModelCalculatorService: ScheduleModelCalculatorService,
    private val shareInfoService: ShareInfoService,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<DetailsAwbPudoUIState, DetailsAwbPudoSideEffects> {
    /**
     * Cached database result, set by the loading intent in init and read by
     * onDeliveryLocationClick and onShareClick; it stays null until that intent has assigned it,
     * or if the repository returns null.
     */
    private var detailsAwbResponse: DetailsAwbResponse? = null

    init {
        clarityService.setScreenName(this)
    }

    override val container =
        container<DetailsAwbPudoUIState, DetailsAwbPudoSideEffects>(
            DetailsAwbPudoUIState.default()
        )

    /**
     * This block comes after the container property because Kotlin runs initializers in
     * declaration order, and intent needs the container to exist already.
     */
    init {
        intent {
            postSideEffect(DetailsAwbPudoSideEffects.Loading(true))
            // withContext suspends the intent until the repository read on the IO dispatcher
            // returns, so the branches below always see the loaded value.
            detailsAwbResponse = withContext(ioDispatcher) {
                parcelRepository.getAwbsDetailsFromDatabase()
            }
            // A PUDO pickup AWB takes priority; the active AWB is examined only when pudoAwb is
            // null.
            detailsAwbResponse?.pudoAwb?.let { pudoBoxAwb ->
                mapUiStateFromPudoBoxAWB(pudoBoxAwb)
            } ?: run {
                val activeAwb: AwbActiveDetailsResponse? = detailsAwbResponse?.activeAwb
                // A return to a PUDO point with status 1 and a locker PIN is shown as a return AWB
                val isPinLockerReturn = activeAwb?.let {
                    activeAwb.isReturn
                            && activeAwb.isPudoService == true
                            && activeAwb.currentPublicStatus?.id == 1
                            && !activeAwb.pinLockerReturn.isNullOrBlank()
                } ?: false
                when {
                    // The method still receives a nullable value because the compiler cannot infer
                    // from isPinLockerReturn that activeAwb is non-null.
                    isPinLockerReturn -> mapUiStateFromReturnAWB(activeAwb)
                    else -> postSideEffect(DetailsAwbPudoSideEffects.Error(AppException.NullGarbeFenException))
                }
            }
            // This is reached on both the success and the error branches, because the error inside
            // mapUiStateFromReturnAWB only returns from that function.
            postSideEffect(DetailsAwbPudoSideEffects.Loading(false))
        }
    }

    private suspend fun Syntax<DetailsAwbPudoUIState, DetailsAwbPudoSideEffects>.mapUiStateFromPudoBoxAWB(
        awbResponse: AwbResponse.ToPickUpAwb.PudoAwb
    ) {
        // Passing false marks this as a pickup rather than a return; the call also stores the PIN
        // expiry in expiryTimerService for the countdown.
        val pickupTimerModel = createPickupTimerModel(date = awbResponse.pinExpirationDate, isInboundAwb = false)
        // Payment status comes only from the first AWB in the PUDO and is null when the list is
        // null or empty.
        val paymentStatus = awbResponse.awbsInPudo?.firstOrNull()?.cardPaymentStatus

        val paymentInfo = shareInfoService.getPaymentInfo(
            cardPaymentStatus = paymentStatus,
            amountToPay = awbResponse.totalCashOnDelivery
        )
        val pudoDeliveryLocationModel = PudoLocationContainerModel(
            pudoName = awbResponse.pudoName.orEmpty(),
            pudoAddress = awbResponse.pudoAddress.orEmpty(),
            normalScheduleList = scheduleModelCalculatorService.getNormalSchedule(
                openedScheduleList = awbResponse.normalOpenedSchedulesMapped.orEmpty()
            ),
            specialScheduleList = scheduleModelCalculatorService.getSpecialScheduleModels(
                specialSchedules = awbResponse.specialSchedulesLocationPudoMapped.orEmpty()
            )
        )
        // A null AWB list is passed on as an empty list.
        val sendersList = shareInfoService.getListOfSendersForPickupPoint(awbResponse.awbsInPudo ?: emptyList())
        // One reduce replaces five fields together, so the screen never sees a half-filled pickup
        // state; isPudoReturn keeps its current value.
        reduce {
            state.copy(
                qrCodeModel = GarbeFenQrCodeModel(awbResponse.pin.orEmpty()),
                pickupTimerMessageModel = pickupTimerModel,
                paymentInfoModel = paymentInfo,
                pudoDeliveryLocationModel = pudoDeliveryLocationModel,
                listOfSendersModel = sendersList
            )
        }
        // Runs after the state is set, so a pending maps shortcut is posted once the details are
        // already on screen.
        checkForMapsAppShortcut()
    }

    /**
     * Sets only the QR code and the timer; payment, location and senders keep whatever values the
     * state already holds, which are the defaults on first load.
     */
    private suspend fun Syntax<DetailsAwbPudoUIState, DetailsAwbPudoSideEffects>.mapUiStateFromReturnAWB(
        awbActiveDetailsResponse: AwbActiveDetailsResponse?
    ) {
        awbActiveDetailsResponse ?: run {
            postSideEffect(DetailsAwbPudoSideEffects.Error(AppException.NullGarbeFenException))
            // Returns from this function only; the caller's intent still goes on to post
            // Loading(false).
            return
        }
        val pickupTimerModel = createPickupTimerModel(
            date = awbActiveDetailsResponse.pinLockerReturnExpirationDate,
            isInboundAwb = true
        )
        reduce {
            state.copy(
                qrCodeModel = GarbeFenQrCodeModel(awbActiveDetailsResponse.pinLockerReturn.orEmpty()),
                pickupTimerMessageModel = pickupTimerModel
            )
        }
    }

    /**
     * Analytics are sent as a side effect, so the screen dispatches the event rather than the
     * ViewModel.
     */
    private suspend fun Syntax<DetailsAwbPudoUIState, DetailsAwbPudoSideEffects>.sendEngagementAnalyticsEvent(
        actionType: FirebaseParamStringValue
    ) {
        val customEvent = FirebaseAnalyticsEvent.Custom(
            name = FirebaseCustomEventName.ENGAGEMENT_ORDER_DETAILS,
            stringValuesMap = mutableMapOf(FirebaseCustomParamKey.ACTION_TYPE to actionType.value)
        )
        postSideEffect(DetailsAwbPudoSideEffects.SendAnalyticsEvent(customEvent))
    }

    /**
     * Countdown ticks arrive outside any intent, so each tick starts its own intent, and the
     * reduce replaces only minutesLeft inside the timer model.
     */
    private fun setPinTimer(millisUntilFinished: Long): Job = intent {
        reduce {
            state.copy(
                pickupTimerMessageModel = state.pickupTimerMessageModel
                    .copy(minutesLeft = millisUntilFinished.getRemainingMinutes())
            )
        }
    }

    /**
     * Coordinates take precedence over the address. When both are missing no navigation is posted,
     * but the loading indicator is still shown and hidden. Only pudoAwb is read here, so a return
     * AWB never leads to maps navigation.
     */
    fun onDeliveryLocationClick(): Job = intent {
        postSideEffect(DetailsAwbPudoSideEffects.Loading(true))

        val gpsCoordinates = detailsAwbResponse?.pudoAwb?.gpsCoordinates
        // The result is destructured below into latitude and longitude and is null when the
        // coordinates cannot be formatted.
        val destination = getFormatedGpsCoordinates(gpsCoordinates)
        val address = detailsAwbResponse?.pudoAwb?.pudoAddress

        destination?.let { (latitude, longitude) ->
            postSideEffect(
                DetailsAwbPudoSideEffects.Navigation.ToMapsApp(
                    lat = latitude,
                    lng = longitude,
                    address = null
                )
            )
        } ?: run {
            // A blank or null address counts as absent.
            if (!address.isNullOrBlank()) {
                postSideEffect(
                    DetailsAwbPudoSideEffects.Navigation.ToMapsApp(
                        address = address,
                        lat = null,
                        lng = null
                    )
                )
            }
        }
        postSideEffect(DetailsAwbPudoSideEffects.Loading(false))
    }

    private suspend fun Syntax<DetailsAwbPudoUIState, DetailsAwbPudoSideEffects>.checkForMapsAppShortcut() {
        // Nothing is posted unless a ToMapsApp shortcut has been registered.
        if (!shortcutService.hasShortcutFor(NavShortcut.ToMapsApp::class.java)) {
            return
        }
        val getShortcutFor = shortcutService.getShortcutFor(NavShortcut.ToMapsApp::class.java)
        // The cast relies on the hasShortcutFor check above, which used the same class key.
        val mapsNavigation = getShortcutFor as NavShortcut.ToMapsApp
        // The positional arguments follow the constructor order: address, then lat, then lng.
        postSideEffect(
            DetailsAwbPudoSideEffects.Navigation.ToMapsApp(
                mapsNavigation.address,
                mapsNavigation.latLng?.latitude,
                mapsNavigation.latLng?.longitude
            )
        )
    }

    /**
     * Builds the timer message from a PIN expiry date. remainingSeconds is divided by 60 with
     * integer division, so 3599 seconds gives 59 minutes; startTimer is true only when the
     * remaining time is above zero. A null date yields the default model and leaves
     * expiryTimerService unchanged.
     */
    private fun createPickupTimerModel(date: Date?, isInboundAwb: Boolean): PickupTimerMessageModel {
        val format = "EEEE, d MMM HH:mm"
        return date?.let {
            // This write is shared state: startCountDownTimer later reads the remaining seconds
            // for this date from the same service.
            expiryTimerService.expiryDate = it
            val remainingSeconds = expiryTimerService.getRemainingSeconds()
            PickupTimerMessageModel(
                pickupFormattedDate = it.formatTimeWith(
                    format = format,
                    locale = localeProviderService.locale
                ),
                minutesLeft = remainingSeconds / 60,
                isReturn = isInboundAwb,
                startTimer = remainingSeconds > 0
            )
        } ?: run {
            PickupTimerMessageModel.default()
        }
    }

    /**
     * The link is passed unchanged to the browser side effect.
     */
    fun onSenderLinkClick(link: String): Job = intent {
        postSideEffect(DetailsAwbPudoSideEffects.Navigation.ToBrowser(url = link))
    }

    fun onShareClick() {
        intent {
            // The analytics event is posted on every click, even when no share message follows.
            sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_SHARE)
            val qrCode = state.qrCodeModel.qrCode
            val pudoName = state.pudoDeliveryLocationModel?.pudoName
            // The pickup PIN expiry is preferred, and the return locker PIN expiry is used when
            // there is no pickup AWB.
            val deliveryDate = detailsAwbResponse?.pudoAwb?.pinExpirationDate
                ?: detailsAwbResponse?.activeAwb?.pinLockerReturnExpirationDate
            // The share is posted only when both a date and a PUDO name are available; otherwise
            // the click produces only the analytics event.
            if (deliveryDate != null && pudoName != null) {
                postSideEffect(
                    DetailsAwbPudoSideEffects.OnShare(
                        info = shareMessageService.buildShareMessage(qrCode, pudoName, deliveryDate)
                    )
                )
            }
        }
    }

    fun startCountDownTimer() {
        // Reads the remaining time for whichever expiry date createPickupTimerModel last stored,
        // so it depends on loading having completed.
        val millisInFuture = expiryTimerService.getRemainingSeconds().toLong().toMilliseconds()
        // Ticks once a minute until the PIN expires
        countDownTimerService.startCountDownTimer(
            60000L,
            millisInFuture,
            { setPinTimer(it) }
        )
    }

    fun stopCountDownTimer() {
        // Delegates to the shared countdown service; the screen should call this to stop the ticks
        // started by startCountDownTimer.
        countDownTimerService.stopCountDownTimer()
    }
}
