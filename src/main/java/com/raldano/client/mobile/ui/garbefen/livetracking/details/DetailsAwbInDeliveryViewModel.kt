/*
 * Backs the details screen for a parcel that is out for delivery. It reads the active AWB details
 * from the local database, turns them into UI models, starts a courier-location polling loop and
 * follows any pending navigation shortcut. User actions and loading, error and analytics signals
 * reach the UI as Orbit side effects, while screen data is changed through reduce. The polling
 * loop asks for the courier status repeatedly, and the result decides the next wait: 30 s, 300 s,
 * or 0 followed by cancellation. The garbeFen field must be set by initialise before polling can
 * start or the delivery options can open.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.CourierStatusResponse
import com.raldano.client.mobile.datasource.models.apiresponses.isAffiliateCompany
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapInfoModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMarkerPosition
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.exception.AppException.NetworkException.LiveTrackingException
import com.raldano.client.mobile.datasource.repositories.CourierRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatDeliveryDate
import com.raldano.client.mobile.tools.getOohFilterType
import com.raldano.client.mobile.tools.getTodayAsStringFormat
import com.raldano.client.mobile.tools.toHistoryElementModelList
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt supplies the dependencies. The injected IO dispatcher is used both for the database and
 * payment reads inside intents and for the whole polling coroutine.
 */
