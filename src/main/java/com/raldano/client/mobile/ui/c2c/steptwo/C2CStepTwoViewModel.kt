/*
 * Drives the second step of a C2C shipment form, where the sender's pickup address or contact
 * details are chosen, on an Orbit MVI container of C2CStepTwoUIState and C2CStepTwoSideEffects.
 * State starts from a payload held by C2CPayloadCachedDataService, is changed by the public event
 * methods through reduce, and is written back into that payload by saveToPayload. For the Home
 * drop-off type, each save is followed by a cost estimate and then a pickup date estimate. The
 * date text is shown in the bottom container and stored in the payload again. Saving must come
 * before estimating, because getPickupCityId reads the sender address that saveToPayload has just
 * written. Navigation, loading, analytics and errors leave the view model only as posted side
 * effects.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import org.orbitmvi.orbit.blockingIntent
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimatePickUpDeliveryDatesRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimatePickUpDeliveryDatesResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.ContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses.SuggestedAddressesRepository
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.tools.cleanPrefix
import com.raldano.client.mobile.tools.formatToInternationalFullPhoneNumber
import com.raldano.client.mobile.tools.getAlias
import com.raldano.client.mobile.tools.mapFromAlias
import com.raldano.client.mobile.tools.toAnalyticEventParamString
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.services.LanguageProviderService
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressDetails
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import com.raldano.client.mobile.ui.common.validation.validateEmail
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt injects every dependency. clarityService is a plain constructor parameter, not a property,
 * so it can be used only during construction, in the init block.
 */
