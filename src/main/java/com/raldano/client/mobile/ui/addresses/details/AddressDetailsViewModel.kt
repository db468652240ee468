/*
 * Drives an address create-or-edit form through an Orbit container: it holds
 * AddressDetailsUiState, takes user events as intents and emits navigation, loading, error and
 * analytics events as side effects. On start it fills the form from the repository's cached
 * address if there is one, otherwise from the account's name and phone. Submitting validates the
 * fields, builds a RecipientAddressRequestBody from the state and the in-memory cities list, then
 * adds or updates the address; the redirect flow can also set the address on an AWB. The cities
 * list is refilled whenever a county is picked by hand or from the map, and the repository caches
 * are cleared in onCleared.
 */
package com.raldano.client.mobile.ui.addresses.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RecipientAddressRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.datasource.models.local.entities.County
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatToInternationalFullPhoneNumber
import com.raldano.client.mobile.tools.getLocalizedTagValue
import com.raldano.client.mobile.tools.mapFromAlias
import com.raldano.client.mobile.tools.normalizeString
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.addresses.details.model.AddressFieldType
import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateAddressAlias
import com.raldano.client.mobile.ui.common.validation.validateAddressNumber
import com.raldano.client.mobile.ui.common.validation.validateBuildingDetails
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import com.raldano.client.mobile.ui.common.validation.validatePostalCode
import com.raldano.client.mobile.ui.common.validation.validateStreet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import app.billing.StateLambda
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt injects the repositories and services; SavedStateHandle supplies the navigation args, and
 * ClarityService is only used during construction.
 */
