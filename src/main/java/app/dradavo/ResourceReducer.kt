/*
 * Turns a loaded Resource into a new copy of one screen's UI state, with an integer event code
 * choosing the screen. The object is used as a function: invoke receives an Orbit IntentContext
 * typed as Any?, casts it to the state type for the event, and then reads the payload from data in
 * a second when keyed on the same code. That second step returns state.copy(...) with only the
 * affected fields changed. Events 0 to 6 need data to be Resource.Success, and every other code
 * goes to the billing branch, which needs Resource.Error. Nothing is mutated in place, and the
 * copied state is only the return value.
 */
package app.dradavo

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.LocationCenterResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse
import com.raldano.client.mobile.datasource.models.apiresponses.VoucherResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState
import com.raldano.client.mobile.ui.billing.business.BillingBusinessUiState
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressDetails
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.voucher.VoucherModel
import com.raldano.client.mobile.ui.voucher.VoucherUiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reduces a screen state from the given [Resource]; [event] selects which screen state is updated.
 */
class ResourceReducer(val data: Resource<*>, val event: Int) : (Any?) -> Any? {
    override operator fun invoke(it: Any?): Any? {
        // Both when blocks key on event, so adding or renumbering a case means changing both.
        // Erasure leaves these generic casts unchecked, so a context holding a different state
        // type fails only later, when its state is read as the expected class.
        return when (event) {
            0 -> it as IntentContext<DradaVoScreenUiState>
            1 -> it as IntentContext<OohMapUiState>
            // Events 1 and 2 both work on OohMapUiState but change different fields.
            2 -> it as IntentContext<OohMapUiState>
            3 -> it as IntentContext<AccountVoucherUiState>
            4 -> it as IntentContext<VoucherUiState>
            5 -> it as IntentContext<C2CStepTwoUIState>
            6 -> it as IntentContext<LocationMapPickerUiState>
            else -> it as IntentContext<BillingBusinessUiState>
        }.let { context ->
            when (event) {
                0 -> {
                    val state = context as IntentContext<DradaVoScreenUiState>
                    // Replaces recentEasyboxesList with the payload as it is and ends loading. The
                    // List<Nothing> cast does not check the element types.
                    state.state.copy(
                        recentEasyboxesList = (data as Resource.Success).data as List<Nothing>,
                        isLoading = false
                    )
                }
                1 -> {
                    val state = context as IntentContext<OohMapUiState>
                    // The nested copy keeps the other bottom-sheet fields. For example, a sheet
                    // with two pinned items and isExpanded true comes back with the payload list
                    // as pinnedItems and isExpanded false.
                    state.state.copy(
                        oohListBottomSheetContentModel = state.state.oohListBottomSheetContentModel.copy(
                            isExpanded = false,
                            pinnedItems = (data as Resource.Success).data as List<Nothing>
                        )
                    )
                }
                2 -> {
                    val state = context as IntentContext<OohMapUiState>
                    // The second data.data access relies on the smart cast from the line above, so
                    // both coordinates come from the same LocationCenterResponse. The focus type
                    // becomes Initialised, and isLocationPermissionGranted is reset to false.
                    state.state.copy(
                        mapFocusedLocation = state.state.mapFocusedLocation.copy(
                            latLng = LatLng(
                                ((data as Resource.Success).data as LocationCenterResponse).lat,
                                (data.data as LocationCenterResponse).lng
                            ),
                            type = FocusedLocation.Type.Initialised
                        ),
                        isLocationPermissionGranted = false
                    )
                }
                3 -> {
                    val state = context as IntentContext<AccountVoucherUiState>
                    // Each VoucherResponse becomes a VoucherModel with a default input field,
                    // false in the fourth slot and null in the fifth. A null voucherCode is stored
                    // as an empty string. An empty payload list gives no saved vouchers but still
                    // marks data as loaded.
                    state.state.copy(
                        isDataLoaded = true,
                        savedVouchers = ((data as Resource.Success).data as Iterable<VoucherResponse>).map {
                            VoucherModel(
                                BasicInputFieldModel.default(),
                                it.voucherCode ?: "",
                                it.campaignDescription,
                                false,
                                null,
                                it.discountPercentage,
                                it.eligibleC2CServices
                            )
                        }
                    )
                }
                4 -> {
                    val state = context as IntentContext<VoucherUiState>
                    // Uses the same mapping as event 3, except that the input field's input and
                    // message are forced to empty strings and a default CheckboxModel goes where
                    // event 3 passes null.
                    state.state.copy(
                        isDataLoaded = true,
                        savedVouchers = ((data as Resource.Success).data as Iterable<VoucherResponse>).map {
                            VoucherModel(
                                BasicInputFieldModel.default().copy(
                                    input = "",
                                    message = ""
                                ),
                                it.voucherCode ?: "",
                                it.campaignDescription,
                                false,
                                CheckboxModel.default(),
                                it.discountPercentage,
                                it.eligibleC2CServices
                            )
                        }
                    )
                }
                5 -> {
                    val state = context as IntentContext<C2CStepTwoUIState>
                    // Builds the empty-state block with the SenderC2C screen state and one
                    // suggestion per address. Null city, county and address names become empty
                    // strings, while ids pass through unchanged. Every item starts with a default
                    // extra-price section and CheckboxModel(false, true).
                    state.state.copy(
                        addressEmptyStateModel = AddressEmptyStateModel(
                            EmptyStateModel.default().copy(screenEmptyState = ScreenEmptyState.SenderC2C),
                            ((data as Resource.Success).data as Iterable<SuggestedAddressesResponse>).map { address ->
                                SuggestedAddressItemModel(
                                    SuggestedAddressDetails(
                                        address.cityName ?: "",
                                        address.cityId,
                                        address.countyName ?: "",
                                        address.countyId,
                                        address.address ?: "",
                                        address.addressSuggestionId,
                                        // The postal code is only kept when the screen shows one
                                        if (state.state.hasPostalCode) address.postalCode else null
                                    ),
                                    ExtraPriceSectionModel.default(),
                                    CheckboxModel(false, true)
                                )
                            }
                        )
                    )
                }
                6 -> {
                    val state = context as IntentContext<LocationMapPickerUiState>
                    // Stores the resolved LocationDetails as the selection while setting
                    // isLocationSelected to false.
                    state.state.copy(
                        isLocationSelected = false,
                        selectedLocationDetails = (data as Resource.Success).data as LocationDetails
                    )
                }
                else -> {
                    val state = context as IntentContext<BillingBusinessUiState>
                    // Reached for any event outside 0 to 6, such as 7 or -1. Only the company-id
                    // field's message changes: it is taken from the error's
                    // GeneralNetworkException description, and a null description gives an empty
                    // message.
                    state.state.copy(
                        companyIdInputFieldModel =
                        state.state.companyIdInputFieldModel.copy(
                            message =
                            ((data as Resource.Error).data as AppException.NetworkException.GeneralNetworkException)
                                .description ?: ""
                        )
                    )
                }
            }
        }
    }
}
