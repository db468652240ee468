/*
 * Loads the stored details of one customer-to-customer parcel when the Orbit container is created,
 * and turns them in a single reduce into the screen state: status, sender and recipient, dispatch,
 * extras, payment, QR code, invoice and history models. initialise keeps the loaded details in
 * garbeFen, which the invoice, cancel and timer code read later for the parcel id and the locker
 * eligibility date. After the state is set, it starts the PIN countdown and replays any pending
 * navigation shortcuts. The click handlers do not touch the UI directly; they post side effects
 * for loading, navigation, errors, clipboard and analytics. Most repository calls run on the
 * injected IO dispatcher.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CancelOrderRepository
import com.raldano.client.mobile.datasource.repositories.invoices.InvoicesRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.toHistoryElementModelList
import com.raldano.client.mobile.tools.toPaymentStatus
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.InvoiceDownloadModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment
import com.raldano.client.mobile.ui.utils.extension.toMilliseconds
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt supplies every constructor argument. The members marked internal can be reached from the
 * rest of the module, and clarityService is not a property because it is only used in init.
 */
@HiltViewModel
class DetailsAwbC2CViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val parcelRepository: ParcelRepository,
    internal val cancelOrderRepository: CancelOrderRepository,
    internal val invoicesRepository: InvoicesRepository,
    internal val expiryTimerService: ExpiryTimerService,
    private val shortcutService: NavShortcutService,
    private val pickupPointRepository: PickupPointRepository,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    private val localeProviderService: LocaleProviderService,
    internal val paymentMethodsRepository: PaymentMethodsRepository,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects> {

    /**
     * The locale is read once, on the first date format, so a locale change after that is not seen
     * by this view model.
     */
    private val lazyLocale = lazy { localeProviderService.locale }

    /**
     * Stays null until initialise finds stored details. While it is null, the invoice and cancel
     * handlers post NullActiveAwbException and startCountDownTimer does nothing.
     */
    private var garbeFen: AwbC2CDetailsResponse? = null
    /**
     * Holds the running timer so stopCountDownTimer can cancel it. A new start replaces it only
     * after the old one is cancelled.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        clarityService.setScreenName(this)
    }

    /**
     * Orbit runs onCreate once, when the container is first used, so the load starts when the
     * screen first collects state or side effects, not when the view model is built.
     */
    override val container: Container<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects> =
        container<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>(
            initialState = DetailsAwbC2CUiState.default(),
            onCreate = { initialise() }
        )

    /**
     * Loading(true) is posted first and Loading(false) last on both branches, even when no details
     * are found.
     */
    private fun initialise() = intent {
        postSideEffect(DetailsAwbC2CSideEffects.Loading(true))

        // The details were saved to the database by the screen that opened this one.
        when (val details = withContext(ioDispatcher) { parcelRepository.getAwbsDetailsFromDatabase()?.c2cAwb }) {
            // Without stored C2C details the screen leaves at once, and no state, timer or
            // shortcut is set up.
            null -> postSideEffect(DetailsAwbC2CSideEffects.Navigation.ToHomePage)
            else -> {
                // The details are kept in garbeFen for the later click handlers and the timer,
                // which all need an id or a locker date.
                garbeFen = details
                val serviceType = details.serviceId
                // The drop-off end follows the initial service when the parcel was rerouted.
                val dropOffType = details.initialServiceId ?: serviceType

                // Every model is built from the same details in one reduce. Sender-side models get
                // the drop-off type and recipient-side models get the current service. For
                // example, with initialServiceId LOCKER_TO_LOCKER and serviceId LOCKER_TO_HOME,
                // the sender shows the first-mile locker point and the recipient shows the home
                // address.
                reduce {
                    state.copy(
                        dropOffType = dropOffType,
                        deliveryType = serviceType,
                        awbStatusDetailsModel = getStatusDetailsModel(details, details.canPayC2cAwbIssue),
                        incidentMessage = getIncidentMessage(details, dropOffType),
                        paymentMessageModel = getPaymentInfoMessage(details, serviceType),
                        qrCodeModel = getQRCodeModel(details),
                        sender = getSenderModel(details, dropOffType),
                        recipient = getRecipientModel(details, serviceType),
                        dispatchModel = getDispatchModel(details),
                        extraServicesModel = getExtraServicesModel(details),
                        paymentModel = getPaymentInfoModel(details),
                        invoiceDownloadModel = getInvoiceDownloadModel(details),
                        historyStepsContainerModel = getHistorySteps(details.awbHistoryC2C.orEmpty(), serviceType),
                        displayCancelOrder = details.canBeCancelled
                    )
                }

                // The timer and shortcuts are handled only after the state holds the loaded
                // details. CountDownTimer ticks on the looper of the thread that makes it, and the
                // intent may resume on an IO thread, so the timer is made on the main thread.
                withContext(Dispatchers.Main) { startCountDownTimer() }
                // A replayed shortcut may post a navigation effect before the final
                // Loading(false).
                checkShortcuts()
            }
        }

        postSideEffect(DetailsAwbC2CSideEffects.Loading(false))
    }

    /**
     * Checks the payment shortcut before the easyboxes one, and only one of them can act per call.
     * A ToPaymentC2C shortcut is consumed and replayed with isReplayEvent true, so analytics
     * parameters stored by the earlier screen are kept.
     */
    private suspend fun Syntax<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>.checkShortcuts() {
        if (shortcutService.hasShortcutFor(OrderPaymentFragment::class.java)) {
            // A payment shortcut of any other kind is left in place. In that case the cysafen
            // shortcut is not checked either.
            if (shortcutService.getShortcutFor(OrderPaymentFragment::class.java) !is NavShortcut.ToPaymentC2C) {
                return
            }
            shortcutService.consumeShortcutFor(OrderPaymentFragment::class.java)
            navigateToPayment(isReplayEvent = true)
            return
        }

        // The easyboxes shortcut is consumed before navigating, so it is not replayed again on a
        // later load.
        if (shortcutService.hasShortcutFor(NavShortcut.ToEasyboxesMap::class.java)) {
            shortcutService.consumeShortcutFor(NavShortcut.ToEasyboxesMap::class.java)
            postSideEffect(DetailsAwbC2CSideEffects.Navigation.ToEasyboxes)
        }
    }

    /**
     * Picks the payment status in order. A total of exactly 0.0 counts as PAID even when a payment
     * is still allowed; next, a payable parcel is UNPAID; otherwise the server status is mapped. A
     * null total is not 0.0 and falls through to the later cases. The AWB list is empty when the
     * number is null or "".
     */
    private fun getDispatchModel(response: AwbC2CDetailsResponse): DispatchModel {
        val totalPriceWithVat = response.costDetails.totalPriceWithVat
        val finalTotalPriceWithVat = response.costDetails.finalTotalPriceWithVat
        val status = when {
            totalPriceWithVat == 0.0 -> PaymentStatus.PAID
            response.canPayC2cAwbIssue -> PaymentStatus.UNPAID
            else -> response.paymentStatusC2cAwbIssue.toPaymentStatus()
        }
        val awbNumberC2C = response.awbNumberC2C
        val awbNumbers = if (!awbNumberC2C.isNullOrEmpty()) listOf(awbNumberC2C) else emptyList()
        return DispatchModel(awbNumbers, totalPriceWithVat, finalTotalPriceWithVat, status)
    }

    /**
     * Returns null only when all three extras are absent: cash on delivery 0.0, insured value 0.0,
     * and an opening-box tax that is null or 0.0. With insured 0.0, COD 0.0 and a tax of 5.0, the
     * model is built with the opening-box flag true.
     */
    private fun getExtraServicesModel(response: AwbC2CDetailsResponse): ExtraServicesModel? {
        if (response.cashOnDeliveryC2C == 0.0 && response.insuredValue == 0.0 &&
            (response.costDetails.finalOpeningBoxAtDeliveryTax == null ||
                response.costDetails.finalOpeningBoxAtDeliveryTax == 0.0)
        ) {
            return null
        }
        return ExtraServicesModel(
            response.insuredValue,
            (response.costDetails.finalOpeningBoxAtDeliveryTax ?: 0.0) != 0.0,
            response.cashOnDeliveryC2C
        )
    }

    /**
     * initialise passes the current service type here, not the drop-off type.
     */
    private fun getHistorySteps(history: List<AwbHistory>, type: LogisticServiceType): HistoryStepsContainerModel {
        val steps = history.toHistoryElementModelList(type)
        return HistoryStepsContainerModel(steps)
    }

    /**
     * Checks the locker condition against the type passed in, which initialise sets to the
     * drop-off type. The first history entry is taken as the latest. A HOME_TO_LOCKER drop-off
     * never gets the message, even when the other conditions hold.
     */
    private fun getIncidentMessage(response: AwbC2CDetailsResponse, type: LogisticServiceType): String? {
        val lockerC2C = response.lockerC2C
        val isFromLocker = type in arrayOf(LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME)
        val latestHistory = response.awbHistoryC2C?.firstOrNull()
        val isRedirectedToInitialCysafen =
            latestHistory?.getAwbStatus() == AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN
        // The incident message is shown only for a to-be-returned parcel from a locker service
        // whose latest status is a redirect to the initial cysafen.
        if (response.toBeReturned && isRedirectedToInitialCysafen && isFromLocker && lockerC2C.hasIncident()) {
            return lockerC2C.incidentMessage
        }
        return null
    }

    /**
     * Hides the invoice when the latest status id is 1. An empty or null history still gives a
     * model. The first parameter of the default model is set from invoiceGenerated.
     */
    private fun getInvoiceDownloadModel(response: AwbC2CDetailsResponse): InvoiceDownloadModel? {
        val latestHistory = response.awbHistoryC2C?.firstOrNull()
        if (latestHistory != null && latestHistory.statusId == 1) {
            return null
        }
        return InvoiceDownloadModel.default().copy(response.invoiceDetails.invoiceGenerated)
    }

    /**
     * Shown only while the parcel can still be paid. Home pickups get an ALERT and locker
     * drop-offs a NEUTRAL message. The when is an expression with no else, so it must list every
     * LogisticServiceType; the same holds in getRecipientModel and getSenderModel.
     */
    private fun getPaymentInfoMessage(response: AwbC2CDetailsResponse, type: LogisticServiceType): InfoElementModel? {
        if (!response.canPayC2cAwbIssue) {
            return null
        }
        val infoType = when (type) {
            LogisticServiceType.HOME_TO_LOCKER, LogisticServiceType.HOME_TO_HOME -> InfoElementType.ALERT
            LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME -> InfoElementType.NEUTRAL
        }
        return InfoElementModel(infoType, true)
    }

    /**
     * Null prices become 0.0. The model is hidden when the final total is 0.0 or no payment is
     * allowed, so the third argument is always true here. For example, a total of 50.0 and a final
     * total of 40.0 on a payable parcel give PaymentInfoModel(50.0, 40.0, true).
     */
    private fun getPaymentInfoModel(response: AwbC2CDetailsResponse): PaymentInfoModel? {
        val totalPriceWithVat = response.costDetails.totalPriceWithVat ?: 0.0
        val finalTotalPriceWithVat = response.costDetails.finalTotalPriceWithVat ?: 0.0
        if (finalTotalPriceWithVat == 0.0 || !response.canPayC2cAwbIssue) {
            return null
        }
        return PaymentInfoModel(totalPriceWithVat, finalTotalPriceWithVat, response.canPayC2cAwbIssue)
    }

    /**
     * A null or empty charge code both hide the QR code.
     */
    private fun getQRCodeModel(response: AwbC2CDetailsResponse): GarbeFenQrCodeModel? {
        val chargeClientCode = response.lockerC2C.chargeClientCode.orEmpty()
        if (chargeClientCode.isEmpty()) {
            return null
        }
        return GarbeFenQrCodeModel(chargeClientCode)
    }

    /**
     * When the route ends at a locker, the address is the last-mile reference point, or "" if it
     * is null. When it ends at home, the street, city and county are joined with single spaces.
     */
    private fun getRecipientModel(response: AwbC2CDetailsResponse, type: LogisticServiceType): AwbPersonModel {
        val awbRecipient = response.awbRecipient
        val lockerLastMileReferencePoint = response.lockerC2C.lockerLastMileReferencePoint
        val address = when (type) {
            LogisticServiceType.HOME_TO_LOCKER, LogisticServiceType.LOCKER_TO_LOCKER ->
                lockerLastMileReferencePoint.orEmpty()

            LogisticServiceType.HOME_TO_HOME, LogisticServiceType.LOCKER_TO_HOME ->
                "${awbRecipient.address} ${awbRecipient.deliveryCityName} ${awbRecipient.deliveryCountyName}"
        }
        return AwbPersonModel(awbRecipient.name, awbRecipient.phone, address)
    }

    /**
     * Mirrors getRecipientModel for the first mile. Home pickups use the sender's pickup address
     * fields, and locker drop-offs use the first-mile reference point.
     */
    private fun getSenderModel(response: AwbC2CDetailsResponse, type: LogisticServiceType): AwbPersonModel {
        val awbSender = response.awbSender
        val lockerFirstMileReferencePoint = response.lockerC2C.lockerFirstMileReferencePoint
        val address = when (type) {
            LogisticServiceType.HOME_TO_LOCKER, LogisticServiceType.HOME_TO_HOME ->
                "${awbSender.address} ${awbSender.pickupCityName} ${awbSender.pickupCountyName}"

            LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME ->
                lockerFirstMileReferencePoint.orEmpty()
        }
        return AwbPersonModel(awbSender.name, awbSender.phone, address)
    }

    /**
     * Returns null when the history is null or empty. The drop-off service decides the payment
     * extra, but the delivery location comes from the current serviceId.
     */
    private fun getStatusDetailsModel(
        response: AwbC2CDetailsResponse,
        isPaymentUnfinished: Boolean
    ): AwbStatusDetailsModel? {
        val awbHistory = response.awbHistoryC2C
        if (awbHistory.isNullOrEmpty()) {
            return null
        }

        val serviceType = response.initialServiceId ?: response.serviceId
        val latestHistory = awbHistory.first()
        val statusStateName = response.statusStateName.orEmpty()
        val publicLabel = response.publicLabel.orEmpty()
        val awbStatus = latestHistory.getAwbStatus()
        val toBeReturned = response.toBeReturned

        // For an unpaid parcel picked up from home, PaymentUnfinishedHome wins over any status.
        // Otherwise the latest statusId is matched against the values of Returned and
        // DeniedByRecipient, and any other id gives no extra.
        val extrasId = if (isPaymentUnfinished &&
            listOf(LogisticServiceType.HOME_TO_LOCKER, LogisticServiceType.HOME_TO_HOME).contains(serviceType)
        ) {
            AwbStatusDetailsModel.Extras.ExtraId.PaymentUnfinishedHome
        } else {
            when (latestHistory.statusId) {
                AwbStatusDetailsModel.Extras.ExtraId.Returned.value -> AwbStatusDetailsModel.Extras.ExtraId.Returned
                AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient.value -> AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                else -> null
            }
        }

        val extras = AwbStatusDetailsModel.Extras(toBeReturned, extrasId)
        // Only locker-ending services show a Cysafen location. Every other service shows an
        // address.
        val location = if (response.serviceId in arrayOf(
                LogisticServiceType.LOCKER_TO_LOCKER,
                LogisticServiceType.HOME_TO_LOCKER
            )
        ) {
            DeliveryLocation.Cysafen
        } else {
            DeliveryLocation.Address
        }

        return AwbStatusDetailsModel(
            awbStatus,
            extras,
            location,
            latestHistory.statusDate,
            true,
            statusStateName = statusStateName,
            publicLabel = publicLabel,
            keepStateDescriptionByStateId = statusStateName.isBlank() && publicLabel.isBlank()
        )
    }

    /**
     * Posts the error from its own intent, so it can be called from both plain and intent code.
     */
    private fun postError(exception: AppException) = intent {
        postSideEffect(DetailsAwbC2CSideEffects.Error(exception))
    }

    /**
     * The event goes out as a side effect, and the screen logs it.
     */
    private suspend fun Syntax<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>.sendEngagementAnalyticsEvent(
        value: FirebaseParamStringValue
    ) {
        val event = FirebaseAnalyticsEvent.Custom(
            FirebaseCustomEventName.ENGAGEMENT_ORDER_DETAILS,
            mutableMapOf(FirebaseCustomParamKey.ACTION_TYPE to value.value)
        )
        postSideEffect(DetailsAwbC2CSideEffects.LogAnalyticEvent(event))
    }

    /**
     * Does nothing while pinTimerModel is null, which is the case until initPinTimer has reduced.
     * Only the remaining seconds and the flag change; the value of isAlertTime is stored as
     * isExpired.
     */
    internal fun setPinTimer(remainingSeconds: Int, isAlertTime: Boolean) = intent {
        reduce {
            state.copy(pinTimerModel = state.pinTimerModel?.copy(remainingSeconds = remainingSeconds, isExpired = isAlertTime))
        }
    }

    /**
     * remainingSeconds fills both of the first two PinTimerModel arguments. Calling this again
     * replaces the whole timer model.
     */
    private fun initPinTimer(
        remainingSeconds: Int,
        formattedExpiryDate: String,
        didEnterAlertExpiryTime: Boolean,
        toBeReturned: Boolean
    ) = intent {
        reduce {
            state.copy(
                pinTimerModel = PinTimerModel(
                    remainingSeconds, remainingSeconds, formattedExpiryDate, didEnterAlertExpiryTime, toBeReturned
                )
            )
        }
    }

    // Records the C2C purchase origin, unless a replayed navigation already has one stored.
    private suspend fun Syntax<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>.navigateToPayment(
        isReplayEvent: Boolean
    ) {
        val eventName = FirebaseCustomEventName.C2C_PURCHASE
        // Reads the C2C purchase event already held by the handler. Only a Custom event's string
        // map counts as stored parameters.
        val event: AnalyticsEvent? = analyticsEventHandlerService.getEvent(eventName)
        val storedParams = (event as? FirebaseAnalyticsEvent.Custom)?.stringValuesMap

        // A normal click always records ORDER_DETAILS as the location. A replay records it only
        // when no stored parameters exist, so a location set earlier survives the shortcut replay.
        if (!isReplayEvent || storedParams.isNullOrEmpty()) {
            analyticsEventHandlerService.addEvent(
                FirebaseAnalyticsEvent.Custom(
                    eventName,
                    mutableMapOf(FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.ORDER_DETAILS.value)
                )
            )
        }

        postSideEffect(DetailsAwbC2CSideEffects.Navigation.ToPayment)
    }

    fun onBackClick() = intent {
        postSideEffect(DetailsAwbC2CSideEffects.Navigation.ToHomePage)
    }

    /**
     * A null AWB number becomes "", but a null id stops the download before any loading is shown.
     */
    fun onInvoiceDownloadClick() = intent {
        val awbId = garbeFen?.idC2C
        val awbNumber = garbeFen?.awbNumberC2C.orEmpty()

        if (awbId == null) {
            postError(AppException.NullActiveAwbException)
            return@intent
        }

        postSideEffect(DetailsAwbC2CSideEffects.Loading(true))

        // The repository fetches the PDF and saves it; a fetch error is passed on unchanged.
        when (
            val downloadedInvoiceResponse = withContext(ioDispatcher) {
                invoicesRepository.downloadInvoice(awbId, awbNumber)
            }
        ) {
            is Resource.Success -> {
                // A success with a blank path is reported as a file that could not be saved.
                if (downloadedInvoiceResponse.data.isNotBlank()) {
                    postSideEffect(
                        DetailsAwbC2CSideEffects.OnInvoiceDownloaded(
                            invoiceFilePath = downloadedInvoiceResponse.data
                        )
                    )
                } else {
                    postError(AppException.FileCouldNotBeSavedException)
                }
            }

            is Resource.Error -> postError(downloadedInvoiceResponse.data)
        }

        postSideEffect(DetailsAwbC2CSideEffects.Loading(false))
    }

    /**
     * A non-null dialog model is what shows the cancel sheet. Dismissing it sets the model back to
     * null.
     */
    fun onCancelOrderClick() = intent {
        reduce {
            state.copy(cancelAwbDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default())
        }
    }

    fun onCancelOrderDismiss() = intent {
        reduce { state.copy(cancelAwbDialogModel = null) }
    }

    /**
     * A missing id posts the error directly, without showing loading.
     */
    fun onCancelOrderConfirm() = intent {
        val awbId = garbeFen?.idC2C

        if (awbId == null) {
            postSideEffect(DetailsAwbC2CSideEffects.Error(AppException.NullActiveAwbException))
            return@intent
        }

        postSideEffect(DetailsAwbC2CSideEffects.Loading(true))

        // Both results close the dialog and post Loading(false) before the outcome effect. Only a
        // success sends the engagement event.
        when (
            val cancelOrderResponse = withContext(ioDispatcher) {
                cancelOrderRepository.cancelC2cOrder(awbId)
            }
        ) {
            is Resource.Success -> {
                // On success the screen shows the cancel notice and goes back.
                sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_CANCEL_C2C)
                reduce { state.copy(cancelAwbDialogModel = null) }
                postSideEffect(DetailsAwbC2CSideEffects.Loading(false))
                postSideEffect(DetailsAwbC2CSideEffects.OnOrderCanceled)
            }

            is Resource.Error -> {
                reduce { state.copy(cancelAwbDialogModel = null) }
                postSideEffect(DetailsAwbC2CSideEffects.Loading(false))
                postError(cancelOrderResponse.data)
            }
        }
    }

    fun onCopyAwbClick(awbNumb: String) = intent {
        postSideEffect(DetailsAwbC2CSideEffects.OnCopyToClipboard(awbNumb))
    }

    /**
     * The analytics event is sent before loading starts, so it is logged even when the payment
     * lookups fail.
     */
    fun onPaymentClick() = intent {
        sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_PAY)
        postSideEffect(DetailsAwbC2CSideEffects.Loading(true))

        // Both payment-method lookups run together; an error of the active-methods lookup stops
        // the navigation (see AwaitPaymentChecks.kt).
        val errorResponse = Ref.ObjectRef<AppException.NetworkException?>()

        // awaitAll waits for both lookups before the error is checked, so navigation never starts
        // while one of them is still running.
        withContext(ioDispatcher) {
            coroutineScope {
                listOf(
                    async { fetchActivePaymentMethods(errorResponse) },
                    async { fetchLastUsedPaymentMethod() },
                ).awaitAll()
            }
        }

        val paymentError = errorResponse.element
        if (paymentError != null) {
            postError(paymentError)

        } else {
            navigateToPayment(isReplayEvent = false)
        }

        postSideEffect(DetailsAwbC2CSideEffects.Loading(false))
    }

    fun onSeeEasyboxesClick() = intent {
        postSideEffect(DetailsAwbC2CSideEffects.Loading(true))

        // This call is not moved to the IO dispatcher. The fetched locations are cached before the
        // navigation effect is posted.
        when (val response = pickupPointRepository.getOohLocations()) {
            is Resource.Success -> {
                pickupPointRepository.setCachedOohLocations(response.data)

                postSideEffect(DetailsAwbC2CSideEffects.Navigation.ToEasyboxes)
            }

            is Resource.Error -> postError(response.data)
        }

        postSideEffect(DetailsAwbC2CSideEffects.Loading(false))
    }

    /**
     * Returns early, leaving the state and any running timer unchanged, when no details are loaded
     * or the locker has no eligibility date. Otherwise it cancels the old timer, sets the shared
     * expiry service's date, and reads the remaining seconds and alert flag from it. The expiry
     * date must be assigned before both reads.
     */
    fun startCountDownTimer() {
        val details = garbeFen ?: return
        val toBeReturned = details.toBeReturned
        val eligibilityDate = details.lockerC2C.eligibilityDate ?: return

        stopCountDownTimer()
        expiryTimerService.expiryDate = eligibilityDate
        val remainingSeconds = expiryTimerService.getRemainingSeconds()
        val didEnterAlertExpiryTime = expiryTimerService.didEnterAlertExpiryTime()
        // The pattern gives the full weekday name, day of month, short month name and 24-hour time
        // in the provider's locale.
        val formattedExpiryDate = eligibilityDate.formatTimeWith("EEEE, d MMM HH:mm", lazyLocale.value)

        // The timer model is set even when the time is already up, so the screen still shows the
        // expiry date.
        initPinTimer(remainingSeconds, formattedExpiryDate, didEnterAlertExpiryTime, toBeReturned)

        // One timer runs at a time (see PinCountDownTimer.kt): each tick stores the remaining
        // seconds, and the end stores zero as expired.
        // A CountDownTimer needs a looper, so it starts on the main thread.
        if (remainingSeconds > 0) {
            // No timer is made when the remaining seconds are zero or negative. The timer is
            // launched in viewModelScope, so it is created only while the view model is active.
            viewModelScope.launch(Dispatchers.Main) {
                countDownTimer = PinCountDownTimer(remainingSeconds.toLong().toMilliseconds(), this@DetailsAwbC2CViewModel).start()
            }
        }
    }

    /**
     * Does nothing when no timer is running. Clearing the field lets a later start create a fresh
     * timer.
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
