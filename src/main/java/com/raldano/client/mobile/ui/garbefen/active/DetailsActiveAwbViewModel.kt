package com.raldano.client.mobile.ui.garbefen.active

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.enums.AddressUpdateSources
import com.raldano.client.mobile.datasource.models.apiresponses.isAffiliateCompany
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.getFormatedGpsCoordinates
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.tools.getOohFilterType
import com.raldano.client.mobile.tools.isToBeUpdatedAddressL2HD
import com.raldano.client.mobile.tools.toHistoryElementModelList
import com.raldano.client.mobile.tools.toNormalSchedule
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit container host for the active AWB details screen, built from the active record stored in
 * the local database. Every public handler launches an intent that reads that record or the
 * current state. Handlers answer through side effects (navigation, loading, errors, analytics),
 * not return values, and the UI state changes only inside initUiState.
 */
@HiltViewModel
class DetailsActiveAwbViewModel @Inject constructor(
    internal val parcelRepository: ParcelRepository,
    internal val pickupPointRepository: PickupPointRepository,
    private val geolocationRepository: GeolocationRepository,
    internal val addressRepository: AddressRepository,
    internal val rateRepository: RatingRepository,
    fragmentResultListenerService: FragmentResultListenerService,
    navShortcutService: NavShortcutService,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localeProviderService: LocaleProviderService,
    private val localizedResourceService: LocalizedResourceService,
    private val scheduleModelCalculatorService: ScheduleModelCalculatorService,
    private val expiryTimerService: ExpiryTimerService,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect> {

    /**
     * Only the init block sets this, from the stored active record. It stays null when that first
     * read finds nothing, and then both OOH navigation helpers post nothing. onRefreshAwb rebuilds
     * the UI state without touching it.
     */
    private var oohFilterType: OohFilterType? = null

    init {
        // This init block sits above the container property, so it runs before the container is
        // built, because Kotlin runs property initializers and init blocks in declaration order.
        clarityService.setScreenName(this)
    }

    /**
     * The screen starts from DetailsActiveAwbUiState.default(). initUiState later copies the
     * response fields over it.
     */
    override val container = container<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>(
        initialState = DetailsActiveAwbUiState.default()
    )

    init {
        // The rating result listener gets this view model and is registered before the first load
        // intent is launched.
        fragmentResultListenerService.setListener(CourierRatingResultListener(this))
        // The first load reads only the local database and makes no network call. With no active
        // record it posts NullGarbeFenException, keeps the default state, and never checks
        // shortcuts.
        intent {
            val response = withContext(ioDispatcher) {
                parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb
            } ?: run {
                postSideEffect(DetailsActiveAwbSideEffect.Error(AppException.NullGarbeFenException))
                return@intent
            }
            // The filter type is captured before the state is built, so later redirect clicks can
            // build their navigation payload.
            oohFilterType = response.getOohFilterType()
            initUiState(response)
            // Pending shortcuts are handled only on this success path, and only after initUiState
            // has reduced the state.
            checkShortcuts(navShortcutService)
        }
    }

    /**
     * Reads the stored record on ioDispatcher. It returns null when there are no stored details or
     * no active entry, and callers treat that as "nothing to act on".
     */
    private suspend fun getActiveGarbeFenFromDatabase(): AwbActiveDetailsResponse? =
        withContext(ioDispatcher) {
            parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb
        }

    /**
     * Loading is sent as a side effect, not kept in state. Handlers that show it post true first
     * and post false on each return path they take.
     */
    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.postLoading(isLoading: Boolean) {
        postSideEffect(DetailsActiveAwbSideEffect.Loading(isLoading))
    }

    /**
     * At most one shortcut is acted on per load. The address redirect is tested first, so a
     * pending rate shortcut waits when both exist. A shortcut is consumed before its action, so it
     * fires once. If getShortcutFor returns another type, it is left unconsumed.
     */
    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.checkShortcuts(
        navShortcutService: NavShortcutService,
    ) {
        if (navShortcutService.hasShortcutFor(NavShortcut.ToAddressFlowForL2HRedirect::class.java)) {
            val shortcut = navShortcutService.getShortcutFor(NavShortcut.ToAddressFlowForL2HRedirect::class.java)
            if (shortcut is NavShortcut.ToAddressFlowForL2HRedirect) {
                navShortcutService.consumeShortcutFor(NavShortcut.ToAddressFlowForL2HRedirect::class.java)
                tryToNavigateToAddresses()
            }
        } else if (navShortcutService.hasShortcutFor(NavShortcut.ToRateCourier::class.java)) {
            val shortcut = navShortcutService.getShortcutFor(NavShortcut.ToRateCourier::class.java)
            if (shortcut is NavShortcut.ToRateCourier) {
                navShortcutService.consumeShortcutFor(NavShortcut.ToRateCourier::class.java)
                postSideEffect(
                    DetailsActiveAwbSideEffect.Navigation.ToRateCourier(
                        awbId = shortcut.awbId,
                        courierName = shortcut.courierName,
                    )
                )
            }
        }
    }

    /**
     * Reloads the parcel from the server after a rating was sent, so the rating button reflects
     * the new state. The stored details are replaced only on success.
     */
    fun onRefreshAwb(): Job = intent {
        // Returns before any loading is shown when no record or id is stored, so no spinner
        // flashes.
        val awbId = getActiveGarbeFenFromDatabase()?.id ?: return@intent
        postLoading(true)
        // On Error the current state and the stored details stay as they were, and only an Error
        // side effect is posted.
        when (val response = withContext(ioDispatcher) { parcelRepository.getGarbeFenById(awbId) }) {
            is Resource.Success -> response.data.activeAwb?.let { details ->
                withContext(ioDispatcher) { parcelRepository.saveGarbeFenToDatabase(response.data) }
                initUiState(details)
            }
            is Resource.Error -> postSideEffect(DetailsActiveAwbSideEffect.Error(response.data))
        }
        // Reached after either branch, so the spinner is cleared on success and on error.
        postLoading(false)
    }

    fun onCallClick(): Job = intent {
        // Reads the phone from the state built by initUiState. pickupAgencyDetailsModel always
        // exists there, but its phone is null when the response had no agency, and then nothing is
        // posted.
        val phone = state.pickupAgencyDetailsModel?.pickupAgencyPhone
        if (phone.isNullOrEmpty()) return@intent
        postSideEffect(DetailsActiveAwbSideEffect.Navigation.ToCall(phone))
    }

    fun onAgencyAddressClick(): Job = intent {
        // Only the text address is passed; lat and lng stay null, so the maps app must resolve the
        // text.
        val address = state.pickupAgencyDetailsModel?.pickupAgencyAddress
        if (address.isNullOrEmpty()) return@intent
        postSideEffect(
            DetailsActiveAwbSideEffect.Navigation.ToMapsApp(
                address = address,
                lat = null,
                lng = null,
            )
        )
    }

    /**
     * Stored GPS coordinates take precedence over the displayed address. If neither is usable,
     * only the loading toggle is posted.
     */
    fun locationClick(): Job = intent {
        postLoading(true)
        val parcelModel = getActiveGarbeFenFromDatabase()
        // When the formatter yields a pair, its first item is passed as lat and its second as lng.
        // A null pair falls through to the address branch.
        val latLng = getFormatedGpsCoordinates(parcelModel?.gpsCoordinates)
        // The address comes from the screen state, not the database. The container model stores ""
        // when there is no address, which the blank check below rejects.
        val address = state.deliveryLocationContainerModel?.address

        if (latLng != null) {
            postSideEffect(
                DetailsActiveAwbSideEffect.Navigation.ToMapsApp(
                    address = null,
                    lat = latLng.first,
                    lng = latLng.second,
                )
            )
        } else if (!address.isNullOrBlank()) {
            // Reached only when there are no coordinates. For example, null gpsCoordinates with a
            // shown address of "Main St 4" opens the maps app with that text only.
            postSideEffect(
                DetailsActiveAwbSideEffect.Navigation.ToMapsApp(
                    address = address,
                    lat = null,
                    lng = null,
                )
            )
        }
        // Posted on every path, including when neither coordinates nor an address were available.
        postLoading(false)
    }

    fun onRateCourierClick(): Job = intent {
        // Loading is shown before the analytics event, so the click is counted even when no stored
        // record exists.
        postLoading(true)
        // log event to firebase
        postSideEffect(
            DetailsActiveAwbSideEffect.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.ENGAGEMENT_ORDER_DETAILS, mutableMapOf(
                        FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.CLICK_RATE_COURIER.value,
                    )
                )
            )
        )

        // With no stored record the handler clears loading and stops before requesting a form.
        val parcelModel = withContext(ioDispatcher) {
            parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb
        } ?: run {
            postLoading(false)
            return@intent
        }

        val parcelId = parcelModel.id
        // A missing courier name is passed on as an empty string to the rating screen.
        val courierName = parcelModel.deliveryCourierName ?: ""

        val rateResponse = withContext(ioDispatcher) {
            rateRepository.getRateCourierForm(parcelId)
        }
        // On Error the form is not saved and no navigation is posted. Either way loading is
        // cleared at the end.
        when (rateResponse) {
            is Resource.Error ->
                postSideEffect(DetailsActiveAwbSideEffect.Error(rateResponse.data))
            is Resource.Success -> {
                // The rate form is stored before ToRateCourier is posted, so the rating screen
                // finds it when navigation is emitted.
                withContext(ioDispatcher) {
                    rateRepository.saveRateCourierFormToDatabase(rateResponse.data)
                }
                postSideEffect(
                    DetailsActiveAwbSideEffect.Navigation.ToRateCourier(
                        awbId = parcelId,
                        courierName = courierName,
                    )
                )
            }
        }
        postLoading(false)
    }

    /**
     * Shares its navigation logic with the address-redirect shortcut handled in checkShortcuts.
     */
    fun onAddAddressClick(): Job = intent {
        tryToNavigateToAddresses()
    }

    /**
     * Fetches the user's addresses before reading the stored record. Both outcomes use the
     * REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER intention.
     */
    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.tryToNavigateToAddresses() {
        postLoading(true)

        val addressRes = withContext(ioDispatcher) {
            addressRepository.getAddresses()
        }

        val detailsActiveAwb = getActiveGarbeFenFromDatabase()

        // With no stored record the id passed on is 0L.
        val awbId = detailsActiveAwb?.id ?: 0L

        when (addressRes) {
            is Resource.Error -> {
                // On an address fetch error no navigation happens; the loading flag is still
                // cleared below.
                postSideEffect(DetailsActiveAwbSideEffect.Error(addressRes.data))
            }
            is Resource.Success -> {
                // The choice depends only on list size. Zero addresses leads to ToAddressDetails;
                // one or more leads to ToAddresses with the same intention and id.
                postSideEffect(
                    if (addressRes.data.isEmpty())
                        DetailsActiveAwbSideEffect.Navigation.ToAddressDetails(
                            addressesNavType = ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER,
                            awbId = awbId,
                        )
                    else
                        DetailsActiveAwbSideEffect.Navigation.ToAddresses(
                            addressesNavType = ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER,
                            awbId = awbId,
                        )
                )
            }
        }
        postLoading(false)
    }

    /**
     * No loading or state change; the back navigation is left to the observer.
     */
    fun onBackIconClick(): Job = intent {
        postSideEffect(DetailsActiveAwbSideEffect.Navigation.Back)
    }

    /**
     * The analytics event is posted before the copy side effect. The given string is forwarded
     * unchanged.
     */
    fun onCopyAwbClick(awbNumb: String): Job =
        intent {
            postSideEffect(
                DetailsActiveAwbSideEffect.LogAnalyticsEvent(
                    FirebaseAnalyticsEvent.Custom(
                        FirebaseCustomEventName.ENGAGEMENT_ORDER_DETAILS,
                        mutableMapOf(
                            FirebaseCustomParamKey.ACTION_TYPE to FirebaseParamStringValue.CLICK_COPY_AWB.value,
                        )
                    )
                )
            )
            postSideEffect(DetailsActiveAwbSideEffect.OnCopyToClipboard(awbNumb))
        }

    fun onVendorWebsiteClick(url: String): Job = intent {
        // The url is forwarded as given, with no checks here.
        postSideEffect(DetailsActiveAwbSideEffect.Navigation.ToBrowserApp(url))
    }


    /**
     * This handler shows no loading. The analytics event is posted first, before any network call.
     */
    fun onRedirectClick(): Job = intent {
        postSideEffect(
            DetailsActiveAwbSideEffect.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_DETAILS_SELECT)
            )
        )
        // A fetch error posts no Error side effect here; it falls back to the map navigation.
        val oohesResponse = withContext(ioDispatcher) { pickupPointRepository.getOohLocations() }
        when (oohesResponse) {
            is Resource.Error -> navigateToOohesMaps()
            is Resource.Success -> {
                // Counties are ensured before the fresh locations are cached and navigation is
                // chosen. A county error posts Error, but navigation still goes on.
                fetchCountiesIfLocalCacheIsEmpty()
                // Replaces the repository's cached locations with this response for later screens
                // to read.
                pickupPointRepository.setCachedOohLocations(oohesResponse.data)
                handleOohesSuccessResponse(oohesResponse.data)
            }
        }
    }

    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.fetchCountiesIfLocalCacheIsEmpty() {
        // Makes no call when counties are already stored. This runs on the intent's own context,
        // since there is no withContext here.
        if (geolocationRepository.hasCountyListStoredLocally()) return
        val countiesResponse = geolocationRepository.getAndStoreCounties()
        if (countiesResponse is Resource.Error) {
            postSideEffect(DetailsActiveAwbSideEffect.Error(countiesResponse.data))
        }
    }

    // Falls back to the map when no out-of-home locations were returned
    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.handleOohesSuccessResponse(
        oohLocations: OohLocationsCollection,
    ) {
        // Whether any location list has entries decides the target. With every list empty the map
        // opens; with at least one entry the redirect list opens.
        if (oohLocations.concatenateLists().isEmpty()) {
            navigateToOohesMaps()
        } else {
            navigateToOohesRedirect()
        }
    }

    /**
     * This and navigateToOohesRedirect build the same payload and differ only in the side effect.
     * Both post nothing while oohFilterType is null.
     */
    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.navigateToOohesMaps() {
        oohFilterType?.let { filterType ->
            postSideEffect(
                DetailsActiveAwbSideEffect.Navigation.ToOohesMaps(
                    payload = OohMapPayload(
                        intention = ToOohNavigationIntention.REDIRECT_TO_ANOTHER,
                        filterType = filterType
                    )
                )
            )
        }
    }

    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.navigateToOohesRedirect() {
        oohFilterType?.let { filterType ->
            postSideEffect(
                DetailsActiveAwbSideEffect.Navigation.ToRedirectToOohList(
                    payload = OohMapPayload(
                        intention = ToOohNavigationIntention.REDIRECT_TO_ANOTHER,
                        filterType = filterType,
                    )
                )
            )
        }
    }

    /**
     * Called by the init load and by onRefreshAwb. It derives every sub-model from the response
     * first, then writes them in the single reduce at the end.
     */
    private suspend fun Syntax<DetailsActiveAwbUiState, DetailsActiveAwbSideEffect>.initUiState(
        detailsActiveAwb: AwbActiveDetailsResponse,
    ) {
        // The QR model needs canShowDeliveryCode and a non-blank pinLocker. A blank pin gives null
        // even when codes may be shown.
        val qrCodeModel = if (detailsActiveAwb.canShowDeliveryCode && !detailsActiveAwb.pinLocker.isNullOrBlank()) {
            GarbeFenQrCodeModel(detailsActiveAwb.pinLocker)
        } else {
            null
        }

        // Uses pinDelivery, not pinLocker. When true it suppresses the status model below.
        val canUseApiString: Boolean =
             detailsActiveAwb.canShowDeliveryCode && !detailsActiveAwb.pinDelivery.isNullOrBlank()

        // The status model is built only when history is non-empty and canUseApiString is false;
        // otherwise it is null.
        val awbStatusDetailsModel =
            if (!detailsActiveAwb.awbHistory.isNullOrEmpty() && !canUseApiString) {
                // The status date comes from the first history entry.
                val historyResponse = detailsActiveAwb.awbHistory.first()
                val currentPublicStatus = detailsActiveAwb.currentPublicStatus

                // With no current public status the state falls back to ORDER_OF_PARCELS_PLACED
                // and both labels to "".
                AwbStatusDetailsModel(
                    stateId = currentPublicStatus?.awbStatus ?: AwbStatus.ORDER_OF_PARCELS_PLACED,
                    extras = AwbStatusDetailsModel.Extras(
                        isReturn = detailsActiveAwb.isReturn,
                        extraId = when (currentPublicStatus?.id) {
                            // Extra ids are matched against the enum values. Any other id, or a
                            // null status, gives a null extraId.
                            AwbStatusDetailsModel.Extras.ExtraId.Returned.value ->
                                AwbStatusDetailsModel.Extras.ExtraId.Returned
                            AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient.value ->
                                AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                            else -> null
                        },
                    ),
                    deliveryLocation = when {
                        // isServiceLocker is an integer flag compared with getIntValue(true).
                        // Cysafen is checked first, so it wins when both it and Pudo apply.
                        detailsActiveAwb.isServiceLocker == getIntValue(true) -> DeliveryLocation.Cysafen
                        // Checked only when the locker flag does not match. A null isPudoService
                        // counts as false.
                        detailsActiveAwb.isPudoService == true -> DeliveryLocation.Pudo
                        else -> DeliveryLocation.Address
                    },
                    statusDate = historyResponse.statusDate,
                    isPickupFromAgency = detailsActiveAwb.pickupAgencyDetails?.pickupDischargeDate?.after(Date()) ?: false,
                    statusStateName = currentPublicStatus?.statusStateName ?: "",
                    publicLabel = currentPublicStatus?.publicLabel ?: "",
                    // A state reason that differs from the state, or no server text at all, keeps
                    // the local description of the state.
                    keepStateDescriptionByStateId = (
                            currentPublicStatus?.stateReasonId != null &&
                                    currentPublicStatus.stateReasonId != currentPublicStatus.stateId) ||
                        ((currentPublicStatus?.statusStateName ?: "").isBlank() && (currentPublicStatus?.publicLabel ?: "").isBlank())
                )
            } else {
                null
            }

        // When this is true the estimate is hidden and the add-address container is shown in the
        // state below.
        val isInStatusBeforeDelivery = isToBeUpdatedAddressL2HD(
            addressUpdateSource = detailsActiveAwb.addressSource,
            awbStatus = detailsActiveAwb.currentPublicStatus?.awbStatus
        )

        // The estimate is null whenever the address still has to be updated, whatever
        // deliveryEstimate holds.
        val date =
            if (isInStatusBeforeDelivery) null else detailsActiveAwb.deliveryEstimate

        // Both flags must be true. A rating-allowed AWB that is not the user's shows no button.
        val canShowRateTheCourier =
            detailsActiveAwb.areRatingsAllowed && detailsActiveAwb.isUserAwb

        val paymentInfoModel = when {
            // Zero cash on delivery (compared exactly as 0.0) or a pending or paid card hides the
            // model. For example, 25.0 with REFUND builds a model whose pay button follows
            // canPayCOD.
            detailsActiveAwb.cashOnDelivery == 0.0 ||
                detailsActiveAwb.cardPaymentStatus == CardPaymentStatus.PENDING_PAYMENT ||
                detailsActiveAwb.cardPaymentStatus == CardPaymentStatus.PAID -> null
            else -> {
                PaymentInfoModel(
                    paymentAmount = detailsActiveAwb.cashOnDelivery,
                    hasPayButton = detailsActiveAwb.canPayCOD,
                )
            }
        }

        // When the user must add an address, no location container is built and the add-address
        // flow takes its place.
        val deliveryLocationContainerModel = when (detailsActiveAwb.addressSource) {
            AddressUpdateSources.USER_IS_REQUIRED_TO_ADD_ADDRESS -> {
                null
            }
            else -> {
                // Uses the same precedence as the status model: locker, then Pudo, then address.
                val deliveryLocation = when {
                    detailsActiveAwb.isServiceLocker == getIntValue(true) -> DeliveryLocation.Cysafen
                    detailsActiveAwb.isPudoService == true -> DeliveryLocation.Pudo
                    else -> DeliveryLocation.Address
                }

                // The last used action supplies the action name and details. A null or empty list
                // gives null for both.
                val (deliveryOptions, timetableDate) = detailsActiveAwb.awbActionsAlreadyUsed
                    ?.takeIf { it.isNotEmpty() }
                    ?.last()
                    ?.getActionInfo()
                    ?: (null to null)

                // For address delivery, a return shows pickupAddress and a normal parcel shows
                // recipientAddress. Locker and Pudo both show lockerAddress.
                val address = when (deliveryLocation) {
                    DeliveryLocation.Address -> {
                        if (detailsActiveAwb.isReturn) {
                            detailsActiveAwb.pickupAddress
                        } else {
                            detailsActiveAwb.recipientAddress
                        }
                    }
                    DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> {
                        detailsActiveAwb.lockerAddress
                    }
                }

                val addressName = when (deliveryLocation) {
                    DeliveryLocation.Address -> {
                        // A return shows no alias, only the pickup address.
                        if (detailsActiveAwb.isReturn) {
                            ""
                        } else {
                            detailsActiveAwb.recipientAddressAlias
                        }
                    }
                    DeliveryLocation.Cysafen, DeliveryLocation.Pudo -> {
                        detailsActiveAwb.lockerName
                    }
                }

                // Built when either text is present; the missing one becomes "". For example, a
                // return with an empty pickupAddress gives name "" and address "", so no container
                // is built.
                if (!address.isNullOrEmpty() || !addressName.isNullOrEmpty()) {
                    DeliveryLocationContainerModel(
                        name = addressName ?: "",
                        address = address ?: "",
                        locationType = deliveryLocation,
                        actionName = deliveryOptions,
                        actionDetails = timetableDate,
                        isRedirectToOohEligible = detailsActiveAwb.lockerRedirectEligible == true
                            || detailsActiveAwb.pudoRedirectEligible == true,
                        isRedirectToOohFailed = detailsActiveAwb.hasFailedOohRedirectAttempt,
                        failedRedirectInfoModel = if (detailsActiveAwb.hasFailedOohRedirectAttempt == true) {
                            // Added only when hasFailedOohRedirectAttempt is exactly true; null
                            // counts as no failure.
                            InfoElementModel(
                                type = InfoElementType.NEUTRAL,
                                hasIcon = true,
                            )
                        } else {
                            null
                        },
                    )
                } else {
                    null
                }
            }
        }

        // Null when no actions were used. Otherwise true only for address delivery, that is
        // neither locker nor Pudo.
        val canInfoBeClicked = detailsActiveAwb.awbActionsAlreadyUsed
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                detailsActiveAwb.isServiceLocker != getIntValue(true) &&
                        detailsActiveAwb.isPudoService != true
            }

        // Only true produces the info model; false and null both give null.
        val canInfoBeClickedInfoElement = when (canInfoBeClicked) {
            true -> InfoElementModel(
                type = InfoElementType.NEUTRAL,
                hasIcon = true,
            )
            else ->  null
        }

        // A null list counts as zero used redirections.
        val alreadyUsedCount = detailsActiveAwb.awbActionsAlreadyUsed?.size ?: 0

        // Lists only this AWB's number and reuses the cash-on-delivery amount as the amount to
        // pay.
        val senderInfo = SenderModel(
            senderName = detailsActiveAwb.senderName ?: "",
            senderLogoUrl = detailsActiveAwb.senderLogo,
            awbList = listOf(detailsActiveAwb.awbNumber),
            amountToPay = detailsActiveAwb.cashOnDelivery,
            senderURL = detailsActiveAwb.senderUrl,
            paymentStatus = when (detailsActiveAwb.cardPaymentStatus) {
                // BLOCKED is shown as paid, the same as PAID.
                CardPaymentStatus.PAID, CardPaymentStatus.BLOCKED ->
                    PaymentStatus.PAID
                CardPaymentStatus.PENDING_PAYMENT ->
                    PaymentStatus.PENDING
                CardPaymentStatus.REFUND ->
                    PaymentStatus.REFUND
                else -> when {
                    // With no matching card status, a non-zero amount is UNPAID and zero is PAID.
                    // For example, 0.0 with a null status gives PAID.
                    detailsActiveAwb.cashOnDelivery != 0.0 -> PaymentStatus.UNPAID
                    else -> PaymentStatus.PAID
                }
            },
            isSenderUrlVisible = detailsActiveAwb.senderUrl.isAffiliateCompany() &&
                    !detailsActiveAwb.isReturn
        )

        // Missing history becomes an empty step list, not null.
        val historySteps = HistoryStepsContainerModel(
            historySteps = detailsActiveAwb.awbHistory?.toHistoryElementModelList() ?: emptyList()
        )

        // The schedule is parsed with the given pattern and locale, then normalized. Any null in
        // the chain gives an empty schedule.
        val pickupWorkingHours = detailsActiveAwb.pickupAgencyDetails
            ?.pickupAgencySchedule
            ?.toNormalSchedule(
                locale = localeProviderService.locale,
                pattern = "yyyy-MM-dd'T'HH:mm:ss",
            )
            ?.let { scheduleModelCalculatorService.getNormalSchedule(openedScheduleList = it) } ?: emptyList()

        // Pudo parcels get the provide-code title; all others get the scan-QR title.
        val qrCodeTitle = localizedResourceService.getString(
            if (detailsActiveAwb.isPudoService == true) R.string.general_provideCode else R.string.general_scanQRCode
        )

        val agency = detailsActiveAwb.pickupAgencyDetails
        // Null when there is no agency or no discharge date. The timer model below then uses ""
        // for it.
        val pickupFormattedDate = agency?.pickupDischargeDate?.formatTimeWith("EEEE, d MMM HH:mm", localeProviderService.locale)
        // The countdown to the agency pickup deadline, as the pickup point screens show it.
        val pickupTimerMessageModel = agency?.pickupDischargeDate?.let { dischargeDate ->
            expiryTimerService.expiryDate = dischargeDate
            // The timer service keeps the expiry date as shared state, so it must be set before
            // reading the remaining time. For example, 600 seconds left gives minutesLeft 10 and a
            // running timer; zero or less does not start it.
            val remainingSeconds = expiryTimerService.getRemainingSeconds()
            PickupTimerMessageModel(
                pickupFormattedDate = pickupFormattedDate.orEmpty(),
                minutesLeft = remainingSeconds / 60,
                isReturn = detailsActiveAwb.isReturn,
                startTimer = remainingSeconds > 0,
            )
        } ?: PickupTimerMessageModel.default()

        // All fields are set in one reduce so the screen never shows a half-filled state.
        reduce {
            // copy keeps any state field not listed here. The agency model is always created, with
            // null fields when the response has no agency, which the click handlers check.
            state.copy(
                areNonPublicDetailsVisible = detailsActiveAwb.isUserAwb,
                temporaryLockerPinModel = qrCodeModel,
                statusContainerModel = awbStatusDetailsModel,
                deliveryEstimateDate = date,
                deliveryLocationContainerModel = deliveryLocationContainerModel,
                isRatingCourierBtnVisible = canShowRateTheCourier,
                paymentModel = paymentInfoModel,
                isAddDeliveryAddressContainerVisible = isInStatusBeforeDelivery,
                actionsCountInfoElementModel = canInfoBeClickedInfoElement,
                numbOfUsedRedirections = alreadyUsedCount,
                senderModel = senderInfo,
                historyStepsContainerModel = historySteps,
                pickupAgencyDetailsModel = PickupAgencyModel(
                    pickupDischargeDate = agency?.pickupDischargeDate,
                    pickupFormattedDate = pickupFormattedDate,
                    pickupAgencyAddress = agency?.pickupAgencyAddress,
                    pickupPinCode = agency?.pickupPinCode,
                    pickupAgencyPhone = agency?.pickupAgencyPhone,
                    schedule = pickupWorkingHours,
                ),
                pickupTimerMessageModel = pickupTimerMessageModel,
                // A delivered parcel shows no estimate.
                canDisplayEstimatedDeliveryDate = detailsActiveAwb.currentPublicStatus?.awbStatus != AwbStatus.PARCELS_DELIVERED,
                qrCodeTitle = qrCodeTitle,
            )
        }
    }
}