@HiltViewModel
internal class DetailsAwbInDeliveryViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val parcelRepository: ParcelRepository,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    private val shortcutService: NavShortcutService,
    private val courierRepository: CourierRepository,
    private val sharedPreferencesService: SharedPreferencesService,
    private val localeProviderService: LocaleProviderService,
    private val localizedResourceService: LocalizedResourceService,
    internal val paymentMethodsRepository: PaymentMethodsRepository,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects> {

    init {
        // Init blocks and property initialisers run in declaration order, so this runs at
        // construction, before the container below is created.
        clarityService.setScreenName(this)
    }

    /**
     * The state starts from the default, and Orbit runs onCreate once for this container. That is
     * the only place where initialise, and so the first polling start, is triggered.
     */
    override val container = container<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>(
        DetailsAwbInDeliveryUiState.default(),
        onCreate = {
            initialise()
        }
    )

    /**
     * This is lazy, so the locale is first read only when getCompletedDate needs it, which happens
     * after a delivered or cancelled result.
     */
    private val locale by lazy {
        localeProviderService.locale
    }

    /**
     * This is set only when initialise finds details. While it is null, startLocationPollingJob
     * and onSeeDeliveryOptionsClick return without doing anything.
     */
    private var garbeFen: AwbActiveDetailsResponse? = null
    /**
     * Holds the running polling coroutine. startLocationPollingJob replaces it, and
     * stopLocationPollingJob clears it after cancelling.
     */
    private var locationPollingJob: Job? = null

    /**
     * Loading is switched on before the database read and off only after the state, polling and
     * shortcut handling are done. Any shortcut navigation is therefore posted while loading is
     * still shown.
     */
    private fun initialise() = intent {
        postLoading(true)
        // The repository call runs on the IO dispatcher.
        // The details the previous screen saved; the active AWB is the one in delivery.
        val details = withContext(ioDispatcher) {
            parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb
        }
        when {
            // When no details exist, only an error side effect is posted. The state keeps its
            // defaults and no polling starts.
            details != null -> {
                garbeFen = details
                reduce {
                    state.copy(
                        pinDelivery = details.pinDelivery.orEmpty(),
                        courierName = details.deliveryCourierName.orEmpty(),
                        courierPhone = details.deliveryCourierPhone.orEmpty(),
                        sendersModel = getSendersComponentModel(details),
                        deliveryLocationContainerModel = getDeliveryLocationContainerModel(details),
                        paymentModel = getPaymentInfoModel(details),
                        historyStepsContainerModel = getHistorySteps(details.awbHistory),
                        deliveryInterval = getDeliveryInterval(details),
                        actionsCountInfoElementModel = getActionsInfoElementModel(details),
                        numbOfUsedRedirections = details.awbActionsAlreadyUsed.orEmpty().size,
                    )
                }
                // This must run after garbeFen is assigned above, because startLocationPollingJob
                // reads that field and returns early when it is null.
                startLocationPollingJob()
                // The payment shortcut takes priority. When it is found it navigates by itself,
                // and any delivery-options shortcut is left unconsumed.
                if (!hasShortcutToPayment()) {
                    tryShortcutToDeliveryOptions()
                }
            }
            else -> postError(AppException.NullGarbeFenException)
        }
        // This is reached in both branches, so the loading indicator is always turned off.
        postLoading(false)
    }

    /**
     * This launches a separate intent. The error side effect is therefore queued rather than
     * posted inline by the calling intent.
     */
    private fun postError(exception: AppException) = intent {
        postSideEffect(DetailsAwbInDeliverySideEffects.Error(exception))
    }

    // region actions
    fun onBackClick() = intent {
        onNavigate(DetailsAwbInDeliverySideEffects.Navigation.ToHomePage)
    }

    fun onCopyAwbClick(awbNumb: String) = intent {
        postSideEffect(DetailsAwbInDeliverySideEffects.OnCopyToClipboard(awbNumb))
    }

    /**
     * The payment methods fetch is used only as a check. Its data is discarded; an error result
     * shows an error instead of navigating, and any other result opens payment.
     */
    fun onPayClick() = intent {
        sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_PAY)
        postLoading(true)
        // This is assigned inside the IO block and read after withContext returns, so the error is
        // handled back in the intent's context.
        var error: AppException? = null
        withContext(ioDispatcher) {
            val resource = paymentMethodsRepository.getActivePaymentMethods()
            if (resource is Resource.Error) {
                error = resource.data
            }
        }
        error?.let {
            postError(it)
        } ?: run {
            navigateToPayment(isFromPaymentReminderDeepLink = false)
        }
        postLoading(false)
    }

    /**
     * The analytics event is sent before the phone check. An empty phone, which is what orEmpty
     * leaves when the details had none, still logs the click but posts no navigation.
     */
    fun onCallClick() = intent {
        sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_CALL_COURIER)
        state.courierPhone.let {
            if (it.isEmpty()) {
                return@intent
            }
            onNavigate(DetailsAwbInDeliverySideEffects.Navigation.ToCall(courierPhone = it))
        }
    }

    fun onSeeDeliveryOptionsClick() = intent {
        // If details were never loaded, nothing happens, not even the analytics event.
        val details = garbeFen ?: return@intent
        sendEngagementAnalyticsEvent(FirebaseParamStringValue.CLICK_SEE_OPTIONS)
        // Only an explicit true counts. For example, locker null and pudo true gives true, while
        // both null gives false.
        val hasPudoFilter = details.lockerRedirectEligible == true || details.pudoRedirectEligible == true
        val payload = DeliveryOptionsPayload(
            awbId = details.id,
            oohRedirectEligible = hasPudoFilter,
            oohFilterType = details.getOohFilterType(),
            awbActionsAlreadyApplied = details.awbActionsAlreadyUsed.orEmpty().mapNotNull { it.actionName },
            deliveryIntervalStart = details.deliveryIntervalStart,
            deliveryIntervalStop = details.deliveryIntervalStop,
        )
        navigateToSeeDeliveryOptions(payload)
    }

    fun onVendorWebsiteClick(url: String) = intent {
        onNavigate(DetailsAwbInDeliverySideEffects.Navigation.ToBrowser(url = url))
    }
    // endregion actions

    private fun checkMarkerVisible(latLng: LatLng): Boolean =
        latLng.latitude > 0.0 && latLng.longitude > 0.0

    /**
     * An info element is shown only when at least one action has already been used on the AWB.
     */
    private fun getActionsInfoElementModel(response: AwbActiveDetailsResponse): InfoElementModel? =
        if (!response.awbActionsAlreadyUsed.isNullOrEmpty()) {
            InfoElementModel(InfoElementType.NEUTRAL, true)
        } else {
            null
        }

    /**
     * Today's date is formatted as day, full month name and year in the screen locale. It is
     * stored as the completion date when tracking ends.
     */
    private fun getCompletedDate(): String = getTodayAsStringFormat("d MMMM yyyy", locale)

    /**
     * Both ends must be non-empty. The result is the interval label, a space, then the two
     * formatted times in the interval template; otherwise the result is an empty string.
     */
    private fun getDeliveryInterval(response: AwbActiveDetailsResponse): String {
        val deliveryIntervalStart = response.deliveryIntervalStart
        val deliveryIntervalStop = response.deliveryIntervalStop
        if (!deliveryIntervalStart.isNullOrEmpty() && !deliveryIntervalStop.isNullOrEmpty()) {
            return "${localizedResourceService.getString(R.string.orderCard_timeInterval)} " +
                localizedResourceService.getString(
                    R.string.label_time_interval,
                    deliveryIntervalStart.formatDeliveryDate(),
                    deliveryIntervalStop.formatDeliveryDate(),
                )
        }
        return ""
    }

    /**
     * The most recently used action supplies the delivery option and its details. A return shows
     * the pickup address with an empty alias, a normal delivery shows the recipient address and
     * alias, and a missing or empty address hides the container by returning null.
     */
    private fun getDeliveryLocationContainerModel(response: AwbActiveDetailsResponse): DeliveryLocationContainerModel? {
        val (deliveryOption, actionDetails) = if (!response.awbActionsAlreadyUsed.isNullOrEmpty()) {
            // Calling last() is safe here because the list was just checked to be non-null and
            // non-empty.
            response.awbActionsAlreadyUsed.last().getActionInfo()
        } else {
            null to null
        }
        val address: String?
        val addressAlias: String?
        if (response.isReturn) {
            address = response.pickupAddress
            addressAlias = ""
        } else {
            addressAlias = response.recipientAddressAlias
            address = response.recipientAddress
        }
        return if (!address.isNullOrEmpty()) {
            DeliveryLocationContainerModel(
                addressAlias ?: "",
                address,
                DeliveryLocation.Address,
                deliveryOption,
                actionDetails,
                null,
                null,
                null,
            )
        } else {
            null
        }
    }

    /**
     * A null history produces an empty steps list rather than null.
     */
    private fun getHistorySteps(history: List<AwbHistory>?): HistoryStepsContainerModel =
        HistoryStepsContainerModel(history?.toHistoryElementModelList() ?: emptyList())

    /**
     * The model exists only when there is a non-zero COD amount that can be paid. For example,
     * 25.5 with canPayCOD true gives a model with a pay button, so hasPayButton is always true
     * whenever a model is returned.
     */
    private fun getPaymentInfoModel(response: AwbActiveDetailsResponse): PaymentInfoModel? {
        if (response.cashOnDelivery == 0.0 || !response.canPayCOD) {
            return null
        }
        return PaymentInfoModel(response.cashOnDelivery, hasPayButton = response.canPayCOD)
    }

    private fun getSendersComponentModel(response: AwbActiveDetailsResponse): SendersComponentModel {
        // An unpaid status, an unknown status and a null status all fall back to the COD amount:
        // exactly 0.0 counts as paid, and any other amount counts as unpaid.
        val paymentStatus = when (response.cardPaymentStatus) {
            CardPaymentStatus.PAID -> PaymentStatus.PAID
            CardPaymentStatus.UNPAID -> if (response.cashOnDelivery == 0.0) PaymentStatus.PAID else PaymentStatus.UNPAID
            CardPaymentStatus.PENDING_PAYMENT -> PaymentStatus.PENDING
            CardPaymentStatus.REFUND -> PaymentStatus.REFUND
            else -> if (response.cashOnDelivery == 0.0) PaymentStatus.PAID else PaymentStatus.UNPAID
        }
        // Builds one sender holding this AWB's number. The sender link is visible only for an
        // affiliate URL on a parcel that is not a return.
        return SendersComponentModel(
            listOf(
                SenderModel(
                    response.senderName ?: "",
                    response.senderLogo,
                    listOf(response.awbNumber),
                    response.cashOnDelivery,
                    senderURL = response.senderUrl,
                    paymentStatus = paymentStatus,
                    isSenderUrlVisible = response.senderUrl.isAffiliateCompany() && !response.isReturn,
                )
            )
        )
    }

    // Returns the delay in milliseconds until the next courier status request
    internal suspend fun getCourierStatus(courierId: Int, packageId: Long): Long =
        when (val resource = courierRepository.getCourierStatus(courierId, packageId)) {
            is Resource.Success -> {
                // handleCourierResponse launches its own intent, so the state update is queued and
                // the 30-second delay is returned straight away.
                handleCourierResponse(resource.data)
                30_000L
            }
            is Resource.Error -> handleErrorResponse(resource.data)
        }

    /**
     * Any successful status moves the screen into the within-interval tracking state and replaces
     * both map markers and the count of orders ahead.
     */
    private fun handleCourierResponse(response: CourierStatusResponse) = intent {
        val courierLocation = response.courierLatLng
        val awbLocation = response.awbLatLng
        reduce {
            state.copy(
                liveTrackingState = LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL,
                liveTrackingMapInfoModel = LiveTrackingMapInfoModel(
                    courierPosition = LiveTrackingMarkerPosition(courierLocation, checkMarkerVisible(courierLocation)),
                    awbPosition = LiveTrackingMarkerPosition(awbLocation, checkMarkerVisible(awbLocation)),
                    numbOfOrdersAhead = response.order,
                ),
            )
        }
    }

    /**
     * A network error that is not a LiveTrackingException is treated as
     * ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL with no further details.
     */
    private fun handleErrorResponse(error: AppException.NetworkException): Long {
        val exception = error as? LiveTrackingException
            ?: LiveTrackingException(
                LiveTrackingException.ErrorType.ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL,
                null,
                null,
            )
        return when (exception.type) {
            // A delivered or cancelled order is final. The state records it with today's date,
            // polling stops and the delay is 0; delay(0) returns at once, and the loop then ends
            // at its isActive check.
            LiveTrackingException.ErrorType.ORDER_DELIVERED,
            LiveTrackingException.ErrorType.ORDER_CANCELLED -> {
                intent {
                    reduce {
                        state.copy(liveTrackingState = exception.type?.value, completedDate = getCompletedDate())
                    }
                }
                stopLocationPollingJob()
                0L
            }
            LiveTrackingException.ErrorType.ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL,
            LiveTrackingException.ErrorType.ORDER_NOT_YET_IN_DELIVERY_INTERVAL,
            null -> {
                // This reads the current state directly. If an earlier success already put the
                // screen in tracking mode, the screen stays in that mode with the courier marker
                // hidden, and it retries in 30 s.
                if (container.stateFlow.value.liveTrackingState == LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL) {
                    intent {
                        reduce {
                            val info = state.liveTrackingMapInfoModel
                            state.copy(liveTrackingMapInfoModel = info.copy(courierPosition = info.courierPosition.copy(isVisible = false)))
                        }
                    }
                    30_000L
                } else {
                    // Otherwise the state shows the error type, with null mapped to
                    // ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL, and the next check waits
                    // 300 s, which is five minutes.
                    intent {
                        reduce { state.copy(liveTrackingState = (exception.type ?: LiveTrackingException.ErrorType.ORDER_TO_BE_DELIVERED_WITHIN_SCHEDULED_INTERVAL).value) }
                    }
                    300_000L
                }
            }
        }
    }

    /**
     * The first request is made immediately, and each later one waits for the delay the previous
     * one returned. Running in viewModelScope means the loop is cancelled when the ViewModel is
     * cleared.
     */
    private fun configLocationPollingJob(courierId: Int, packageId: Long) = viewModelScope.launch(ioDispatcher) {
        while (isActive) {
            delay(getCourierStatus(courierId, packageId))
        }
    }

    fun startLocationPollingJob() {
        val garbeFen = garbeFen ?: return
        // When the test-data flag is set in shared preferences, the package and courier ids come
        // from stored debug values, each defaulting to 0. Otherwise they come from the AWB, with a
        // missing courier id becoming 0.
        val (packageId, courierId) = if (sharedPreferencesService.getBoolean("TEST_ONLY_DATA_IS_ENABLED_KEY", false)) {
            val packageId = sharedPreferencesService.getLong("DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB_KEY", 0L)
            val courierId = sharedPreferencesService.getInt("DEBUG_ONLY_LIVE_TRACKING_COURIER_ID_KEY", 0)
            packageId to courierId
        } else {
            val packageId = garbeFen.id
            val courierId = garbeFen.deliveryCourierId ?: 0
            packageId to courierId
        }

        // Stopping first means an active previous loop is cancelled before its reference is
        // overwritten by the new job.
        stopLocationPollingJob()

        locationPollingJob = configLocationPollingJob(
            courierId = courierId,
            packageId = packageId,
        )
    }

    /**
     * Only a job that is still active is cancelled and cleared; a job that has already finished
     * leaves its reference untouched.
     */
    fun stopLocationPollingJob() {
        locationPollingJob?.let {
            if (it.isActive) {
                it.cancel()
                locationPollingJob = null
            }
        }
    }

    /**
     * Returns true only when a ToPayment shortcut exists. In that case it consumes the shortcut
     * before navigating, while a shortcut of any other type is left in place.
     */
    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.hasShortcutToPayment(): Boolean {
        val fragmentClass = OrderPaymentFragment::class.java
        if (!shortcutService.hasShortcutFor(fragmentClass)) {
            return false
        }
        val shortcut = shortcutService.getShortcutFor(fragmentClass)
        if (shortcut !is NavShortcut.ToPayment) {
            return false
        }
        shortcutService.consumeShortcutFor(fragmentClass)
        navigateToPayment(isFromPaymentReminderDeepLink = true)
        return true
    }

    /**
     * Unlike the payment shortcut, this one is consumed after its navigation side effect is
     * posted. A shortcut of any other type is ignored and left in place.
     */
    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.tryShortcutToDeliveryOptions() {
        val fragmentClass = DeliveryOptionsFragment::class.java
        if (shortcutService.hasShortcutFor(fragmentClass)) {
            val shortcut = shortcutService.getShortcutFor(fragmentClass)
            if (shortcut is NavShortcut.ToDeliveryOptions) {
                navigateToSeeDeliveryOptions(shortcut.payload)
                shortcutService.consumeShortcutFor(fragmentClass)
            }
        }
    }

    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.navigateToPayment(
        isFromPaymentReminderDeepLink: Boolean,
    ) {
        val eventName = FirebaseCustomEventName.PURCHASE_HD
        val event = analyticsEventHandlerService.getEvent(eventName) as? FirebaseAnalyticsEvent.Custom
        val eventParams = event?.stringValuesMap
        // A deep-link entry keeps any parameters already stored on the purchase event. Every other
        // case stores a fresh event whose location is order details.
        if (!isFromPaymentReminderDeepLink || eventParams.isNullOrEmpty()) { //prevent overwriting event params from deep link
            analyticsEventHandlerService.addEvent(
                FirebaseAnalyticsEvent.Custom(
                    eventName,
                    mutableMapOf(FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.ORDER_DETAILS.value)
                )
            )
        }
        // The navigation is posted whether or not the analytics event was replaced.
        postSideEffect(DetailsAwbInDeliverySideEffects.Navigation.ToPayment)
    }

    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.navigateToSeeDeliveryOptions(
        payload: DeliveryOptionsPayload,
    ) {
        postSideEffect(DetailsAwbInDeliverySideEffects.Navigation.ToDeliveryOptions(payload))
    }

    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.onNavigate(
        navigation: DetailsAwbInDeliverySideEffects.Navigation,
    ) {
        postSideEffect(navigation)
    }

    /**
     * Loading is sent as a side effect, not kept in state, so the UI has to react to each true and
     * false signal.
     */
    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(DetailsAwbInDeliverySideEffects.Loading(isLoading))
    }

    /**
     * Engagement events are handed to the UI to log, whereas the purchase event in
     * navigateToPayment is stored in the analytics service.
     */
    private suspend fun Syntax<DetailsAwbInDeliveryUiState, DetailsAwbInDeliverySideEffects>.sendEngagementAnalyticsEvent(
        value: FirebaseParamStringValue,
    ) {
        postSideEffect(
            DetailsAwbInDeliverySideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.ENGAGEMENT_ORDER_DETAILS,
                    mutableMapOf(FirebaseCustomParamKey.ACTION_TYPE to value.value)
                )
            )
        )
    }

    companion object
}
