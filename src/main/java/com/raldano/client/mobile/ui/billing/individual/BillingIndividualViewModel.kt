/*
 * Drives the individual billing form with Orbit. On start it fills the state from the repository's
 * cached entry, or marks the form as new. Edits, focus losses, delete and submit each run as
 * intents that reduce the state and post side effects, and every network call is wrapped between
 * Loading(true) and Loading(false). Fields are checked one at a time when they lose focus, and all
 * together in validateForm. A flag read from the navigation route decides where a successful save
 * leads.
 */
package com.raldano.client.mobile.ui.billing.individual

import org.orbitmvi.orbit.blockingIntent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.billing.BillingScreen
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePostalCode
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.validation.InvalidTextInput
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.syntax.IntentContext
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class BillingIndividualViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val billingCachedDataService: BillingCachedDataService,
    private val geolocationRepository: GeolocationRepository,
    private val textInputValidationService: TextInputValidationService,
    private val localizedResourceService: LocalizedResourceService,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<BillingIndividualUiState, BillingIndividualSideEffects> {

    /**
     * Init blocks and property initializers run in declaration order, so the screen name is set
     * before the route is read and the container is built.
     */
    init {
        clarityService.setScreenName(this)
    }

    /**
     * Read from the typed navigation route in the saved state; when true, a successful save goes
     * on to the payment component instead of back to billing selection.
     */
    private val partOfPaymentFlow = savedStateHandle.toRoute<BillingScreen.BillingIndividualScreen>().isPartOfPaymentFlow

    override val container = container<BillingIndividualUiState, BillingIndividualSideEffects>(
        initialState = BillingIndividualUiState.default(),
        onCreate = {
            intent {
                // A cached entry of another BillingData kind counts as no entry, so the form opens
                // as a new individual entry.
                val billingData = billingRepository.getCachedBillingData() as? BillingData.Individual

                reduce {
                    // For a new form only isAddNewData changes, which later makes validateForm add
                    // instead of update; the delete button stays hidden.
                    if(billingData == null) {
                        // We couldn't find any cached data to display
                        state.copy(
                            isAddNewData = true
                        )
                    } else {
                        // Show the cached data
                        state.update(billingData)
                    }
                }
            }
        }
    )

    /**
     * blockingIntent applies the reduction before returning, so the field's state keeps pace with
     * each keystroke.
     */
    fun onInputChange(inputType: IndividualBillingFormModel.InputType, newValue: Any) = blockingIntent {
        return@blockingIntent reduce { updateState(type = inputType, newValue = newValue) }
    }

    /**
     * Gaining focus does nothing; on losing it, that field's own rule runs and its error is shown,
     * while its text stays as it is.
     */
    fun onInputFocusChange(inputType: IndividualBillingFormModel.InputType, isFocused: Boolean) {
        if (isFocused) {
            return
        }
        intent {
            reduce { updateState(type = inputType, newValue = this@BillingIndividualViewModel) }
        }
    }

    fun displayDeleteConfirmationBottomSheet() = intent {
        reduce { state.copy(isDeleteConfirmationBottomSheetVisible = true) }
    }

    fun dismissDeleteConfirmationBottomSheet() = intent {
        reduce { state.copy(isDeleteConfirmationBottomSheetVisible = false) }
    }

    /**
     * The confirmation sheet is closed first, so it is hidden whatever follows, even when there is
     * nothing to delete.
     */
    fun deleteData() = intent {
        reduce { state.copy(isDeleteConfirmationBottomSheetVisible = false) }

        // With nothing cached the intent ends here, before any loading indicator is shown, so no
        // Loading(false) is needed.
        val toBeDeleteItem = billingRepository.getCachedBillingData() ?: return@intent
        postSideEffect(BillingIndividualSideEffects.Loading(true))

        when(val response = billingRepository.deleteBillingData(toBeDeleteItem.id)) {
            is Resource.Success -> {
                // Clear the cache in case this is the current billing item as well
                if(toBeDeleteItem.id == billingCachedDataService.getIndividualBillingData()?.id) {
                    // Only the individual cache is cleared, and only when its id matches: deleting
                    // id 7 while the cached individual entry is id 9 leaves that entry in place.
                    billingCachedDataService.clearIndividualBillingCached()
                }

                postSideEffect(BillingIndividualSideEffects.LogAnalyticEvent(
                    FirebaseAnalyticsEvent.Custom(
                        name = FirebaseCustomEventName.C2C_DELETE_BILLING_DATA
                    )
                ))
                postSideEffect(BillingIndividualSideEffects.Navigation.ToBillingSelection)
            }
            is Resource.Error -> {
                // On failure the screen stays on the form with its input, and the error goes to
                // the screen to show.
                postSideEffect(BillingIndividualSideEffects.Error(response.data))
            }
        }

        postSideEffect(BillingIndividualSideEffects.Loading(false))
    }

    /**
     * Runs outside any intent on the state as it is at call time and collects an error for every
     * field; only then does it start one intent, which either writes all errors at once or saves.
     */
    fun validateForm() {
        val currentState = container.stateFlow.value

        val firstNameError = validateName(currentState.firstNameInputFieldModel.input, textInputValidationService)
        val isFirstNameValid = firstNameError == null

        val lastNameError = validateName(currentState.lastNameInputFieldModel.input, textInputValidationService)
        val isLastNameValid = lastNameError == null

        // County and city follow their own rule: both must be picked, and the error text comes
        // from localized resources instead of an InvalidTextInput.
        val countyError = if(currentState.cityAndCountyModel.county.isEmpty() || currentState.cityAndCountyModel.city.isEmpty()) {
            localizedResourceService.getString(AppResources.string.billingDetails_countyError)
        } else {
            ""
        }
        // Here an empty string marks the picker as valid, while for the other fields null means
        // valid.
        val isCountyAndCityValid = countyError.isEmpty()

        val addressError = validateAddress(currentState.addressInputFieldModel.input, textInputValidationService)
        val isAddressValid = addressError == null

        // With no postal code model, validation is skipped and the postal code counts as valid.
        val postalCodeError = currentState
            .postalCodeInputFieldModel
            ?.input
            ?.let { validatePostalCode(it, textInputValidationService) }
        val isPostalCodeValid = postalCodeError == null

        // All five checks must pass: one failure, for example an empty county alone, sends the
        // whole form to the error branch.
        val isFormValid = isFirstNameValid &&
                isLastNameValid &&
                isCountyAndCityValid &&
                isAddressValid &&
                isPostalCodeValid

        if(!isFormValid) {
            // Invalid data inserted
            intent {
                // Every field's error is rewritten, so fields that are now valid get an empty
                // message and errors from earlier attempts disappear.
                reduce {
                    state.copy(
                        firstNameInputFieldModel = state.firstNameInputFieldModel.copy(
                            errorMessage = firstNameError?.message ?: ""
                        ),
                        lastNameInputFieldModel = state.lastNameInputFieldModel.copy(
                            errorMessage = lastNameError?.message ?: ""
                        ),
                        cityAndCountyModel = state.cityAndCountyModel.copy(
                            errorMessage = countyError
                        ),
                        addressInputFieldModel = state.addressInputFieldModel.copy(
                            errorMessage = addressError?.message ?: ""
                        ),
                        postalCodeInputFieldModel = state.postalCodeInputFieldModel?.copy(
                            errorMessage = postalCodeError?.message.orEmpty()
                        )
                    )
                }
            }
        } else {
            // All form data is correct
            // Prepare for sending the data to the API
            intent {
                postSideEffect(BillingIndividualSideEffects.Loading(true))

                val billingDataToSave = billingRepository.getCachedBillingData()

                // Only a cached individual entry supplies an id; otherwise billingAddressId is 0.
                val toBeSaved = (billingDataToSave as? BillingData.Individual)
                val state = container.stateFlow.value

                // Names and the address are trimmed before sending; without a postal code model,
                // the postal code is taken from the cached city whose id matches cityId, and it is
                // null if no city matches.
                val billingDataRequestBody = BillingDataRequestBody(
                    billingAddressId = toBeSaved?.id ?: 0,
                    isLegalPerson = false,
                    firstName = state.firstNameInputFieldModel.input.trim(),
                    lastName = state.lastNameInputFieldModel.input.trim(),
                    countyId = state.cityAndCountyModel.countyId,
                    countyName= state.cityAndCountyModel.county,
                    cityId = state.cityAndCountyModel.cityId,
                    cityName = state.cityAndCountyModel.city,
                    address = state.addressInputFieldModel.input.trim(),
                    postalCode = state.postalCodeInputFieldModel?.input?.trim() ?: geolocationRepository
                        .getCachedCitiesList()
                        .firstOrNull { it.id == state.cityAndCountyModel.cityId }
                        ?.postalCode,
                    companyVAT = null,
                    companyRegistrationNumber = null,
                    companyName = null
                )

                // isAddNewData, set in onCreate when nothing was cached, picks add; otherwise the
                // entry is updated under the id chosen above.
                val updateOrAddNewResource = if(!state.isAddNewData) {
                    billingRepository.updateBillingData(billingDataRequestBody)
                } else {
                    billingRepository.addNewBillingData(billingDataRequestBody)
                }

                when(updateOrAddNewResource) {
                    is Resource.Success<*> -> {
                        // In the payment flow, the saved entry becomes the primary cached billing
                        // data before the move to the payment component.
                        if(partOfPaymentFlow) {
                            val newData = updateOrAddNewResource.data as BillingData
                            billingCachedDataService.setPrimaryBillingData(newData)
                            postSideEffect(BillingIndividualSideEffects.Navigation.ToPaymentComponent)
                        } else {
                            postSideEffect(BillingIndividualSideEffects.Navigation.ToBillingSelection)
                        }
                    }
                    is Resource.Error -> {
                        postSideEffect(BillingIndividualSideEffects.Error(updateOrAddNewResource.data))
                    }
                }

                postSideEffect(BillingIndividualSideEffects.Loading(false))
            }
        }
    }

    /** The form filled from an existing entry, which can then be deleted. */
    private fun BillingIndividualUiState.update(billingData: BillingData.Individual) = copy(
        isAddNewData = false,
        isDeleteButtonVisible = true,
        firstNameInputFieldModel = firstNameInputFieldModel.copy(input = billingData.firstName),
        lastNameInputFieldModel = lastNameInputFieldModel.copy(input = billingData.lastName),
        cityAndCountyModel = cityAndCountyModel.copy(
            county = billingData.countyName,
            countyId = billingData.countyId,
            city = billingData.cityName,
            cityId = billingData.cityId,
        ),
        addressInputFieldModel = addressInputFieldModel.copy(input = billingData.streetAddress),
        postalCodeInputFieldModel = billingData.postalCode?.let { BasicInputFieldModel(input = it) },
    )

    /**
     * A String is the field's new text and clears its error; a county and city pick replaces the
     * picker; this view model as the value means the field lost focus, so only its rule is checked.
     */
    private fun IntentContext<BillingIndividualUiState>.updateState(
        type: IndividualBillingFormModel.InputType,
        newValue: Any,
    ): BillingIndividualUiState {
        val check = newValue === this@BillingIndividualViewModel
        // For FirstName, an edit with "Ana" sets the input to "Ana" and clears the error, while a
        // check keeps the input and sets the error to the rule's message, or empty when the rule
        // returns null. A non-String edit keeps the old input but still clears the error.
        fun BasicInputFieldModel.edit(rule: (String) -> InvalidTextInput?) =
            if (check) copy(errorMessage = rule(input)?.message.orEmpty())
            else copy(input = newValue as? String ?: input, errorMessage = "")
        return when (type) {
            IndividualBillingFormModel.InputType.FirstName -> state.copy(
                firstNameInputFieldModel = state.firstNameInputFieldModel.edit { validateName(it, textInputValidationService) }
            )
            IndividualBillingFormModel.InputType.LastName -> state.copy(
                lastNameInputFieldModel = state.lastNameInputFieldModel.edit { validateName(it, textInputValidationService) }
            )
            IndividualBillingFormModel.InputType.Address -> state.copy(
                addressInputFieldModel = state.addressInputFieldModel.edit { validateAddress(it, textInputValidationService) }
            )
            // A missing postal code model is replaced by the default one before editing, so the
            // first edit or focus loss on this field creates it, and validateForm checks it from
            // then on.
            IndividualBillingFormModel.InputType.PostalCode -> state.copy(
                postalCodeInputFieldModel = (state.postalCodeInputFieldModel ?: BasicInputFieldModel.default())
                    .edit { validatePostalCode(it, textInputValidationService) }
            )
            // Any value that is not a picker model, including the focus-loss marker, leaves the
            // state unchanged, so these two fields are never checked on focus loss.
            IndividualBillingFormModel.InputType.County, IndividualBillingFormModel.InputType.City ->
                (newValue as? CountyAndCityPickerModel)?.let { state.copy(cityAndCountyModel = it.copy(errorMessage = "")) }
                    ?: state
        }
    }

    /**
     * After the base cleanup, the shared billing cache service is told to clear its cache whenever
     * this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        billingCachedDataService.clearCached()
    }
}
