/*
 * Shows the saved addresses in a Compose screen and lets the user choose, edit, delete or add one,
 * depending on the intention the screen was opened with. The view model reads that intention, the
 * parcel id and a preselected address id from its saved state. It loads the addresses on the IO
 * dispatcher, caches the raw list and maps it into AddressUiState. User actions run as Orbit
 * intents, which post side effects for loading, errors and navigation. The fragment's callbacks
 * turn a chosen address and the intention into fragment results for the screen below, then pop the
 * back stack. The two top-level functions at the end let outside callers run the internal reload
 * inside their own intent.
 */
package com.raldano.client.mobile.ui.addresses

import com.raldano.client.mobile.R
import app.ui.lambdas.DispatchingFunction3
import com.raldano.client.mobile.ui.redirect.toaddress.KEY_REQUEST_ACTION_WITH_ADDRESS_ID
import com.raldano.client.mobile.ui.redirect.toaddress.NewToAddressAction
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.getAlias
import com.raldano.client.mobile.tools.mapFromAlias
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@AndroidEntryPoint
class AddressesFragment : Hilt_AddressesFragment() {

    @Inject
    lateinit var fragmentResultListenerService: FragmentResultListenerService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No result listeners here: the callers (C2C root, redirect) listen on the same keys in the
        // same fragment manager, and a second listener would replace theirs. The list reloads
        // itself when the screen comes back from the details screen.
        return ComposeView(requireContext()).apply {
            setComposableContent(this) {
                SamedayAppTheme {
                    AddressesScreen(
                        errorHandle = { handleError(it) },
                        loadingAnimationHandle = feedbackRequestListener::handleLoading,
                        onBackIconClick = { address, intention ->
                            // The C2C sender step takes the address chosen here.
                            if (intention == ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C && address != null)
                                setFragmentResult(
                                    "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST",
                                    bundleOf("FRAGMENT_RESULT_KEY_ADDRESS_DETAILS" to true, "FRAGMENT_RESULT_KEY_ADDRESS_ID" to address.addressId)
                                )
                            navigateBackWithIntention(intention)
                        },
                        onNavigateToAddressDetails = DispatchingFunction3(this@AddressesFragment, 1)
                            as (ToAddressNavIntention, Long?, Int?) -> Unit,
                        onRedirectAddressConfirmed = { address ->
                            // The redirect screen selects the confirmed address; without one it keeps its own.
                            address?.let {
                                // Unlike the back path, this branch pops directly, so the
                                // refresh-when-empty result is never sent from here. A null
                                // address only skips the selection result.
                                setFragmentResult(
                                    "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                                    bundleOf(KEY_REQUEST_ACTION_WITH_ADDRESS_ID to NewToAddressAction.SelectAddressId(it.addressId))
                                )
                            }
                            findNavController().popBackStack()
                        },
                        onChooseDeliveryAddressClick = { mainViewModel.navigateToHome() }
                    )
                }
            }
        }
    }

    /**
     * The refresh-when-empty result is sent only for a home-delivery redirect; every intention
     * then pops the screen. The result is set before popping, so it is already stored under its
     * key when the screen below resumes.
     */
    fun navigateBackWithIntention(intention: ToAddressNavIntention) {
        if (intention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY)
            setFragmentResult(
                "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY",
                bundleOf("FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY" to true)
            )
        findNavController().popBackStack()
    }
}

/**
 * The saved delivery addresses. What the list offers depends on why it was opened: managing the
 * account's addresses (edit, delete, add), or choosing one, for a redirect, for a parcel that did not
 * fit in its locker, or as the sender's address in C2C.
 */
