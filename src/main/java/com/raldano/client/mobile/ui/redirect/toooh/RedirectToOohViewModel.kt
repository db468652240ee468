/*
 * Drives a screen where the recipient picks a locker or PUDO location to redirect the active
 * parcel to. On creation it reads the stored parcel details and the cached locations, then builds
 * one list per location type. Each item carries an eligibility error or none, and a checkbox that
 * can be ticked only when there is no error. Selecting an item or dismissing the dialog ticks or
 * clears the matching checkbox and stores the selection in the bottom-sheet model. Confirming
 * sends the redirect request on the IO dispatcher and reports navigation, analytics, errors and
 * loading through side effects; it does nothing unless an item was selected first.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.local.OohLocationDetails
import com.raldano.client.mobile.datasource.models.local.OohLocationState
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit container host whose state holds the lockers list, the pudos list and the bottom-sheet
 * model. Its side effects carry loading, navigation, analytics events and errors for the fragment
 * to act on.
 */
@HiltViewModel
class RedirectToOohViewModel @Inject constructor(
    val pickupPointRepository: PickupPointRepository,
    val parcelRepository: ParcelRepository,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ContainerHost<RedirectToOohUiState, RedirectToOohSideEffects>, ViewModel() {

    /**
     * Read from the navigation arguments. When it is null, navigateToCysafenMap still logs its
     * analytics event but posts no navigation.
     */
    val oohMapPayload: OohMapPayload? =
        RedirectToOohFragmentArgs.fromSavedStateHandle(savedStateHandle).oohMapPayload

    /**
     * The onCreate block fills the lists. Until it posts Loading(false), state keeps the default
     * values.
     */
    override val container: Container<RedirectToOohUiState, RedirectToOohSideEffects> =
        container(RedirectToOohUiState.default(), onCreate = { initEasyboxesList() })

    private fun initEasyboxesList() = intent {
        postSideEffect(RedirectToOohSideEffects.Loading(true))

        val awbsDetails = parcelRepository.getAwbsDetailsFromDatabase()
        // Missing stored details count as no unpaid cash on delivery and not in delivery.
        val hasCashOnDelivery = awbsDetails?.hasCashOnDeliveryAndNotPaid() == true
        val isAwbInDelivery = awbsDetails?.isAwbInDelivery() == true
        val activeAwb = awbsDetails?.activeAwb

        // Computed once for the active AWB and applied to every locker. A null details object or a
        // null active AWB makes both this and PUDO eligibility false.
        val isLockerRedirectEligible = activeAwb.isLockerRedirectEligible()

        val isPudoRedirectEligible = activeAwb.isPudoRedirectEligible()
        // This status does not depend on the location, so every PUDO item gets the same error or
        // the same null.
        val pudoRedirectStatus = isPudoRedirectEligible.getPudoRedirectStatus()

        val oohRedirectItems = ArrayList<OohRedirectItem>()
        val pudoRedirectItems = ArrayList<OohRedirectItem>()

        // With no cached locations both lists stay empty, and state still receives the two empty
        // lists.
        pickupPointRepository.getCachedOohLocations()?.run {
            oohRedirectItems.addAll(getAllLockers().map {
                // Example: the AWB is eligible, cash on delivery is unpaid, and this locker's
                // supportedPayment is false. The status is POS_PAYMENT_ERROR, so the checkbox
                // below is not checkable.
                val lockerRedirectStatus = it.getLockerRedirectStatus(
                    lockerRedirectEligible = isLockerRedirectEligible,
                    hasCashOnDelivery = hasCashOnDelivery
                )
                OohRedirectItem(
                    oohItemModel = it.mapToOohItemModel(OohTypeResponse.CYSAFEN),
                    oohRedirectErrorType = lockerRedirectStatus,
                    checkboxModel = CheckboxModel(isChecked = false, isCheckable = lockerRedirectStatus == null)
                )
            })
            pudoRedirectItems.addAll(getAllPudos().map {
                OohRedirectItem(
                    oohItemModel = it.mapToOohItemModel(OohTypeResponse.PUDO),
                    oohRedirectErrorType = pudoRedirectStatus,
                    checkboxModel = CheckboxModel(isChecked = false, isCheckable = pudoRedirectStatus == null)
                )
            })
        }

        // Only isAwbInDelivery changes in the bottom-sheet model here; its other fields keep their
        // default values.
        reduce {
            state.copy(
                lockers = oohRedirectItems,
                pudos = pudoRedirectItems,
                oohDetailsBottomSheetContentModel = state.oohDetailsBottomSheetContentModel.copy(isAwbInDelivery = isAwbInDelivery)
            )
        }
        postSideEffect(RedirectToOohSideEffects.Loading(false))
    }

    fun navigateToCysafenMap() = intent {
        postSideEffect(
            RedirectToOohSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_CHANGE_SAVED_LOCATIONS
                )
            )
        )
        // The analytics event above is posted even when this navigation is skipped.
        oohMapPayload?.let { postSideEffect(RedirectToOohSideEffects.Navigation.ToOohMap(it)) }
    }

    fun onDismissDialog() = intent {
        // Clears the checkbox of the item stored as selected. Because isSelected is false,
        // selectedOoh also becomes null.
        state.oohDetailsBottomSheetContentModel.selectedOoh?.run {
            updateOohSelectionState(redirectItem = this, isSelected = false)
        }
    }

    fun onOohSelected(oohRedirectItem: OohRedirectItem) = intent {
        updateOohSelectionState(redirectItem = oohRedirectItem, isSelected = true)
    }

    /**
     * Only the list matching the item's type is remapped by id; the other list is written back
     * unchanged. selectedOoh becomes the item when selecting and null when deselecting. Other
     * items that are already checked are not cleared here.
     */
    private suspend fun Syntax<RedirectToOohUiState, RedirectToOohSideEffects>.updateOohSelectionState(
        redirectItem: OohRedirectItem,
        isSelected: Boolean
    ) {
        var pudoRedirectItems = state.pudos
        var oohRedirectItems = state.lockers
        when (redirectItem.oohItemModel.type) {
            OohTypeResponse.PUDO -> pudoRedirectItems = state.pudos.applyCheckboxToOohId(
                id = redirectItem.oohItemModel.id,
                isSelected = isSelected
            )

            OohTypeResponse.CYSAFEN -> oohRedirectItems = state.lockers.applyCheckboxToOohId(
                id = redirectItem.oohItemModel.id,
                isSelected = isSelected
            )
        }

        reduce {
            state.copy(
                pudos = pudoRedirectItems,
                lockers = oohRedirectItems,
                oohDetailsBottomSheetContentModel = state.oohDetailsBottomSheetContentModel.copy(
                    selectedOoh = redirectItem.takeIf { isSelected }
                )
            )
        }
    }

    fun onRedirectConfirmed() = intent {
        // With no selection the intent returns before any analytics or loading side effect.
        val selectedOoh = state.oohDetailsBottomSheetContentModel.selectedOoh ?: return@intent
        val type = selectedOoh.oohItemModel.type
        postSideEffect(
            RedirectToOohSideEffects.LogAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_SUCCESS,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.SERVICE to when (type) {
                            OohTypeResponse.PUDO -> FirebaseParamStringValue.REDIRECT_CONFIRM_PUDO.value
                            OohTypeResponse.CYSAFEN -> FirebaseParamStringValue.REDIRECT_CONFIRM_CYSAFEN.value
                        }
                    )
                )
            )
        )
        // The AWB id is read again from the database at confirm time rather than taken from the
        // values loaded at creation.
        val awbId = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb?.id
        if (awbId == null) {
            // This path posts the error without any Loading side effects.
            postSideEffect(RedirectToOohSideEffects.Error(AppException.NullActiveAwbException))
            return@intent
        }
        postSideEffect(RedirectToOohSideEffects.Loading(true))
        // The request is built and sent on ioDispatcher. A PUDO id goes in oohId and an cysafen id
        // goes in cysafenId. Loading(false) at the end runs after both Success and Error.
        when (val redirectToOohResults = withContext(ioDispatcher) {
            val oohLocationId = when (selectedOoh.oohItemModel.type) {
                OohTypeResponse.PUDO -> OohIdRequestBody(pudoId = selectedOoh.oohItemModel.id)
                OohTypeResponse.CYSAFEN -> OohIdRequestBody(lockerId = selectedOoh.oohItemModel.id)
            }
            pickupPointRepository.redirectToOohLocation(awbId, oohLocationId)
        }) {
            is Resource.Success -> {
                // Navigation to the main tabs is posted before the success analytics event, so
                // both go out in that order.
                postSideEffect(RedirectToOohSideEffects.Navigation.ToMainTabs)
                postSideEffect(
                    RedirectToOohSideEffects.LogAnalyticsEvent(
                        FirebaseAnalyticsEvent.Custom(
                            name = FirebaseCustomEventName.REDIRECT_CYSAFEN,
                            stringValuesMap = mutableMapOf(
                                FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.OPTION_DELIVER.value
                            )
                        )
                    )
                )
            }

            is Resource.Error -> postSideEffect(RedirectToOohSideEffects.Error(redirectToOohResults.data))
        }
        postSideEffect(RedirectToOohSideEffects.Loading(false))
    }

    /**
     * isFavorite is true only for OohLocationState.FAVORITE; every other state maps to false.
     */
    private fun OohLocationDetails.mapToOohItemModel(type: OohTypeResponse) = OohItemModel(
        id = id,
        name = name,
        address = address,
        isFavorite = state == OohLocationState.FAVORITE,
        type = type
    )

    /**
     * Eligibility is checked first, so an ineligible AWB reports REDIRECT_NOT_ELIGIBLE_ERROR even
     * for a locker that lacks payment support. A null result means the locker can be selected.
     */
    private fun OohLocationDetails.getLockerRedirectStatus(
        lockerRedirectEligible: Boolean,
        hasCashOnDelivery: Boolean
    ): OohRedirectErrorType? = when {
        !lockerRedirectEligible -> OohRedirectErrorType.REDIRECT_NOT_ELIGIBLE_ERROR
        hasCashOnDelivery && !supportedPayment -> OohRedirectErrorType.POS_PAYMENT_ERROR
        else -> null
    }

    /**
     * A null receiver or a null lockerRedirectEligible flag both give false.
     */
    private fun AwbActiveDetailsResponse?.isLockerRedirectEligible() =
        this != null && this.lockerRedirectEligible == true

    private fun AwbActiveDetailsResponse?.isPudoRedirectEligible() =
        this != null && this.pudoRedirectEligible == true

    /**
     * Receiver true gives null (no error); false gives REDIRECT_NOT_ELIGIBLE_ERROR.
     */
    private fun Boolean.getPudoRedirectStatus() = when {
        !this -> OohRedirectErrorType.REDIRECT_NOT_ELIGIBLE_ERROR
        else -> null
    }

    // Returns a copy of the list where the item with the given id has its checkbox set to isSelected.
    private fun List<OohRedirectItem>.applyCheckboxToOohId(id: Int, isSelected: Boolean): List<OohRedirectItem> =
        map { redirectItem ->
            if (redirectItem.oohItemModel.id == id) {
                // Only isChecked changes; isCheckable is kept. Every item sharing the id is
                // updated.
                redirectItem.copy(
                    checkboxModel = redirectItem.checkboxModel.copy(isChecked = isSelected)
                )
            } else {
                redirectItem
            }
        }
}