@HiltViewModel
class C2CStepTwoViewModel @Inject constructor(
    private val addressCache: AddressCachedDataService,
    private val addressRepository: AddressRepository,
    internal val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val c2cRepository: C2CRepository,
    private val textInputValidationService: TextInputValidationService,
    private val geolocationRepository: GeolocationRepository,
    private val countryService: CountryService,
    private val deliveryEstimationDateService: DeliveryEstimationDateService,
    private val fragmentResultListenerService: FragmentResultListenerService,
    internal val campaignRepository: CampaignRepository,
    private val c2cSuggestedAddressesCachedDataService: C2CSuggestedAddressesCachedDataService,
    internal val suggestedAddressesRepository: SuggestedAddressesRepository,
    private val languageProviderService: LanguageProviderService,
    private val estimateCostService: EstimateCostService,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<C2CStepTwoUIState, C2CStepTwoSideEffects> {

    init {
        // Runs before the container is built, because Kotlin runs the init block and property
        // initializers in the order they are declared.
        clarityService.setScreenName(this)
    }

    /**
     * The first state already carries the drop-off type from the cached payload, so Home or
     * Cysafen layout is known before loadCachedData runs; without a payload the defaults are used.
     */
    private val stateContainer: Container<C2CStepTwoUIState, C2CStepTwoSideEffects> =
        container(
            c2cPayloadCachedService.getC2CPayloadCachedData()?.let { cachedPayloadData ->
                C2CStepTwoUIState.default().copy(
                    dropOffLocationType = cachedPayloadData.stepOne.dropOffLocationType,
                )
            } ?: C2CStepTwoUIState.default(),
        )

    /**
     * ContainerHost requires this property. Every intent, reduce and postSideEffect in the class
     * acts on the same stateContainer.
     */
    override val container: Container<C2CStepTwoUIState, C2CStepTwoSideEffects>
        get() = stateContainer

    fun onViewCreated() {
        // Suggested addresses are fetched only when the cache is empty, so a screen that is
        // recreated reuses the earlier result.
        if (c2cSuggestedAddressesCachedDataService.getSuggestedAddressesCachedData().isEmpty()) {
            intent { getSuggestedAddresses(this) }
        }

        // Runs as its own intent, separate from the suggested address fetch. It fills the form and
        // the saved address list from the cached payload.
        intent { loadCachedData(this) }

        // The listener gets this view model, so results returned from other screens can call back
        // into it, for example refreshAddressList.
        fragmentResultListenerService.setListener(
            C2CStepTwoFragmentResultListener(this),
        )
    }

    fun onContactFocusChanged(inputType: ContactFormModel.InputType, hasFocus: Boolean) =
        intent {
            // Only the isFocused flag of the one field named by inputType changes. Input text and
            // error messages are kept.
            reduce {
                state.copy(
                    senderContactData = this.state.senderContactData.onFocusChanged(
                        hasFocus,
                        inputType,
                    ),
                )
            }
        }

    fun onContactChanged(type: ContactFormModel.InputType, newValue: Any) {
        // blockingIntent finishes the state update before the call returns. Orbit uses this for
        // text input so that fast keystrokes are applied in order.
        blockingIntent {
            reduce { state.copy(senderContactData = state.senderContactData.onValueChanged(type, newValue)) }
        }
    }

    fun onNavigateBack() = intent {
        // The current selection and form values are written to the payload before leaving, so
        // stepping forward again restores them through loadCachedData.
        saveToPayload()
        postSideEffect(C2CStepTwoSideEffects.Navigation.ToStepOne)
    }

    fun onNextBtnClick() = intent {
        // For Home only the address choice is checked. For other types the four contact fields are
        // validated, and their error messages are written into the state as a side effect of this
        // check.
        if (!isDataValid(this@intent)) {
            // Nothing is saved or estimated when the data is invalid. The flag only lets the view
            // show the errors.
            reduce { state.copy(showErrors = true) }
            return@intent
        }

        // Focus is cleared first, so no field keeps editing while the save and the estimate run.
        postSideEffect(C2CStepTwoSideEffects.ClearFieldsFocus)
        postSideEffect(C2CStepTwoSideEffects.Loading(true))

        // For non-Home types this returns true without a network call. For Home it is true only
        // when the cost estimate succeeded.
        val isSaved = saveToPayloadAndEstimateCost()

        // Loading is turned off whether or not the save succeeded. A failure has already been
        // reported by estimateCost through postError.
        postSideEffect(C2CStepTwoSideEffects.Loading(false))

        // The screen stays on step two when the cost estimate failed or returned null.
        if (isSaved) {
            postSideEffect(C2CStepTwoSideEffects.Navigation.ToStepThree)
        }
    }

    fun onAddressSelected(addressItemModel: AddressItemModel) = intent {
        postSideEffect(C2CStepTwoSideEffects.Loading(true))

        // Exactly the address with the clicked id is checked and all others are unchecked. Items
        // whose checkboxModel is null keep null. For example, clicking id 5 in ids 3, 5 and 7
        // leaves only 5 checked.
        reduce {
            state.copy(
                savedAddressesModel = state.savedAddressesModel.copy(
                    addresses = state.savedAddressesModel.addresses.map {
                        it.copy(
                            checkboxModel = it.checkboxModel?.copy(
                                isChecked = it.addressId == addressItemModel.addressId,
                            ),
                        )
                    },
                ),
            )
        }

        // The Boolean result is ignored here. Any estimate error reaches the view through
        // postError.
        saveToPayloadAndEstimateCost()

        postSideEffect(C2CStepTwoSideEffects.Loading(false))
    }

    fun onSuggestedAddressSelected(suggestedAddressItemModel: SuggestedAddressItemModel) = intent {
        postSideEffect(C2CStepTwoSideEffects.Loading(true))

        // The toggle rules live in toggleIsChecked. Passing the saved addresses lets it refuse any
        // check while saved addresses exist.
        reduce {
            state.copy(
                addressEmptyStateModel = AddressEmptyStateModel.toggleIsChecked(
                    suggestedAddressItemModel,
                    state.addressEmptyStateModel,
                    state.savedAddressesModel.addresses,
                ),
            )
        }

        saveToPayloadAndEstimateCost()

        postSideEffect(C2CStepTwoSideEffects.Loading(false))
    }

    fun onAddressChangeClick(addressItemModel: AddressItemModel) = intent {
        // The full AddressResponse is looked up by id in the cached list. An id missing from the
        // cache ends the intent without navigating.
        val selectedAddress = addressCache.getCachedAddressList().firstOrNull {
            it.addressId == addressItemModel.addressId
        } ?: return@intent

        // The address is handed to the repository before navigation, so the details screen can
        // open with it already filled in.
        addressRepository.setCachedAddressDetails(selectedAddress)
        postSideEffect(
            C2CStepTwoSideEffects.Navigation.ToAddressDetails(
                navType = ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C,
            ),
        )
    }

    fun showShipmentCancellationDialog() =
        intent { reduce { state.copy(isShipmentCancellationDialogShown = true) } }

    fun hideShipmentCancellationDialog() =
        intent { reduce { state.copy(isShipmentCancellationDialogShown = false) } }

    /**
     * Inside the intent, this is the intent's syntax scope. The call therefore resolves to an
     * addNewAddress whose receiver is that scope, not to this method again.
     */
    fun addNewAddress() =
        intent { this.addNewAddress() }

    fun closeC2CAndLogEvent() = intent {
        // The abort event is logged only when a cached payload has a delivery method type whose
        // analytic string is not null. Otherwise only the navigation happens.
        c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType?.let {
            it.toAnalyticEventParamString()?.value
        }?.let {
            postSideEffect(
                C2CStepTwoSideEffects.LogAnalyticEvent(
                    FirebaseAnalyticsEvent.Custom(
                        FirebaseCustomEventName.C2C_ABORT_FORM,
                        stringValuesMap = mutableMapOf(
                            FirebaseCustomParamKey.C2C_SERVICE_TYPE to it,
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.STEP_2.toString(),
                        ),
                    ),
                ),
            )
        }

        // Navigates home in every case, whether or not the event was logged.
        postSideEffect(C2CStepTwoSideEffects.Navigation.ToHome)
    }

    // Private functions

    /** The edited field takes the new text and loses its error; the phone field keeps its country code. */
    private fun ContactFormModel.onValueChanged(type: ContactFormModel.InputType, value: Any): ContactFormModel {
        val text = value.toString()
        // Each branch clears the error of the edited field only, so messages set by
        // isValidClientData on other fields stay until those fields change. For Phone the text is
        // unused, and the value must be a Pair of two Strings or the casts throw.
        return when (type) {
            ContactFormModel.InputType.FirstName -> copy(firstNameInputFieldModel = firstNameInputFieldModel.copy(input = text, errorMessage = ""))
            ContactFormModel.InputType.LastName -> copy(lastNameInputFieldModel = lastNameInputFieldModel.copy(input = text, errorMessage = ""))
            // The phone field sends a Pair of (country code, number).
            ContactFormModel.InputType.Phone -> copy(
                phoneInputFieldModel = phoneInputFieldModel.copy(
                    countryCode = (value as Pair<*, *>).first as String,
                    phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(input = value.second as String, errorMessage = ""),
                ),
            )
            ContactFormModel.InputType.Email -> copy(emailInputFieldModel = emailInputFieldModel.copy(input = text, errorMessage = ""))
        }
    }

    /**
     * Called when the address screen returns: reloads the saved addresses, keeps the returned or
     * stored selection when it still exists, caches the list and estimates the cost again.
     */
    fun refreshAddressList(selectedId: Int?) = intent {
        // Loading is switched off at the end on both the success and the error path.
        postSideEffect(C2CStepTwoSideEffects.Loading(true))
        when (val result = addressRepository.getAddresses()) {
            is Resource.Error -> postError(result.data)
            is Resource.Success -> {
                // The id returned by the address screen wins. Otherwise the id stored in the
                // payload is used, otherwise -1. For example, a null selectedId with a stored id
                // of 7 gives 7.
                val storedId = selectedId ?: c2cPayloadCachedService.getC2CPayloadCachedData()?.stepTwo?.selectedAddressId ?: -1
                // A stored id that is not among the reloaded addresses becomes -1, so
                // getSavedAddressesContainerModel checks the first address. For example, id 7 with
                // returned ids 3 and 5 gives -1, and address 3 is checked.
                val addressId = storedId.takeIf { id -> result.data.any { it.addressId == id } } ?: -1
                // The new list is cached, so onAddressChangeClick and loadCachedData can find
                // addresses that were just added.
                addressCache.setCachedAddressList(result.data)
                // A null estimated cost means no item is marked with a cost here.
                reduce { state.copy(savedAddressesModel = getSavedAddressesContainerModel(result.data, addressId, null)) }
                // The reloaded selection is written to the payload and, for Home, the cost and
                // pickup dates are estimated again.
                saveToPayloadAndEstimateCost()
            }
        }
        postSideEffect(C2CStepTwoSideEffects.Loading(false))
    }

    /** The pickup date text goes into the bottom container's info header. */
    private fun C2CStepTwoUIState.handleSuccessfulPickUpDateEstimation(response: EstimatePickUpDeliveryDatesResponse) =
        copy(
            bottomContainerModel = bottomContainerModel.copy(
                infoData = InfoHeaderModel(deliveryEstimationDateService.calculateEstimationDate(response.pickupEstimationDate)),
            ),
        )

    /**
     * A suggested address can be checked only while there are no saved addresses. Clicking the
     * checked one unchecks it; clicking another checks it and unchecks the rest.
     */
    private fun AddressEmptyStateModel.Companion.toggleIsChecked(
        clicked: SuggestedAddressItemModel,
        current: AddressEmptyStateModel,
        savedAddresses: List<AddressItemModel>,
    ) = current.copy(
        listOfSuggestedAddress = current.listOfSuggestedAddress.map {
            val isClicked = it.address.addressId == clicked.address.addressId
            // With saved addresses present, every suggestion ends up unchecked. Otherwise only the
            // clicked item can be checked, and it flips. For example, with A checked, clicking B
            // gives A false and B true, and clicking B again gives B false.
            it.copy(checkboxModel = it.checkboxModel.copy(isChecked = savedAddresses.isEmpty() && isClicked && !it.checkboxModel.isChecked))
        },
    )

    /**
     * For the phone field the flag is set on the nested phoneNoModel, because the country code
     * part has no focus flag of its own.
     */
    private fun ContactFormModel.onFocusChanged(hasFocus: Boolean, type: ContactFormModel.InputType): ContactFormModel = when (type) {
        ContactFormModel.InputType.FirstName -> {
            copy(
                firstNameInputFieldModel = this.firstNameInputFieldModel.copy(isFocused = hasFocus),
            )
        }
        ContactFormModel.InputType.LastName -> {
            copy(
                lastNameInputFieldModel = this.lastNameInputFieldModel.copy(isFocused = hasFocus),
            )
        }
        ContactFormModel.InputType.Phone -> {
            copy(
                phoneInputFieldModel = this.phoneInputFieldModel.copy(
                    phoneNoModel = this.phoneInputFieldModel.phoneNoModel.copy(isFocused = hasFocus),
                ),
            )
        }

        ContactFormModel.InputType.Email -> {
            copy(
                emailInputFieldModel = this.emailInputFieldModel.copy(isFocused = hasFocus),
            )
        }
    }

    /**
     * Without a cached payload the state keeps its defaults and nothing else is loaded.
     */
    private suspend fun loadCachedData(syntax: Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>) {
        val cachedPayload =
            c2cPayloadCachedService.getC2CPayloadCachedData() ?: return

        val stepTwo = cachedPayload.stepTwo

        // Addresses come from the address cache, not from a network call. A stored
        // selectedAddressId of -1 checks the first cached address.
        syntax.reduce {
            state.copy(
                dropOffLocationType = cachedPayload.stepOne.dropOffLocationType,
                senderContactData = getSenderData(stepTwo.accountInfo, stepTwo),
                savedAddressesModel = getSavedAddressesContainerModel(
                    addressCache.getCachedAddressList(),
                    stepTwo.selectedAddressId,
                    null,
                ),
            )
        }
    }

    /**
     * Loading is turned on before the request and turned off after the result is handled, on both
     * the success and the error path.
     */
    private suspend fun getSuggestedAddresses(syntax: Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>) {
        syntax.postSideEffect(C2CStepTwoSideEffects.Loading(true))

        val suggestedAddresses = suggestedAddressesRepository.getSuggestedAddresses()

        // This reduce does not use the fetched list. It only re-evaluates the existing suggestion
        // checks and clears them all when saved addresses exist.
        syntax.reduce {
            state.copy(
                addressEmptyStateModel = state.addressEmptyStateModel.copy(
                    listOfSuggestedAddress =
                    state.addressEmptyStateModel.listOfSuggestedAddress.map {
                        it.copy(
                            checkboxModel = it.checkboxModel.copy(
                                isChecked = state.savedAddressesModel.addresses.isEmpty() &&
                                    it.checkboxModel.isChecked,
                            ),
                        )
                    },
                ),
            )
        }

        // A successful result is stored only in the suggested address cache. An error is posted to
        // the view, and the cache stays empty, so the next onViewCreated fetches again.
        when (suggestedAddresses) {
            is Resource.Success -> c2cSuggestedAddressesCachedDataService.setSuggestedAddressesCachedData(suggestedAddresses.data)
            is Resource.Error -> postError(suggestedAddresses.data)
        }
        syntax.postSideEffect(C2CStepTwoSideEffects.Loading(false))
    }

    /**
     * Reloads the logistic services and reports whether the request succeeded.
     */
    internal suspend fun getNewAwbServices(onResult: suspend (Boolean) -> Unit) {
        // onResult gets true only for Resource.Success. An error is also posted to the view before
        // onResult receives false.
        val logisticServicesResource = c2cRepository.getLogisticServices()
        if (logisticServicesResource is Resource.Error) {
            postError(logisticServicesResource.data)
        }
        onResult(logisticServicesResource is Resource.Success)
    }

    private fun getSavedAddressesContainerModel(
        addresses: List<AddressResponse>,
        selectedAddressId: Int,
        estimatedCost: Double?,
    ): SavedAddressesContainerModel {
        // Each AddressResponse becomes one AddressItemModel, keeping the order of the list. The
        // index matters only for the default selection.
        val addressItems = addresses.mapIndexed { index, addressResponse ->
            val phoneNumber = addressResponse.phoneNumber ?: ""
            // The dial code is derived from the stored phone number. A missing number is treated
            // as an empty string.
            val countryCode = countryService.getCountryFromPhoneNumber(phoneNumber).dialCode
            // replace removes every occurrence of the dial code in the number, not only a leading
            // one.
            val phoneNumberWithoutPrefix = phoneNumber.replace(countryCode, "")
            // without a stored selection the first address is selected
            val isSelected =
                (selectedAddressId == -1 && index == 0) || addressResponse.addressId == selectedAddressId
            val alias = addressResponse.getAlias(languageProviderService)

            AddressItemModel(
                addressResponse.addressId,
                CheckboxModel(isSelected, true),
                AddressItemModel.ItemType(alias, AddressTags.mapFromAlias(alias)),
                addressResponse.address ?: "",
                "",
                addressResponse.postalCode,
                CountyAndCityPickerModel(
                    addressResponse.countyName ?: "",
                    addressResponse.countyId,
                    addressResponse.cityName ?: "",
                    addressResponse.cityId,
                ),
                addressResponse.lastName ?: "",
                addressResponse.firstName ?: "",
                countryCode,
                phoneNumberWithoutPrefix,
                isSelected && (estimatedCost ?: 0.0) > 0.0,
                addressResponse.isFavourite == true,
            )
        }

        // The add address button is visible whatever the list holds, including an empty list.
        return SavedAddressesContainerModel(addressItems, isAddNewAddressButtonVisible = true)
    }

    /**
     * Sender data typed in a previous session takes precedence over the account data.
     */
    private fun getSenderData(accountInfo: AccountInfo?, stepTwo: C2CStepPayload.StepTwo): ContactFormModel {
        val accountFirstName = accountInfo?.firstName ?: ""
        val accountLastName = accountInfo?.lastName ?: ""
        val accountPhoneNumber = accountInfo?.phoneNumber ?: ""
        // Account values are computed first as fallbacks. The dial code found from the account
        // phone is then stripped from that number.
        var phoneCountryCode = countryService.getCountryFromPhoneNumber(accountPhoneNumber).dialCode
        var phoneNumberWithoutPrefix = accountPhoneNumber.replace(phoneCountryCode, "")
        var email = accountInfo?.email ?: ""

        val senderContactDetails = stepTwo.senderContactDetails
        // Each field is chosen on its own: a non-empty stored value wins over the account value. A
        // stored first name with an empty stored last name therefore mixes sources.
        val firstName =
            if (senderContactDetails.firstName.isNotEmpty()) senderContactDetails.firstName else accountFirstName
        val lastName =
            if (senderContactDetails.lastName.isNotEmpty()) senderContactDetails.lastName else accountLastName
        // A stored phone number also brings its stored country code, so the number and the code
        // always come from the same source.
        if (senderContactDetails.phoneNumber.isNotEmpty()) {
            phoneCountryCode = senderContactDetails.phoneCountryCode
            phoneNumberWithoutPrefix = senderContactDetails.phoneNumber.replace(phoneCountryCode, "")
        }
        if (senderContactDetails.email.isNotEmpty()) {
            email = senderContactDetails.email
        }

        // Without account info the default form is returned and any stored sender details are
        // discarded, even though they were read above.
        if (accountInfo == null) {
            return ContactFormModel.default()
        }

        return ContactFormModel(
            BasicInputFieldModel(lastName),
            BasicInputFieldModel(firstName),
            PhoneNumberInputFieldModel(
                countryCode = phoneCountryCode,
                phoneNoModel = BasicInputFieldModel(phoneNumberWithoutPrefix),
            ),
            BasicInputFieldModel(email),
            ContactFormModel.ContactFormType.Sender,
        )
    }

    private suspend fun logStepAnalyticEvent(
        syntax: Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>,
        deliveryType: DeliveryType,
    ) {
        // Posts the sender details event with a logged-in user type and the service type taken
        // from deliveryType.
        syntax.postSideEffect(
            C2CStepTwoSideEffects.LogAnalyticEvent(
                FirebaseAnalyticsEvent.Custom(
                    FirebaseCustomEventName.C2C_SENDER_DETAILS,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.USER_TYPE to FirebaseParamStringValue.LOGGED.value,
                        FirebaseCustomParamKey.C2C_SERVICE_TYPE to deliveryType.toAnalyticEventParamString().value,
                    ),
                ),
            ),
        )
    }

    /**
     * Launches its own intent, so plain suspend functions such as estimateCost can report errors
     * without a syntax scope.
     */
    internal fun postError(exception: AppException) = intent {
        postSideEffect(C2CStepTwoSideEffects.Error(exception))
    }

    /**
     * Returns the validator's message, or an empty string when the email is valid.
     */
    private fun validateEmailAddress(email: String): String =
        validateEmail(email, textInputValidationService)?.message ?: ""

    /**
     * Returns the validator's message, or an empty string when the name is valid.
     */
    private fun validateNameField(name: String): String =
        validateName(name, textInputValidationService)?.message ?: ""

    private suspend fun isDataValid(syntax: Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>): Boolean {
        // Reads the current state snapshot directly from the container instead of through
        // syntax.state.
        val currentState = container.stateFlow.value
        val savedAddressesModel = currentState.savedAddressesModel
        val contactInputModel = currentState.senderContactData
        // For Home, any saved address or a checked suggestion is enough, and the contact form is
        // not validated. For other types, all four contact fields must pass.
        return if (currentState.dropOffLocationType == DropOffLocationType.Home) {
            savedAddressesModel.addresses.isNotEmpty() ||
                container.stateFlow.value.addressEmptyStateModel.listOfSuggestedAddress.find {
                    it.checkboxModel.isChecked
                } != null
        } else {
            isValidClientData(syntax, contactInputModel)
        }
    }

    private suspend fun isValidClientData(
        syntax: Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>,
        model: ContactFormModel,
    ): Boolean {
        var isValid = true

        // All four validators run even after one fails, so every invalid field gets its message in
        // one pass.
        val firstNameErrorMsg = validateName(model.firstNameInputFieldModel.input, textInputValidationService)?.message.orEmpty()

        if (firstNameErrorMsg.isNotEmpty()) {
            isValid = false
        }

        val lastNameErrorMsg = validateName(model.lastNameInputFieldModel.input, textInputValidationService)?.message.orEmpty()

        if (lastNameErrorMsg.isNotEmpty()) {
            isValid = false
        }

        // A null country code is validated as an empty string.
        val phoneErrorMsg = validatePhoneNumber(model.phoneInputFieldModel.phoneNoModel.input, model.phoneInputFieldModel.countryCode.orEmpty(), textInputValidationService)?.message.orEmpty()

        if (phoneErrorMsg.isNotEmpty()) {
            isValid = false
        }

        val emailErrorMsg = validateEmail(model.emailInputFieldModel.input, textInputValidationService)?.message.orEmpty()

        if (emailErrorMsg.isNotEmpty()) {
            isValid = false
        }

        // Messages are written only when something failed. When all fields pass, earlier messages
        // are not cleared here but by onValueChanged as the fields are edited.
        if (!isValid) {
            displayClientDataError(
                syntax,
                firstNameErrorMsg,
                lastNameErrorMsg,
                phoneErrorMsg,
                emailErrorMsg,
            )
        }

        return isValid
    }

    private suspend fun displayClientDataError(
        syntax: Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>,
        firstNameErrorMsg: String,
        lastNameErrorMsg: String,
        phoneErrorMsg: String,
        emailErrorMsg: String,
    ) {
        // All four fields get a message. An empty message clears the error of a field that now
        // passes.
        syntax.reduce {
            state.copy(
                senderContactData = state.senderContactData.copy(
                    firstNameInputFieldModel = state.senderContactData.firstNameInputFieldModel.copy(
                        errorMessage = firstNameErrorMsg,
                    ),
                    lastNameInputFieldModel = state.senderContactData.lastNameInputFieldModel.copy(
                        errorMessage = lastNameErrorMsg,
                    ),
                    phoneInputFieldModel = state.senderContactData.phoneInputFieldModel.copy(
                        phoneNoModel = state.senderContactData.phoneInputFieldModel.phoneNoModel.copy(
                            errorMessage = phoneErrorMsg,
                        ),
                    ),
                    emailInputFieldModel = state.senderContactData.emailInputFieldModel.copy(
                        errorMessage = emailErrorMsg,
                    ),
                ),
            )
        }
    }

    private fun saveToPayload() {
        // Without a cached payload nothing is saved, and the estimate that follows in
        // saveToPayloadAndEstimateCost also finds no payload.
        val cachedPayload =
            c2cPayloadCachedService.getC2CPayloadCachedData() ?: return

        val isCysafenType =
            cachedPayload.stepOne.dropOffLocationType == DropOffLocationType.Cysafen

        val stepTwo = cachedPayload.stepTwo
        val currentState = container.stateFlow.value
        val contactInputModel = currentState.senderContactData

        // An item with a null checkboxModel counts as unchecked. With no checked item the id below
        // becomes -1.
        val selectedSavedAddress: AddressItemModel? =
            currentState.savedAddressesModel.addresses
                .firstOrNull { it.checkboxModel?.isChecked == true }

        // -1 marks "no saved address selected". loadCachedData and refreshAddressList read it as
        // "select the first address".
        val selectedAddressId: Int = selectedSavedAddress?.addressId ?: -1

        val selectedSuggestedAddressItemModel: SuggestedAddressItemModel? =
            currentState.addressEmptyStateModel.listOfSuggestedAddress
                .find { it.checkboxModel.isChecked }

        val selectedSuggestedAddress: SuggestedAddressDetails? = selectedSuggestedAddressItemModel?.address

        // -1 marks "no suggestion selected". getPickupCityId and the name fallbacks below rely on
        // this value.
        val selectedSuggestedAddressId: Int = selectedSuggestedAddress?.addressId ?: -1

        // Cysafen stores an empty address. Otherwise the checked saved address is used whenever
        // saved addresses exist, and the checked suggested address only when there are none.
        val savedAddressToCache: Address =
            if (isCysafenType) {
                // For Cysafen the sender address is replaced with a default Address, so an address
                // chosen earlier is not kept.
                Address()
            } else {
                // Saved addresses take precedence even when none is checked. In that case every
                // field falls back to empty text or -1.
                if (currentState.savedAddressesModel.addresses.isNotEmpty()) {
                    Address(
                        street = selectedSavedAddress?.streetAndNumber.orEmpty(),
                        buildingDetails = selectedSavedAddress?.buildingDetails.orEmpty(),
                        cityId = selectedSavedAddress?.cityAndCountyModel?.cityId ?: -1,
                        cityName = selectedSavedAddress?.cityAndCountyModel?.city.orEmpty(),
                        countyId = selectedSavedAddress?.cityAndCountyModel?.countyId ?: -1,
                        countyName = selectedSavedAddress?.cityAndCountyModel?.county.orEmpty(),
                        postalCode = selectedSavedAddress?.postalCode?.takeIf { it.isNotBlank() },
                    )
                } else {
                    Address(
                        street = selectedSuggestedAddress?.address.orEmpty(),
                        buildingDetails = "", // suggested addresses do not have building details
                        cityId = selectedSuggestedAddress?.cityId ?: -1,
                        cityName = selectedSuggestedAddress?.cityName.orEmpty(),
                        countyId = selectedSuggestedAddress?.countyId ?: -1,
                        countyName = selectedSuggestedAddress?.countyName.orEmpty(),
                        postalCode = selectedSuggestedAddress?.postalCode?.takeIf { it.isNotBlank() },
                    )
                }
            }

        // cysafen uses the data typed by the user, otherwise the selected address or the account data
        val firstName = if (isCysafenType) {
            // Cysafen takes the name typed in the form; other types take the saved address name,
            // else the account name only when a suggested address is selected, else an empty
            // string.
            contactInputModel.firstNameInputFieldModel.input
        } else {
            selectedSavedAddress?.firstName ?: (stepTwo.accountInfo.takeIf { selectedSuggestedAddressId != -1 }?.firstName) ?: ""
        }

        val lastName = if (isCysafenType) {
            contactInputModel.lastNameInputFieldModel.input
        } else {
            selectedSavedAddress?.lastName ?: (stepTwo.accountInfo.takeIf { selectedSuggestedAddressId != -1 }?.lastName) ?: ""
        }

        // if a saved address was selected (has addressId != -1) then the selected phone country is the comming from the selected address
        val phoneCountryCode = if (isCysafenType) {
            // A null country code from the form is derived from the dial code of the typed number
            // instead.
            contactInputModel.phoneInputFieldModel.countryCode
                ?: contactInputModel.phoneInputFieldModel.phoneNoModel.input
                    .let(countryService::getCountryFromPhoneNumber)
                    .dialCode
        } else {
            // With a suggestion or no selection the code is empty, so the account phone number is
            // stored with an empty country code.
            selectedSavedAddress?.countryCode ?: ""
        }

        // The trailing cleanPrefix applies to the result of the whole if-else, so both the Cysafen
        // number (already passed through removePrefix) and the stored or account number are
        // cleaned with the same country code.
        val phoneNumberWithoutPrefix = if (isCysafenType) {
            // removePrefix strips the code only when the number starts with it. Any other
            // occurrence stays for the following cleanPrefix.
            contactInputModel.phoneInputFieldModel.phoneNoModel.input.removePrefix(
                phoneCountryCode,
            )
        } else {
            selectedSavedAddress?.phoneNumber ?: (stepTwo.accountInfo.takeIf { selectedSuggestedAddressId != -1 }?.phoneNumber) ?: ""
        }.cleanPrefix(phoneCountryCode)

        val email = if (isCysafenType) {
            contactInputModel.emailInputFieldModel.input
        } else {
            // Outside Cysafen the account email is used whatever address is selected, empty when
            // the account has none.
            stepTwo.accountInfo?.email
                ?: (stepTwo.accountInfo.takeIf { selectedSuggestedAddressId != -1 }?.email) ?: ""
        }

        // The international format is built from the cleaned number and its code. A null result is
        // stored as an empty string.
        val phoneNumberInInternationalFormat = formatToInternationalFullPhoneNumber(
            phoneNumber = phoneNumberWithoutPrefix,
            prefix = phoneCountryCode,
            countryService = countryService,
        ).orEmpty()

        // build contact details
        val senderAccountInfo = ContactDetails(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumberWithoutPrefix,
            phoneCountryCode = phoneCountryCode,
            phoneNumberInternationalFormat = phoneNumberInInternationalFormat,
            email = email,
            type = ContactDetails.Type.Sender,
        )

        // The text date is taken from the info header currently on screen, and is empty when no
        // pickup estimate has been shown yet.
        val updatedPickUpEstimateTime = stepTwo.pickUpEstimateTime.copy(
            textDate = currentState.bottomContainerModel.infoData?.date.orEmpty(),
        )

        // Only the listed stepTwo fields are replaced. Step one, step three and the other stepTwo
        // values are copied unchanged.
        c2cPayloadCachedService.setC2CCachedPayloadData(
            c2CPayload = cachedPayload.copy(
                stepTwo = stepTwo.copy(
                    senderContactDetails = senderAccountInfo,
                    senderAddress = savedAddressToCache,
                    selectedAddressId = selectedAddressId,
                    selectedSuggestedAddressId = selectedSuggestedAddressId,
                    pickUpEstimateTime = updatedPickUpEstimateTime,
                ),
            ),
        )
    }

    private fun saveTimeEstimationToPayload(
        response: EstimatePickUpDeliveryDatesResponse,
        textDate: String,
    ) {
        // Without a cached payload the estimate is not stored, but the on-screen header set by the
        // caller is kept.
        val cachedPayload =
            c2cPayloadCachedService.getC2CPayloadCachedData() ?: return

        // Only pickUpEstimateTime changes, taking the response's pickup date and the display text
        // positionally. Everything else set by saveToPayload is kept.
        c2cPayloadCachedService.setC2CCachedPayloadData(
            c2CPayload = cachedPayload.copy(
                stepTwo = cachedPayload.stepTwo.copy(
                    pickUpEstimateTime = cachedPayload.stepTwo.pickUpEstimateTime.copy(
                        response.pickupEstimationDate,
                        textDate,
                    ),
                ),
            ),
        )
    }

    /**
     * @return true if all went correct and no errors were sent when estimating cost
     */
    private suspend fun saveToPayloadAndEstimateCost(): Boolean {
        // The payload must be saved first, because getPickupCityId reads the sender address
        // written here.
        saveToPayload()
        val cachedPayloadData =
            c2cPayloadCachedService.getC2CPayloadCachedData()

        // Only Home triggers network estimates. Cysafen or a missing payload returns true at once.
        // For Home, a null or error result from estimateCost gives false.
        return when (cachedPayloadData?.stepOne?.dropOffLocationType) {
            DropOffLocationType.Home -> {
                estimateCost() is Resource.Success
            }
            else -> true
        }
    }

    suspend fun estimateCost(): Resource<EstimateCostResponse>? {
        // A null result from the service is passed through. The caller then counts it as failure,
        // and no error side effect is posted.
        return when (val estimateCostResource = estimateCostService.estimateCost()) {
            is Resource.Success -> {
                // The cost is applied in a separate intent, so this suspend function does not need
                // a syntax scope.
                intent { displayCostEstimation(estimateCostResource.data) }
                // Awaited before returning, so the Success result comes back only after the pickup
                // date request. A failure there does not change the returned result.
                estimatePickUpDates()
                estimateCostResource
            }

            is Resource.Error -> {
                postError(estimateCostResource.data)

                estimateCostResource
            }

            null -> null
        }
    }

    suspend fun estimatePickUpDates() {
        // Without a pickup city id no date request is sent, and the info header keeps its previous
        // text.
        val pickupCityId = getPickupCityId() ?: return

        val cachedPayloadData = c2cPayloadCachedService.getC2CPayloadCachedData()
        // A recipient city id of -1, meaning step three has no city yet, becomes null, so the
        // request is sent with a pickup city only.
        val recipientCityId = cachedPayloadData
            ?.stepThree?.recipientAddress?.cityId
            ?.takeIf { it != -1 }

        val pickUpAndDeliveryDatesRequest = EstimatePickUpDeliveryDatesRequestBody(
            pickupCityId = pickupCityId,
            deliveryCityId = recipientCityId,
        )

        val estimatePickUpDatesResult = c2cRepository.estimatePickUpAndDeliveryDates(
            pickUpAndDeliveryDatesRequest,
        )

        when (estimatePickUpDatesResult) {
            is Resource.Error ->
                postError(estimatePickUpDatesResult.data)
            is Resource.Success ->
                intent {
                    // The reduce runs before the save, so the text date read from state below is
                    // the one just formatted from this response.
                    reduce {
                        state.handleSuccessfulPickUpDateEstimation(estimatePickUpDatesResult.data)
                    }
                    saveTimeEstimationToPayload(
                        estimatePickUpDatesResult.data,
                        state.bottomContainerModel.infoData?.date.orEmpty(),
                    )
                }
        }
    }

    /**
     * Reads the sender address that saveToPayload stored, not the on-screen selection.
     */
    private suspend fun getPickupCityId(): Int? {
        val cachedPayloadData = c2cPayloadCachedService.getC2CPayloadCachedData()
        val selectedSenderAddress = cachedPayloadData?.stepTwo?.senderAddress
        val selectedSuggestedAddressId = cachedPayloadData?.stepTwo?.selectedSuggestedAddressId

        // without a city id the city is looked up by its name and county
        return if (
            selectedSenderAddress != null &&
            selectedSenderAddress.cityId == -1 &&
            selectedSuggestedAddressId == -1
        ) {
            // Used only for a stored address without a city id while no suggestion is selected. A
            // failed lookup returns null, and estimatePickUpDates then stops.
            geolocationRepository.getCity(
                selectedSenderAddress.cityName,
                selectedSenderAddress.countyName,
            )?.id
        } else {
            // Returns the stored city id as it is. This can be -1 when a suggestion is selected
            // without a city id, and null when there is no payload or no sender address.
            c2cPayloadCachedService.getC2CPayloadCachedData()?.stepTwo?.senderAddress?.cityId
        }
    }
}