@HiltViewModel
class AddressesViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    private val geolocationRepository: GeolocationRepository,
    private val countryService: CountryService,
    private val addressCachedDataService: AddressCachedDataService,
    fragmentResultListenerService: FragmentResultListenerService,
    private val localizedResourceService: LocalizedResourceService,
    private val languageProviderService: LanguageProviderService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<AddressUiState, AddressesSideEffects> {

    /** Why the list was opened; the drawer opens it with no intention given. */
    val navType: ToAddressNavIntention =
        savedStateHandle.get<ToAddressNavIntention>("toAddressNavIntention")
            ?: ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_DRAWER
    /**
     * Both default to zero when absent. awbId 0 is passed unchanged to the details screen and to
     * setNewAddress. redirectAddressId 0 means no preselection, because onViewCreated turns it
     * into null.
     */
    private val awbId: Long = savedStateHandle.get<Long>("awbId") ?: 0L
    private val redirectAddressId: Int = savedStateHandle.get<Int>("redirectAddressId") ?: 0

    /**
     * Each flag is fixed for the view model's lifetime, because navType comes from saved state
     * only once.
     */
    private val isRedirect = navType == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY
    private val isUnfitInLocker = navType == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER
    /**
     * True for the three choosing intentions, and any other intention leaves it false. It adds
     * checkboxes and the selection callback, and it lets the first address be checked by default.
     */
    private val isSelection = isRedirect || isUnfitInLocker || navType == ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C

    /**
     * Every intent reduces from this default, so the screen shows nothing usable until
     * loadAddresses sets isUiReady.
     */
    override val container: Container<AddressUiState, AddressesSideEffects> =
        container(AddressUiState.default())

    init {
        clarityService.setScreenName(this)
        // init runs once per view model, so the listener is set once per instance, not again for
        // each new view of the fragment.
        fragmentResultListenerService.setListener(AddressesResultListener(this))
    }

    /**
     * redirectAddressId 12 gives a preselection of 12. The value 0 becomes null, which in choosing
     * mode checks the first address and otherwise checks none.
     */
    fun onViewCreated() = intent { loadAddresses(selectedAddressId = redirectAddressId.takeIf { it > 0 }) }

    fun navigateToAddNewAddress() = intent {
        // Clearing first leaves no earlier address in the cache, so the details screen has nothing
        // to edit and starts a new address.
        addressCachedDataService.clearCachedAddressDetails()
        postSideEffect(AddressesSideEffects.Navigation.ToAddressDetails(navType, awbId))
    }

    /** The details screen edits the address it finds in the cache. */
    fun navigateToModifyAddress(model: AddressItemModel) = intent {
        // The cached list is filled only by a successful loadAddresses. If the id is not in that
        // list, the cached details are left as they were.
        addressCachedDataService.getCachedAddressList().firstOrNull { it.addressId == model.addressId }
            ?.let { addressCachedDataService.setCachedAddressDetails(it) }
        postSideEffect(AddressesSideEffects.Navigation.ToAddressDetails(navType, awbId, model.addressId))
    }

    fun onBackIconClick() = intent {
        // selectedAddress can be null, for example in the account list with nothing checked. The
        // fragment then sends no C2C result.
        postSideEffect(AddressesSideEffects.Navigation.GoBack(state.savedAddressesContainerModel.selectedAddress, navType))
    }

    /** Checks the tapped address and unchecks the others. */
    fun selectAddress(model: AddressItemModel) = intent {
        // Outside choosing mode the items keep their look, but selectedAddress is still set
        // whenever the id matches.
        reduce { state.copy(savedAddressesContainerModel = state.savedAddressesContainerModel.select(model.addressId)) }
    }

    fun deleteAddress(model: AddressItemModel) = intent {
        postSideEffect(AddressesSideEffects.Loading(true))
        // The reload keeps the current selection by id. If the deleted address was the selected
        // one, no item matches and nothing stays checked. loadAddresses posts its own Loading pair
        // inside the outer one.
        when (val result = withContext(ioDispatcher) { addressRepository.deleteAddress(model.addressId) }) {
            is Resource.Success -> loadAddresses(state.savedAddressesContainerModel.selectedAddress?.addressId)
            is Resource.Error -> postSideEffect(AddressesSideEffects.Error(result.data))
        }
        postSideEffect(AddressesSideEffects.Loading(false))
    }

    /** The parcel that did not fit in its locker goes to the chosen address; then home. */
    fun setNewAddress() = intent {
        // With nothing selected, the intent ends before any loading indicator or request.
        val address = state.savedAddressesContainerModel.selectedAddress ?: return@intent
        postSideEffect(AddressesSideEffects.Loading(true))
        val result = withContext(ioDispatcher) {
            addressRepository.setNewAddressForAWB(
                awbId, address.cityAndCountyModel.countyId, address.cityAndCountyModel.cityId,
                address.streetAndNumber, address.addressId, address.postalCode
            )
        }
        // The indicator is hidden before the outcome is handled, so it is already off when the
        // home navigation or the error is posted.
        postSideEffect(AddressesSideEffects.Loading(false))
        when (result) {
            is Resource.Success -> postSideEffect(AddressesSideEffects.Navigation.ToHomeLogged)
            is Resource.Error -> postSideEffect(AddressesSideEffects.Error(result.data))
        }
    }

    /**
     * The reload behind every refresh: it fetches on the IO dispatcher, caches the result and
     * rebuilds the whole list state. selectedAddressId picks the checked item.
     */
    internal suspend fun Syntax<AddressUiState, AddressesSideEffects>.loadAddresses(selectedAddressId: Int?) {
        postSideEffect(AddressesSideEffects.Loading(true))
        when (val result = withContext(ioDispatcher) { addressRepository.getAddresses() }) {
            is Resource.Success -> {
                // The list is cached before mapping, because navigateToModifyAddress looks
                // addresses up in this cache by id.
                addressCachedDataService.setCachedAddressList(result.data)
                val addresses = result.data.map { it.toAddressItemModel() }
                // Selection precedence: a given id wins even outside choosing mode. Without one,
                // choosing mode falls back to the first address, so ids [5, 7] with null check 5.
                // In the account list nothing is checked.
                reduce {
                    state.copy(
                        savedAddressesContainerModel = SavedAddressesContainerModel(
                            addresses = addresses, selectedAddress = null, isAddNewAddressButtonVisible = true
                        ).select(selectedAddressId ?: addresses.firstOrNull()?.addressId.takeIf { isSelection }),
                        hasBackHandler = true,
                        hasAddressSelectionCallback = isSelection,
                        hasConfirmRedirectButton = isRedirect,
                        hasConfirmAddressButton = isUnfitInLocker,
                        basicTextButtonText = localizedResourceService.getString(
                            when {
                                // Order matters here. An empty list shows the empty-view action
                                // even during a redirect; otherwise a redirect gets its own label
                                // and every other case gets confirm.
                                addresses.isEmpty() -> R.string.emptyView_addressesButton
                                isRedirect -> R.string.garbeFen_action_redirectToAddress
                                else -> R.string.general_confirm
                            }
                        ),
                        emptyStateModel = if (addresses.isEmpty()) EmptyStateModel(ScreenEmptyState.Addresses, false) else null,
                        hasPostalCode = addresses.any { !it.postalCode.isNullOrEmpty() },
                        isUiReady = true
                    )
                }
            }

            is Resource.Error -> {
                // The previous list is kept. The screen becomes ready with a working back handler,
                // so the user can leave after the error.
                reduce { state.copy(hasBackHandler = true, isUiReady = true) }
                postSideEffect(AddressesSideEffects.Error(result.data))
            }
        }
        postSideEffect(AddressesSideEffects.Loading(false))
    }

    /** While choosing, each address carries a checkbox; the account's own list has none. */
    private fun SavedAddressesContainerModel.select(addressId: Int?): SavedAddressesContainerModel {
        // With ids [5, 7] and addressId 7 in choosing mode, 5 is unchecked and 7 is checked, and
        // selectedAddress becomes item 7. An id that is not in the list leaves all items unchecked
        // and selectedAddress null.
        val items = addresses.map {
            if (isSelection) it.copy(checkboxModel = CheckboxModel(isChecked = it.addressId == addressId, isCheckable = true)) else it
        }
        return copy(addresses = items, selectedAddress = items.firstOrNull { it.addressId == addressId })
    }

    /**
     * A missing alias maps to the OTHER tag, and a null favourite flag counts as false. Missing
     * text fields become empty strings, and building details and country code are always empty.
     */
    private fun AddressResponse.toAddressItemModel() = AddressItemModel(
        addressId = addressId,
        itemType = AddressItemModel.ItemType(
            name = getAlias(languageProviderService),
            tagType = addressAlias?.let { AddressTags.mapFromAlias(it) } ?: AddressTags.OTHER
        ),
        streetAndNumber = address.orEmpty(),
        buildingDetails = "",
        postalCode = postalCode?.takeIf { it.isNotBlank() },
        cityAndCountyModel = CountyAndCityPickerModel(
            county = countyName.orEmpty(), countyId = countyId, city = cityName.orEmpty(), cityId = cityId
        ),
        lastName = lastName.orEmpty(),
        firstName = firstName.orEmpty(),
        countryCode = "",
        phoneNumber = phoneNumber.orEmpty(),
        hasExtraContent = false,
        isFavourite = isFavourite == true
    )
}

/** A saved or changed address on the details screen: the list is read again. */
internal suspend fun Syntax<AddressUiState, AddressesSideEffects>.onViewCreatedAddressDetails(viewModel: AddressesViewModel) =
    with(viewModel) { loadAddresses(state.savedAddressesContainerModel.selectedAddress?.addressId) }

/** Reads the list again and checks the given address (the redirect's one when no other is given). */
internal suspend fun Syntax<AddressUiState, AddressesSideEffects>.refreshAddressesWithIds(
    viewModel: AddressesViewModel,
    addressId: Int,
    redirectAddressId: Int
) = with(viewModel) { loadAddresses(addressId.takeIf { it > 0 } ?: redirectAddressId.takeIf { it > 0 }) }