@HiltViewModel
class AddressDetailsViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    internal val geolocationRepository: GeolocationRepository,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    private val accountRepository: AccountRepository,
    internal val textInputValidationService: TextInputValidationService,
    private val localizedResourceService: LocalizedResourceService,
    private val countryService: CountryService,
    private val languageProviderService: LanguageProviderService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<AddressDetailsUiState, AddressDetailsSideEffects> {
    /**
     * Copied from the cached address at start and sent unchanged in every request body, so editing
     * keeps the favourite flag; a new address sends false.
     */
    private var isFavourite = false

    init {
        // Registers this view model as the current screen with ClarityService.
        clarityService.setScreenName(this@AddressDetailsViewModel)
    }

    /**
     * The form starts from AddressDetailsUiState.default(); every later change goes through reduce
     * inside an intent.
     */
    override val container =
        container<AddressDetailsUiState, AddressDetailsSideEffects>(
            initialState = AddressDetailsUiState.default()
        )

    /**
     * Cities of the selected county. generateRequestBody resolves the chosen cityId against this
     * list, so a submit returns no body until it is filled.
     */
    private val cities = mutableListOf<CityResponse>()
    /**
     * Supplies the screen intention, AWB id and selected address id used by the flows below.
     */
    private val args = AddressDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block sits below
     * args and cities and can read them.
     */
    init {
        intent {
            // If the repository holds a cached address, the screen edits it; otherwise it creates
            // a new one.
            val cachedAddress = addressRepository.getCachedAddressDetails()
            // The account is always read, but only used when there is no cached address.
            val accountInfo = withContext(ioDispatcher) { accountRepository.getAccountInformation() }

            // -1 is the value used here when no county is known. In that case the cities are
            // loaded only if the repository already holds a cached list.
            getCachedCities(countyId = cachedAddress?.countyId ?: -1)

            // Only this intention shows the save-address toggle. Elsewhere the toggle model stays
            // null, and the validation and submit paths treat that as "always save".
            val isRedirectDueUnfitInLocker =
                args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER
            // The toggle starts unselected, so by default the address is set on the AWB without
            // being saved.
            reduce {
                state.copy(
                    saveAddressToggleModel =
                    if (isRedirectDueUnfitInLocker) ToggleButtonModel(isSelected = false) else null
                )
            }

            if (cachedAddress != null) {
                // A null flag from the response counts as not favourite.
                isFavourite = cachedAddress.isFavourite ?: false
                loadCachedAddressData(cachedAddressDetails = cachedAddress)
            } else {
                loadAccountData(accountInfo = accountInfo)
            }
            // The form shows once it holds what is known.
            reduce { state.copy(screenIntention = args.toAddressNavIntention, isUiReady = true) }
        }
    }

    /**
     * Prefills a new address's contact fields from the account: first and last name, plus the
     * phone split into dial code and local number.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.loadAccountData(
        accountInfo: AccountInfo
    ) {
        val phoneNumber = accountInfo.phoneNumber
        // The dial code comes from the country that CountryService matches to the full number.
        var isdCode = countryService.getCountryFromPhoneNumber(phoneNumber).dialCode
        // Every occurrence of the dial code is removed from the number, not only a leading one.
        // For example, with dial code "+1" the number "+15550100" becomes "5550100".
        val phoneNoNoISDCode = phoneNumber.replace(isdCode, "")
        reduce {
            state.copy(
                firstNameInputField = state.firstNameInputField.copy(input = accountInfo.firstName.orEmpty()),
                lastNameInputField = state.lastNameInputField.copy(input = accountInfo.lastName.orEmpty()),
                phoneNumberInputField = state.phoneNumberInputField.copy(
                    phoneNoModel = state.phoneNumberInputField.phoneNoModel.copy(input = phoneNoNoISDCode),
                    countryCode = isdCode
                )
            )
        }
    }

    /**
     * Fills the form for editing. The saved address goes into the single existing-address field
     * rather than the street, number and building fields, and isExistingAddress is set so that
     * validation and submit use that field.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.loadCachedAddressData(
        cachedAddressDetails: AddressResponse
    ) {
        // Both stay empty when the cached address has no phone, so the phone field and its country
        // code are cleared.
        var phoneNoNoISDCode = ""
        var isdCode = ""
        cachedAddressDetails.phoneNumber?.let { phoneNo ->
            isdCode = countryService.getCountryFromPhoneNumber(phoneNo).dialCode
            phoneNoNoISDCode = phoneNo.replace(isdCode, "")
        }
        // Sets the address tag buttons before the main reduce; a missing alias leaves them at
        // their defaults.
        cachedAddressDetails.addressAlias?.let { addressAlias ->
            mapAddressAliasToUiState(addressAlias = addressAlias)
        }
        val phoneInput = phoneNoNoISDCode
        reduce {
            state.copy(
                isExistingAddress = true,
                cityAndCounty = state.cityAndCounty.copy(
                    county = cachedAddressDetails.countyName.orEmpty(), countyId = cachedAddressDetails.countyId,
                    city = cachedAddressDetails.cityName.orEmpty(), cityId = cachedAddressDetails.cityId
                ),
                existingAddressDetailsInputField = state.existingAddressDetailsInputField.copy(input = cachedAddressDetails.address.orEmpty()),
                firstNameInputField = state.firstNameInputField.copy(input = cachedAddressDetails.firstName.orEmpty()),
                lastNameInputField = state.lastNameInputField.copy(input = cachedAddressDetails.lastName.orEmpty()),
                phoneNumberInputField = state.phoneNumberInputField.copy(
                    phoneNoModel = state.phoneNumberInputField.phoneNoModel.copy(input = phoneInput),
                    countryCode = isdCode
                )
            )
        }
    }

    /**
     * Selects the one tag button matching the alias; mapFromAlias decides which tag an alias maps
     * to.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.mapAddressAliasToUiState(
        addressAlias: String
    ) {
        val addressTag = AddressTags.mapFromAlias(addressAlias)
        reduce {
            state.copy(
                homeTagBtnModel = state.homeTagBtnModel.copy(isSelected = addressTag == AddressTags.HOME),
                officeTagBtnModel = state.officeTagBtnModel.copy(isSelected = addressTag == AddressTags.OFFICE),
                otherTagBtnModel = state.otherTagBtnModel.copy(isSelected = addressTag == AddressTags.OTHER),
                addressTagInputField =
                if (addressTag == AddressTags.OTHER) {
                    // Only an OTHER alias is free text, so only then is it copied into the tag
                    // input field.
                    state.addressTagInputField.copy(input = addressAlias)
                } else {
                    state.addressTagInputField
                }
            )
        }
    }

    /**
     * Exactly one of the three tag buttons ends up selected. The free-text tag input keeps its
     * text when another tag is picked.
     */
    fun onAddressTypeClick(addressTags: AddressTags) = intent {
        reduce {
            state.copy(
                homeTagBtnModel = state.homeTagBtnModel.copy(isSelected = addressTags == AddressTags.HOME),
                officeTagBtnModel = state.officeTagBtnModel.copy(isSelected = addressTags == AddressTags.OFFICE),
                otherTagBtnModel = state.otherTagBtnModel.copy(isSelected = addressTags == AddressTags.OTHER)
            )
        }
    }

    /**
     * With no toggle on screen the safe call leaves the model null, so this has no effect outside
     * the redirect flow.
     */
    fun onSaveAddressToggleChanged(isSelected: Boolean) = intent {
        reduce {
            state.copy(
                saveAddressToggleModel = state.saveAddressToggleModel?.copy(isSelected = isSelected)
            )
        }
    }

    /**
     * Submit for the redirect flow. Validation and a resolvable city must both pass before the
     * loading indicator is shown.
     */
    fun onSetAddressForRedirectL2HD() = intent {
        if (isAddressDataValid().not()) return@intent
        val requestBody = generateRequestBody() ?: return@intent
        postLoading(isLoading = true)

        // Address is not saved: only set it on the AWB
        if (state.saveAddressToggleModel?.isSelected?.not() == true) {
            setNewAddressForAWB(
                awbId = args.awbId,
                addressId = null,
                countyId = requestBody.countyId,
                cityId = requestBody.cityId,
                address = requestBody.address,
                postalCode = requestBody.postalCode
            )
            // setNewAddressForAWB runs as its own intent and hides the loading indicator itself,
            // so this branch returns without doing it.
            return@intent
        }

        // In every other case the address is saved first: added when new, updated when editing.
        when (val addNewAddressResponse: Resource<AddressDetails> =
            if (state.isExistingAddress.not()) {
                addressRepository.addNewAddress(recipientAddress = requestBody)
            } else {
                addressRepository.updateAddress(recipientAddress = requestBody)
            }) {
            is Resource.Error -> {
                // Only the error branch reaches the postLoading call below.
                postError(error = addNewAddressResponse.data)
            }

            is Resource.Success -> {
                // Once the address is saved, the AWB gets only its id; the location fields are
                // sent as null.
                setNewAddressForAWB(
                    awbId = args.awbId,
                    addressId = addNewAddressResponse.data.addressId,
                    countyId = null,
                    cityId = null,
                    address = null,
                    postalCode = null
                )
                return@intent
            }
        }
        postLoading(isLoading = false)
    }

    /**
     * Launched as a separate intent, so the calling intent returns at once. This intent hides the
     * loading indicator on both outcomes.
     */
    private fun setNewAddressForAWB(
        awbId: Long,
        addressId: Int?,
        countyId: Int?,
        cityId: Int?,
        address: String?,
        postalCode: String?,
    ): Job = intent {
        when (
            val result: Resource<Unit> = withContext(ioDispatcher) {
                // Runs on the IO dispatcher. Callers pass either an addressId or the raw location
                // fields, never both.
                addressRepository.setNewAddressForAWB(awbId, countyId, cityId, address, addressId, postalCode)
            }
        ) {
            is Resource.Error -> {
                postError(error = result.data)
                postLoading(isLoading = false)
            }

            is Resource.Success -> {
                postLoading(isLoading = false)
                // On success the screen goes home.
                postSideEffect(AddressDetailsSideEffects.Navigation.ToHome())
                // The add-address event is sent only when a new address was saved in the
                // unfit-in-locker redirect.
                if (
                    state.isExistingAddress.not() &&
                    state.saveAddressToggleModel?.isSelected == true &&
                    args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER
                ) {
                    sendAnalyticsEvent(
                        event = analyticsEventHandlerService
                            .getEvent(eventName = FirebaseCustomEventName.ADD_NEW_ADDRESS)
                    )
                }
            }
        }
    }

    /**
     * Main save. It adds or updates the address, then navigates according to the screen intention.
     */
    fun onSaveAddressClick() = intent {
        if (isAddressDataValid().not()) return@intent
        val requestBody = generateRequestBody() ?: return@intent
        // Loading stays visible during the repository call and is hidden after either outcome.
        postLoading(isLoading = true)

        when (val addNewAddressResponse: Resource<AddressDetails> =
            if (state.isExistingAddress) {
                addressRepository.updateAddress(recipientAddress = requestBody)
            } else {
                addressRepository.addNewAddress(recipientAddress = requestBody)
            }) {
            is Resource.Error -> {
                postError(error = addNewAddressResponse.data)
            }

            is Resource.Success -> {
                // The event is sent for updates as well as for new addresses.
                sendAnalyticsEvent(
                    event = analyticsEventHandlerService
                        .getEvent(eventName = FirebaseCustomEventName.ADD_NEW_ADDRESS)
                )

                addNewAddressResponse.data.let { _ ->
                    when (args.toAddressNavIntention) {
                        // The home-delivery redirect receives the saved address itself, converted
                        // back into an AddressResponse.
                        ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY -> {
                            postSideEffect(
                                AddressDetailsSideEffects.Navigation.ToRedirectScreen(
                                    addressResponse = AddressResponse.fromAddressDetails(addNewAddressResponse.data)
                                )
                            )
                        }

                        else -> {
                            // Other intentions return to the address list with the new and
                            // previously selected ids so the list can mark them.
                            postSideEffect(
                                AddressDetailsSideEffects.Navigation.ToAddressesList(
                                    newAddressId = addNewAddressResponse.data.addressId,
                                    selectedAddressId = args.selectedAddressId,
                                    toAddressNavIntention = args.toAddressNavIntention
                                )
                            )
                        }
                    }
                }
            }
        }
        postLoading(isLoading = false)
    }

    /**
     * blockingIntent applies the change synchronously, so typed text is in the state before the
     * next keystroke. The field update is built by StateLambda from the field type and value and
     * cast to an Orbit reducer.
     */
    fun onAddressFieldInputChanged(type: AddressFieldType, value: Any) = blockingIntent {
        reduce(StateLambda(7, type, value) as IntentContext<AddressDetailsUiState>.() -> AddressDetailsUiState)
        // The request body takes the city from the picked county's list.
        if (type == AddressFieldType.CountyAndCity && state.cityAndCounty.countyId != -1) {
            refreshAndStoreCities(countyId = state.cityAndCounty.countyId)
        }
    }

    /**
     * Validates the whole form when any address field loses focus; gaining focus does nothing.
     */
    fun onAddressFieldFocusChanged(
        addressFieldType: AddressFieldType,
        isFocused: Boolean
    ) = if (isFocused) {
        Unit
    } else {
        // Launches validation as an intent and returns Unit, so both branches have the same type.
        intent { isAddressDataValid() }
        Unit
    }

    fun onContactFieldInputChanged(
        fieldType: ContactFieldType,
        value: Any,
    ) = blockingIntent {
        // Same pattern as the address fields, with the contact field type. Contact changes never
        // reload cities.
        reduce(StateLambda(9, fieldType, value) as IntentContext<AddressDetailsUiState>.() -> AddressDetailsUiState)
    }

    /**
     * Validates the whole form when a contact field loses focus, which also refreshes every
     * field's error text.
     */
    fun onContactFieldFocusChanged(
        fieldType: ContactFieldType,
        isFocused: Boolean
    ) = intent {
        if (isFocused) return@intent
        isAddressDataValid()
    }

    fun onChooseFromMapClick() = intent {
        postSideEffect(AddressDetailsSideEffects.Navigation.ToAddressesMap())
    }

    /**
     * The county and city matching runs inside an intent so it can show loading and update the
     * state.
     */
    fun onLocationDetailsPickedFromMap(locationDetails: LocationDetails) = intent {
        handleCountyAndCityPickedFromMap(locationDetails = locationDetails)
    }

    /**
     * The intention is passed so the back navigation can go to the screen that opened this one.
     */
    fun onBackIconClick() = intent {
        postSideEffect(
            AddressDetailsSideEffects.Navigation.GoBack(
                toAddressNavIntention = args.toAddressNavIntention
            )
        )
    }

    fun displayDeleteConfirmationBottomSheet() = intent { reduce { state.copy(isDeleteConfirmationBottomSheetVisible = true) } }

    fun dismissDeleteConfirmationBottomSheet() = intent { reduce { state.copy(isDeleteConfirmationBottomSheetVisible = false) } }

    /**
     * The sheet is hidden first, so it also closes when nothing is deleted.
     */
    fun onDeleteAddressClick() = intent {
        reduce { state.copy(isDeleteConfirmationBottomSheetVisible = false) }
        // Nothing happens when there is no cached address to take the id from.
        val addressId = addressRepository.getCachedAddressDetails()?.addressId ?: return@intent
        postLoading(isLoading = true)
        // On success the list opens and the delete event is sent. Loading is hidden after either
        // outcome.
        when (val response = withContext(ioDispatcher) { addressRepository.deleteAddress(addressId = addressId) }) {
            is Resource.Error -> postError(error = response.data)

            is Resource.Success -> {
                postSideEffect(
                    AddressDetailsSideEffects.Navigation.ToAddressesList(toAddressNavIntention = args.toAddressNavIntention)
                )
                sendAnalyticsEvent(event = deleteAddressAnalyticsEvent)
            }
        }
        postLoading(isLoading = false)
    }

    /**
     * Returns true when the form can be submitted. When it cannot, it writes every computed error
     * text into the state.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.isAddressDataValid(): Boolean {
        // Both ids must be set; a county without a city also shows the county error.
        val isCountyValid = state.cityAndCounty.cityId != -1 && state.cityAndCounty.countyId != -1
        val countyErrorText =
            if (isCountyValid) "" else localizedResourceService.getString(stringResId = R.string.billingDetails_countyError)

        var addressErrorText = ""

        var streetErrorText = ""
        var addressNumberErrorText = ""
        var buildingDetailsErrorText = ""

        var streetErrorIsNotValid = false
        var addressNumberErrorIsNotValid = false
        var buildingDetailsErrorIsNotValid = false

        // Edited addresses are checked through their single address field, new ones through
        // street, number and building. The other group keeps empty error text.
        if (state.isExistingAddress) {
            addressErrorText =
                validateAddress(
                    address = state.existingAddressDetailsInputField.input,
                    textInputValidationService = textInputValidationService
                )?.message ?: ""
        } else {
            streetErrorText =
                validateStreet(
                    input = state.streetInputField.input,
                    textInputValidationService = textInputValidationService
                )?.message ?: ""
            streetErrorIsNotValid = isToggleSelectedWithText(streetErrorText)

            addressNumberErrorText =
                validateAddressNumber(
                    input = state.addressNumberInputFiled.input,
                    textInputValidationService = textInputValidationService
                )?.message ?: ""
            addressNumberErrorIsNotValid = isToggleSelectedWithText(addressNumberErrorText)

            buildingDetailsErrorText =
                validateBuildingDetails(
                    input = state.buildingDetailsInputField.input,
                    textInputValidationService = textInputValidationService
                )?.message ?: ""
            buildingDetailsErrorIsNotValid = isToggleSelectedWithText(buildingDetailsErrorText)
        }

        // A null postal-code field skips validation, so it never blocks submit.
        val postalCodeErrorText = state.postalCodeInputField?.input?.let {
            validatePostalCode(
                input = it,
                textInputValidationService = textInputValidationService
            )
        }?.message ?: ""

        // Address-only path for the unselected save toggle: contact and tag fields are not
        // checked, and their errors are cleared with empty text.
        if (state.saveAddressToggleModel?.isSelected?.not() == true) {
            val hasErrors = countyErrorText.isNotEmpty() ||
                addressErrorText.isNotEmpty() ||
                postalCodeErrorText.isNotEmpty() ||
                streetErrorIsNotValid ||
                addressNumberErrorIsNotValid ||
                buildingDetailsErrorIsNotValid
            if (hasErrors) {
                displayErrors(
                    countyError = countyErrorText,
                    addressError = addressErrorText,
                    streetError = streetErrorText,
                    addressNumberError = addressNumberErrorText,
                    buildingDetailsError = buildingDetailsErrorText,
                    postalCodeError = postalCodeErrorText,
                    firstNameError = "",
                    lastNameError = "",
                    phoneNoError = "",
                    addressTagError = ""
                )
            }
            return hasErrors.not()
        }

        val empty = ""
        // The free-text tag is validated only when the OTHER tag is selected; otherwise its error
        // is cleared.
        val addressTagErrorText = if (state.otherTagBtnModel.isSelected) {
            validateAddressAlias(
                input = state.addressTagInputField.input,
                textInputValidationService = textInputValidationService
            )?.message ?: empty
        } else {
            empty
        }

        val addressTagErrorIsNotValid = isToggleSelectedWithText(addressTagErrorText)

        val firstNameErrorText = validateName(
            input = state.firstNameInputField.input,
            validationService = textInputValidationService
        )?.message ?: empty
        val firstNameErrorIsNotValid = isToggleSelectedWithText(firstNameErrorText)

        val lastNameErrorText = validateName(
            input = state.lastNameInputField.input,
            validationService = textInputValidationService
        )?.message ?: empty
        val lastNameErrorIsNotValid = isToggleSelectedWithText(lastNameErrorText)

        val phoneNoErrorText = validatePhoneNumber(
            input = state.phoneNumberInputField.phoneNoModel.input,
            countryCode = state.phoneNumberInputField.countryCode,
            validationService = textInputValidationService
        )?.message ?: empty
        val phoneNoErrorIsNotValid = isToggleSelectedWithText(phoneNoErrorText)

        // Any single failing check blocks submit. County, address and postal-code errors count
        // whether or not the toggle is selected.
        val result = countyErrorText.isNotEmpty() ||
            addressErrorText.isNotEmpty() ||
            postalCodeErrorText.isNotEmpty() ||
            firstNameErrorIsNotValid ||
            lastNameErrorIsNotValid ||
            phoneNoErrorIsNotValid ||
            streetErrorIsNotValid ||
            addressNumberErrorIsNotValid ||
            buildingDetailsErrorIsNotValid ||
            addressTagErrorIsNotValid

        if (result) {
            displayErrors(
                countyError = countyErrorText,
                addressError = addressErrorText,
                streetError = streetErrorText,
                addressNumberError = addressNumberErrorText,
                buildingDetailsError = buildingDetailsErrorText,
                postalCodeError = postalCodeErrorText,
                firstNameError = firstNameErrorText,
                lastNameError = lastNameErrorText,
                phoneNoError = phoneNoErrorText,
                addressTagError = addressTagErrorText
            )
        }

        // Inverted because result is true when there are errors.
        return !result
    }

    /**
     * Writes all error texts in one reduce. An empty string clears that field's error. The
     * postal-code field is updated only when it exists.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.displayErrors(
        countyError: String,
        addressError: String,
        streetError: String,
        addressNumberError: String,
        buildingDetailsError: String,
        postalCodeError: String,
        firstNameError: String,
        lastNameError: String,
        phoneNoError: String,
        addressTagError: String,
    ) {
        reduce {
            state.copy(
                cityAndCounty = state.cityAndCounty.copy(errorMessage = countyError),
                existingAddressDetailsInputField = state.existingAddressDetailsInputField.copy(errorMessage = addressError),
                streetInputField = state.streetInputField.copy(errorMessage = streetError),
                addressNumberInputFiled = state.addressNumberInputFiled.copy(errorMessage = addressNumberError),
                buildingDetailsInputField = state.buildingDetailsInputField.copy(errorMessage = buildingDetailsError),
                postalCodeInputField = state.postalCodeInputField?.copy(errorMessage = postalCodeError),
                firstNameInputField = state.firstNameInputField.copy(errorMessage = firstNameError),
                lastNameInputField = state.lastNameInputField.copy(errorMessage = lastNameError),
                phoneNumberInputField = state.phoneNumberInputField.copy(
                    phoneNoModel = state.phoneNumberInputField.phoneNoModel.copy(errorMessage = phoneNoError)
                ),
                addressTagInputField = state.addressTagInputField.copy(errorMessage = addressTagError)
            )
        }
    }

    // Without a save toggle any error text counts; with one, only while it is selected
    private fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.isToggleSelectedWithText(inputText: String) =
        state.saveAddressToggleModel?.isSelected?.let { isSelected -> isSelected && inputText.isNotEmpty() }
            ?: inputText.isNotEmpty()

    /**
     * Returns null when the chosen cityId is not in the cities list, and the submit intents then
     * stop without showing anything.
     */
    private fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.generateRequestBody(): RecipientAddressRequestBody? {
        val selectedCity = cities.find { it.id == state.cityAndCounty.cityId } ?: return null

        // Joins the country code and the local number. A null result is passed on as a null phone.
        val phoneNumber = formatToInternationalFullPhoneNumber(
            phoneNumber = state.phoneNumberInputField.phoneNoModel.input,
            prefix = state.phoneNumberInputField.countryCode,
            countryService = countryService
        )

        // For example, street "Main St", an empty number and building "Block 2" give "Main St,
        // Block 2"; blank parts are dropped.
        val streetText = if (state.isExistingAddress) {
            state.existingAddressDetailsInputField.input.trim()
        } else {
            listOfNotNull(
                state.streetInputField.input.trim().ifBlank { null },
                state.addressNumberInputFiled.input.trim().ifBlank { null },
                state.buildingDetailsInputField.input.trim().ifBlank { null }
            ).joinToString(separator = ", ")
        }

        // Takes the first selected tag in the order home, office, other.
        val addressTagType = when {
            state.homeTagBtnModel.isSelected -> AddressTags.HOME
            state.officeTagBtnModel.isSelected -> AddressTags.OFFICE
            state.otherTagBtnModel.isSelected -> AddressTags.OTHER
            else -> null
        }

        val addressAlias = when (addressTagType) {
            AddressTags.HOME,
            AddressTags.OFFICE -> addressTagType.getLocalizedTagValue(languageProviderService.language)

            // A blank custom tag is sent as an empty string, not null.
            AddressTags.OTHER -> state.addressTagInputField.input.ifBlank { "" }
            // No tag selected means the request has no alias.
            null -> null
        }

        return RecipientAddressRequestBody(
            addressId = addressRepository.getCachedAddressDetails()?.addressId,
            firstName = state.firstNameInputField.input.trim(),
            lastName = state.lastNameInputField.input.trim(),
            phoneNumber = phoneNumber?.trim(),
            countyId = state.cityAndCounty.countyId,
            cityId = selectedCity.id,
            address = streetText,
            postalCode =
            state.postalCodeInputField?.input?.trim()
                ?: selectedCity.postalCode?.takeIf { it.isNotBlank() },
            addressAlias = addressAlias,
            isFavourite = isFavourite
        )
    }

    /**
     * Reuses the repository's cached cities if there are any. Only an empty cache with a known
     * county triggers a network load.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.getCachedCities(countyId: Int) {
        val cachedCitiesList = geolocationRepository.getCachedCitiesList()

        if (cachedCitiesList.isNotEmpty()) {
            cities.clear()
            cities += cachedCitiesList
        } else {
            if (countyId != -1) {
                refreshAndStoreCities(countyId = countyId)
            }
        }
    }

    /**
     * Map-flow loader. It returns the loaded cities and also replaces the cities field. On error
     * it shows no error and returns an empty list, so the caller then shows the county error.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.getAndStoreCities(
        countyId: Int
    ): List<CityResponse> {
        postLoading(isLoading = true)
        when (
            val response = withContext(ioDispatcher) {
                geolocationRepository.getCities(countyId = countyId)
            }
        ) {
            is Resource.Error -> {
                postLoading(isLoading = false)
            }

            is Resource.Success -> {
                cities.clear()
                cities += response.data
                postLoading(isLoading = false)
                return response.data
            }
        }
        return emptyList()
    }

    /**
     * Matches the county and city names from a map pick against the known lists. Any failure puts
     * the county error on the picker and leaves the previous selection in place.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.handleCountyAndCityPickedFromMap(
        locationDetails: LocationDetails
    ) {
        val countyText = locationDetails.county.orEmpty().trim()
        val cityText = locationDetails.city.trim()

        // The county is nullable here but the city is not; either one empty stops the match.
        if (countyText.isEmpty() || cityText.isEmpty()) {
            reduce {
                state.copy(
                    cityAndCounty = state.cityAndCounty.copy(
                        errorMessage = localizedResourceService.getString(stringResId = R.string.billingDetails_countyError)
                    )
                )
            }
            return
        }

        val counties = getCountiesList()
        // Names are compared after normalizeString and lowercasing on both sides.
        val normalizedCountyInput = countyText.normalizeString().lowercase()

        val matchedCounty =
            counties.firstOrNull { county ->
                val normalizedCountyName = county.name.normalizeString().lowercase()
                normalizedCountyName == normalizedCountyInput
            } ?: run {
                // Fall back to a county whose name contains any word of the input
                val countyWords = normalizedCountyInput.split(Regex("\\s+"))
                counties.firstOrNull { county ->
                    val normalizedCountyName = county.name.orEmpty().normalizeString().lowercase()
                    countyWords.any { word -> normalizedCountyName.contains(word) }
                }
            }

        val countyName = matchedCounty?.name?.takeIf { it.isNotBlank() }
        // A county that matches but has a blank name is rejected as if nothing matched.
        val countyId = matchedCounty?.countyId

        if (countyName.isNullOrBlank() || countyId == null) {
            reduce {
                state.copy(
                    cityAndCounty = state.cityAndCounty.copy(
                        errorMessage = localizedResourceService.getString(stringResId = R.string.billingDetails_countyError)
                    )
                )
            }
            return
        }

        val normalizedCityInput = cityText.normalizeString().lowercase()
        // This local list shadows the cities field. The field is refilled too, so
        // generateRequestBody can later find the chosen city.
        val cities = getAndStoreCities(countyId = countyId)

        val matchedCity =
            cities.firstOrNull { city ->
                val normalizedCityName = city.name.orEmpty().normalizeString().lowercase()
                normalizedCityName == normalizedCityInput
            } ?: run {
                // Same fallback as for counties: the first city whose name contains any word of
                // the input.
                val cityWords = normalizedCityInput.split(Regex("\\s+"))
                cities.firstOrNull { city ->
                    val normalizedCityName = city.name.orEmpty().normalizeString().lowercase()
                    cityWords.any { word -> normalizedCityName.contains(word) }
                }
            }

        val cityName = matchedCity?.name?.takeIf { it.isNotBlank() }
        val cityId = matchedCity?.id

        if (cityName.isNullOrBlank() || cityId == null) {
            reduce {
                state.copy(
                    cityAndCounty = state.cityAndCounty.copy(
                        errorMessage = localizedResourceService.getString(stringResId = R.string.billingDetails_countyError)
                    )
                )
            }
            return
        }

        // Clears the error only when both names and ids resolved.
        reduce {
            state.copy(
                cityAndCounty = state.cityAndCounty.copy(
                    county = countyName,
                    countyId = countyId,
                    city = cityName,
                    cityId = cityId,
                    errorMessage = ""
                )
            )
        }
    }

    /**
     * Reads the counties from local storage when they are there; otherwise it fetches and stores
     * them, then reads the sorted list. The loading indicator is hidden on every path.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.getCountiesList(): List<County> {
        postLoading(isLoading = true)
        val hasCountiesData = withContext(ioDispatcher) { geolocationRepository.hasCountyListStoredLocally() }
        if (hasCountiesData) {
            postLoading(isLoading = false)
            return geolocationRepository.getSortedCounties()
        }
        when (
            val countiesResponse = withContext(ioDispatcher) { geolocationRepository.getAndStoreCounties() }
        ) {
            is Resource.Error -> {
                postLoading(isLoading = false)
                // The error is shown and an empty list returned, so the map match then ends with
                // the county error.
                postError(error = countiesResponse.data)
                return emptyList()
            }

            is Resource.Success -> {
                postLoading(isLoading = false)
                return geolocationRepository.getSortedCounties()
            }
        }
    }

    /**
     * A getter, so each access builds a new event with the location parameter set to MENU.
     */
    private val deleteAddressAnalyticsEvent: FirebaseAnalyticsEvent.Custom
        get() = FirebaseAnalyticsEvent.Custom(
            name = FirebaseCustomEventName.DELETE_ADDRESS,
            stringValuesMap =
            mutableMapOf(
                FirebaseCustomParamKey.LOCATION to
                    FirebaseParamStringValue.MENU.value
            )
        )

    /**
     * Analytics go out as a side effect; the observer of the side effects does the sending. A null
     * event is passed through as well.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.sendAnalyticsEvent(
        event: AnalyticsEvent?
    ) {
        postSideEffect(sideEffect = AddressDetailsSideEffects.SendAnalyticsEvent(event))
    }

    /**
     * The loading indicator is driven only by side effects, so every path that shows it has to
     * hide it again.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(sideEffect = AddressDetailsSideEffects.Loading(isVisible = isLoading))
    }

    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.postError(error: AppException) {
        postSideEffect(sideEffect = AddressDetailsSideEffects.Error(data = error))
    }

    /**
     * Clears the repositories' cached cities and cached address, so the next screen that opens
     * does not load them as its own. The pending add-address event is also removed.
     */
    override fun onCleared() {
        super.onCleared()
        geolocationRepository.clearCachedCitiesList()
        addressRepository.clearCachedAddressDetails()
        analyticsEventHandlerService.removeEvent(eventName = FirebaseCustomEventName.ADD_NEW_ADDRESS)
    }

    /**
     * Form-flow loader used for a picked county. On error it shows the error and keeps the old
     * cities; on success it replaces them.
     */
    private suspend fun Syntax<AddressDetailsUiState, AddressDetailsSideEffects>.refreshAndStoreCities(
        countyId: Int
    ) {
        postLoading(isLoading = true)
        when (val result = withContext(ioDispatcher) { geolocationRepository.getCities(countyId = countyId) }) {
            is Resource.Error -> {
                postLoading(isLoading = false)
                postError(result.data)
            }

            is Resource.Success -> {
                cities.clear()
                cities.addAll(result.data)
                postLoading(isLoading = false)
            }
        }
    }
}
