/*
 * Drives a screen for adding, editing or deleting a business billing profile on Orbit MVI: form
 * data lives in the container state, and loading, navigation, errors and analytics go out as side
 * effects. The initial state is built from cached business billing data when it exists and the
 * screen is not a dialog. Typed text and focus loss both pass through updateState. A company id
 * lookup fills the other fields and sets businessValidated, which submit and focus handling read
 * to decide whether to look up again. validateForm either writes error messages into state or
 * sends an add or update request built from the current state.
 */
package com.raldano.client.mobile.ui.billing.business

import org.orbitmvi.orbit.blockingIntent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.billing.BillingScreen
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateCompanyName
import com.raldano.client.mobile.ui.common.validation.validateCompanyRegistrationNo
import com.raldano.client.mobile.ui.common.validation.InvalidTextInput
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.syntax.IntentContext
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt supplies the repositories and services, and the SavedStateHandle carries the navigation
 * route that sets this screen's mode.
 */
@HiltViewModel
class BillingBusinessViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val billingCachedDataService: BillingCachedDataService,
    private val geolocationRepository: GeolocationRepository,
    private val textInputValidationService: TextInputValidationService,
    private val localizedResourceService: LocalizedResourceService,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    ContainerHost<BillingBusinessUiState, BillingBusinessSideEffects> {

    /**
     * The route's isDialogScreen and isPartOfPaymentFlow flags are read again later, at init,
     * after a lookup and after a successful submit.
     */
    private val screen = savedStateHandle.toRoute<BillingScreen.BillingBusinessScreen>()
    /**
     * This is assigned in init only after the initial state is built. validateForm and
     * generateRequestBody read container.stateFlow.value directly, outside any intent, so they see
     * the most recently reduced state.
     */
    override val container: Container<BillingBusinessUiState, BillingBusinessSideEffects>

    /**
     * True when the form starts from cached business data or a company lookup succeeded. Editing
     * the id or a failed lookup sets it back to false, so later submits and focus losses run the
     * lookup again.
     */
    private var businessValidated = false

    init {
        // Cached business data is ignored when the screen is shown as a dialog
        val cachedBillingData = billingRepository.getCachedBillingData()
            .takeUnless { screen.isDialogScreen } as? BillingData.Business
        // Each cached field is locked when it already has a value and left editable when blank.
        // For example, a cached address "Main St" gives a disabled address field, while an empty
        // registration number stays enabled. The picker is enabled when either the city name or
        // the county name is empty.
        val initialState = if (cachedBillingData != null) {
            // Cached data counts as already validated, so a submit does not wait on a lookup.
            // onCreate still refreshes it through validateCachedScreenData.
            businessValidated = true
            BillingBusinessUiState.default().copy(
                isAddNewData = false,
                isDeleteButtonVisible = true,
                companyIdInputFieldModel = BasicInputFieldModel(cachedBillingData.companyVat),
                nameInputFieldModel = BasicInputFieldModel(
                    input = cachedBillingData.companyName,
                    isEnabled = cachedBillingData.companyName.isEmpty()
                ),
                noRegInputFieldModel = BasicInputFieldModel(
                    input = cachedBillingData.companyRegistrationNumber,
                    isEnabled = cachedBillingData.companyRegistrationNumber.isEmpty()
                ),
                cityAndCountyModel = CountyAndCityPickerModel(
                    cachedBillingData.countyName,
                    cachedBillingData.countyId,
                    cachedBillingData.cityName,
                    cachedBillingData.cityId,
                    cachedBillingData.cityName.isEmpty() || cachedBillingData.countyName.isEmpty()
                ),
                addressInputFieldModel = BasicInputFieldModel(
                    input = cachedBillingData.address,
                    isEnabled = cachedBillingData.address.isEmpty()
                )
            )
        } else {
            // isDialogScreen is set only in this branch, because cached data is never used in
            // dialog mode.
            BillingBusinessUiState.default().copy(
                isAddNewData = true,
                isDialogScreen = screen.isDialogScreen
            )
        }
        // Orbit's onCreate hook re-runs the company lookup for a prefilled id, which refreshes the
        // cached fields from the lookup result.
        container = container(
            initialState = initialState,
            onCreate = { validateCachedScreenData() }
        )
    }

    /**
     * The id comes from the cached business data, or 0 when nothing is cached. The postal code is
     * looked up by cityId in the cached city list and is null when no city matches. Text fields
     * are trimmed, so " Acme " is sent as "Acme".
     */
    private fun generateRequestBody(): BillingDataRequestBody {
        val cachedBillingData = billingRepository.getCachedBillingData() as? BillingData.Business
        val uiState = container.stateFlow.value

        return BillingDataRequestBody(
            cachedBillingData?.id ?: 0,
            true,
            null,
            null,
            uiState.cityAndCountyModel.countyId,
            uiState.cityAndCountyModel.county,
            uiState.cityAndCountyModel.cityId,
            uiState.cityAndCountyModel.city,
            uiState.addressInputFieldModel.input.trim(),
            geolocationRepository.getCachedCitiesList()
                .firstOrNull { it.id == uiState.cityAndCountyModel.cityId }
                ?.postalCode,
            uiState.companyIdInputFieldModel.input.trim(),
            uiState.noRegInputFieldModel.input.trim(),
            uiState.nameInputFieldModel.input.trim()
        )
    }

    // Prefers the new value unless it is empty and not forced, then falls back to the old one
    private fun getValidInputField(newValue: String?, oldValue: String?, forceNewValue: Boolean): String =
        if (!newValue.isNullOrEmpty() || forceNewValue) newValue ?: "" else oldValue ?: ""

    /**
     * A non-empty lookup value replaces the input and locks the field. A null or empty value keeps
     * the typed text and leaves the field editable. Either way the error is cleared. For example,
     * a lookup name "Acme" becomes the locked input "Acme", and a null name keeps "Ac" editable.
     */
    private fun BasicInputFieldModel.fromLookup(value: String?) =
        copy(input = getValidInputField(value, input, false), errorMessage = "", isEnabled = value.isNullOrEmpty())

    /**
     * A String is the field's new text and clears its error; a county and city pick replaces the
     * picker; this view model as the value means the field lost focus, so only its rule is checked
     * (a company id that changed is looked up again).
     */
    private fun IntentContext<BillingBusinessUiState>.updateState(
        type: BusinessBillingFormModel.InputType,
        newValue: Any,
    ): BillingBusinessUiState {
        // Compares by identity against this view model, which onInputFocusChange passes in as the
        // focus-loss marker.
        val check = newValue === this@BillingBusinessViewModel
        // On focus loss, the rule runs on the current input and its message, or an empty string,
        // becomes the error. On a change, a String replaces the input, any other value keeps it,
        // and the error is cleared.
        fun BasicInputFieldModel.edit(rule: (String) -> InvalidTextInput?) =
            if (check) copy(errorMessage = rule(input)?.message.orEmpty())
            else copy(input = newValue as? String ?: input, errorMessage = "")
        return when (type) {
            BusinessBillingFormModel.InputType.CUI -> {
                // Any edit to the id drops the validated flag, so the next focus loss or submit
                // looks the company up again.
                if (!check) businessValidated = false
                else if (!businessValidated && state.companyIdInputFieldModel.input.isNotBlank()) {
                    // The lookup runs as its own intent. Its result is reduced later, on top of
                    // the state returned here.
                    getBusinessDetailsByCompanyId(state.companyIdInputFieldModel.input.trim())
                }
                state.copy(companyIdInputFieldModel = state.companyIdInputFieldModel.edit {
                    textInputValidationService.validateBusinessId(it.trim())?.let(::InvalidTextInput)
                })
            }
            BusinessBillingFormModel.InputType.Name -> state.copy(
                nameInputFieldModel = state.nameInputFieldModel.edit { validateCompanyName(it, textInputValidationService) }
            )
            BusinessBillingFormModel.InputType.NoReg -> state.copy(
                noRegInputFieldModel = state.noRegInputFieldModel.edit { validateCompanyRegistrationNo(it, textInputValidationService) }
            )
            BusinessBillingFormModel.InputType.Address -> state.copy(
                addressInputFieldModel = state.addressInputFieldModel.edit { validateAddress(it, textInputValidationService) }
            )
            // Only a CountyAndCityPickerModel value changes state. Focus loss on these fields
            // passes this view model, which is not a picker, so the state is returned unchanged.
            BusinessBillingFormModel.InputType.County, BusinessBillingFormModel.InputType.City ->
                (newValue as? CountyAndCityPickerModel)?.let { state.copy(cityAndCountyModel = it.copy(errorMessage = "")) }
                    ?: state
        }
    }

    fun onInputChange(inputType: BusinessBillingFormModel.InputType, newValue: Any) {
        // blockingIntent applies each keystroke's reduce without the usual intent dispatch, so
        // typed text reaches the state in order.
        blockingIntent {
            reduce { updateState(inputType, newValue) }
        }
    }

    fun onInputFocusChange(inputType: BusinessBillingFormModel.InputType, isFocused: Boolean) {
        // Only losing focus triggers validation, and gaining focus does nothing.
        if (isFocused) return

        intent {
            reduce { updateState(inputType, this@BillingBusinessViewModel) }
        }
    }

    fun deleteData() = intent {
        // The dialog flag is cleared before the cache check, so it is cleared even when nothing is
        // deleted.
        reduce { state.copy(isDialogScreen = false) }
        // With no cached billing data, the intent ends here without showing or hiding loading.
        val cachedBilling = billingRepository.getCachedBillingData() ?: return@intent

        postSideEffect(BillingBusinessSideEffects.Loading(true))

        when (val request = billingRepository.deleteBillingData(cachedBilling.id)) {
            is Resource.Success -> {
                // The cached-service business entry is cleared only if it is the record just
                // deleted.
                if (billingCachedDataService.getBusinessBillingData()?.id == cachedBilling.id) {
                    billingCachedDataService.clearBusinessBillingCached()
                }
                postSideEffect(
                    BillingBusinessSideEffects.LogAnalyticEvent(
                        FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_DELETE_BILLING_DATA)
                    )
                )
                postSideEffect(BillingBusinessSideEffects.Navigation.ToBillingSelection)
            }

            is Resource.Error -> {
                postSideEffect(BillingBusinessSideEffects.Error(request.data))
            }
        }

        // Loading is hidden after both success and error.
        postSideEffect(BillingBusinessSideEffects.Loading(false))
    }

    /**
     * Works on a snapshot of the state. Error messages are computed for every field, but a
     * disabled name, registration number or address does not affect validity.
     */
    fun validateForm() {
        var isValid = true
        val uiState = container.stateFlow.value
        val companyIdErrorMessage: String
        // Without a validated company, the submit always fails. An empty id shows the localized
        // error. A non-empty id starts a lookup, passing the input untrimmed, and the user must
        // submit again once it succeeds.
        if (!businessValidated) {
            if (uiState.companyIdInputFieldModel.input.isEmpty()) {
                companyIdErrorMessage = localizedResourceService.getString(R.string.validationError_invalidCUI)
                isValid = false
            } else {
                companyIdErrorMessage = ""
                getBusinessDetailsByCompanyId(uiState.companyIdInputFieldModel.input)
                isValid = false
            }
        } else {
            companyIdErrorMessage = ""
        }
        val nameErrorMessage = validateCompanyName(uiState.nameInputFieldModel.input, textInputValidationService)
        // Disabled fields were filled from the cache or a lookup, so their rule result does not
        // block submission.
        if (uiState.nameInputFieldModel.isEnabled) {
            isValid = nameErrorMessage == null && isValid
        }
        val registerNoErrorMessage =
            validateCompanyRegistrationNo(uiState.noRegInputFieldModel.input, textInputValidationService)
        if (uiState.noRegInputFieldModel.isEnabled) {
            isValid = registerNoErrorMessage == null && isValid
        }
        val billingCountyErrorMessage: String
        // A missing county or city fails the form only while the picker is enabled.
        if (uiState.cityAndCountyModel.county.isEmpty() || uiState.cityAndCountyModel.city.isEmpty()) {
            if (uiState.cityAndCountyModel.isEnabled) {
                isValid = false
                billingCountyErrorMessage =
                    localizedResourceService.getString(R.string.billingDetails_countyError)
            } else {
                billingCountyErrorMessage = ""
            }
        } else {
            billingCountyErrorMessage = ""
        }
        val addressErrorMessage =
            validateAddress(uiState.addressInputFieldModel.input, textInputValidationService)
        if (uiState.addressInputFieldModel.isEnabled) {
            isValid = addressErrorMessage == null && isValid
        }

        // When the form is invalid, all five error messages are written, including messages for
        // disabled fields. The messages come from the snapshot and are applied to the state
        // current at reduce time.
        if (!isValid) {
            val nameError = nameErrorMessage?.message ?: ""
            val registerNoError = registerNoErrorMessage?.message ?: ""
            val addressError = addressErrorMessage?.message ?: ""
            intent {
                reduce {
                    state.copy(
                        companyIdInputFieldModel = state.companyIdInputFieldModel.copy(
                            errorMessage = companyIdErrorMessage
                        ),
                        nameInputFieldModel = state.nameInputFieldModel.copy(
                            errorMessage = nameError
                        ),
                        noRegInputFieldModel = state.noRegInputFieldModel.copy(
                            errorMessage = registerNoError
                        ),
                        cityAndCountyModel = state.cityAndCountyModel.copy(
                            errorMessage = billingCountyErrorMessage
                        ),
                        addressInputFieldModel = state.addressInputFieldModel.copy(
                            errorMessage = addressError
                        )
                    )
                }
            }
        } else {
            intent {
                postSideEffect(BillingBusinessSideEffects.Loading(true))

                // isAddNewData picks add or update. Cached data and a successful lookup both set
                // it.
                val request = if (!state.isAddNewData) {
                    billingRepository.updateBillingData(generateRequestBody())
                } else {
                    billingRepository.addNewBillingData(generateRequestBody())
                }

                when (request) {
                    is Resource.Success -> {
                        // Inside the payment flow, the returned billing data becomes the primary
                        // billing record before navigating to payment. Otherwise the user returns
                        // to billing selection.
                        if (screen.isPartOfPaymentFlow) {
                            billingCachedDataService.setPrimaryBillingData(request.data)
                            postSideEffect(BillingBusinessSideEffects.Navigation.ToPaymentComponent)
                        } else {
                            postSideEffect(BillingBusinessSideEffects.Navigation.ToBillingSelection)
                        }
                    }

                    is Resource.Error -> {
                        postSideEffect(BillingBusinessSideEffects.Error(request.data))
                    }
                }

                // Loading is hidden after both outcomes of the request.
                postSideEffect(BillingBusinessSideEffects.Loading(false))
            }
        }
    }

    /**
     * Uses the same lookup condition as the id's focus-loss path in updateState, but checks
     * isNotEmpty instead of isNotBlank, so an id of only spaces still triggers a lookup here.
     */
    fun onCompanyIdFocusChange(isFocused: Boolean) {
        val companyIdInput = container.stateFlow.value.companyIdInputFieldModel.input
        if (companyIdInput.isNotEmpty() && !isFocused && !businessValidated) {
            getBusinessDetailsByCompanyId(companyIdInput)
        }
    }

    fun setDraggable(isDraggable: Boolean) = intent {
        postSideEffect(BillingBusinessSideEffects.IsDraggable(isDraggable))
    }

    fun displayDeleteConfirmationBottomSheet() = intent {
        reduce {
            state.copy(isDeleteConfirmationBottomSheetVisible = true)
        }
    }

    fun dismissDeleteConfirmationBottomSheet() = intent {
        reduce {
            state.copy(isDeleteConfirmationBottomSheetVisible = false)
        }
    }

    /**
     * On success, this marks the company as validated and merges the company's details into the
     * form. A general network error is shown on the id field, and any other error goes out as an
     * Error side effect.
     */
    private fun getBusinessDetailsByCompanyId(companyId: String) = intent {
        postSideEffect(BillingBusinessSideEffects.Loading(true))
        // Read before the request, and used to decide between add and update once the lookup
        // succeeds.
        val existingData = billingRepository.getCachedBillingData() as? BillingData.Business

        when (val result = billingRepository.validateBusinessByIdentifier(companyId)) {
            is Resource.Success -> {
                businessValidated = true
                reduce {
                    state.copy(
                        companyIdInputFieldModel = state.companyIdInputFieldModel.copy(
                            input = companyId,
                            errorMessage = ""
                        ),
                        // The company's registered details fill the form; a detail the lookup
                        // lacks keeps what was typed and stays editable.
                        nameInputFieldModel = state.nameInputFieldModel.fromLookup(result.data.companyName),
                        noRegInputFieldModel = state.noRegInputFieldModel.fromLookup(result.data.companyRegistrationNumber),
                        addressInputFieldModel = state.addressInputFieldModel.fromLookup(result.data.address),
                        cityAndCountyModel = if (result.data.countyId != null && result.data.cityId != null) {
                            // The picker is replaced only when the lookup returns both ids. Names
                            // the lookup lacks keep their current value, and the picker stays
                            // enabled if either name was missing.
                            CountyAndCityPickerModel(
                                getValidInputField(result.data.countyName, state.cityAndCountyModel.county, false),
                                result.data.countyId,
                                getValidInputField(result.data.cityName, state.cityAndCountyModel.city, false),
                                result.data.cityId,
                                result.data.countyName.isNullOrEmpty() || result.data.cityName.isNullOrEmpty()
                            )
                        } else state.cityAndCountyModel,
                        isAddNewData = existingData == null || screen.isDialogScreen
                    )
                }
            }

            is Resource.Error -> {
                // A failed lookup leaves the company unvalidated, so a later submit or focus loss
                // retries it.
                businessValidated = false
                // A general network exception is shown inline under the id, or as an empty string
                // when it has no description. Every other error goes to the screen as an Error
                // side effect.
                when (result.data) {
                    is AppException.NetworkException.GeneralNetworkException -> reduce {
                        state.copy(
                            companyIdInputFieldModel = state.companyIdInputFieldModel.copy(
                                errorMessage = result.data.description ?: ""
                            )
                        )
                    }

                    else -> {
                        postSideEffect(BillingBusinessSideEffects.Error(result.data))
                    }
                }
            }
        }

        // Loading is hidden after every lookup outcome.
        postSideEffect(BillingBusinessSideEffects.Loading(false))
    }

    /**
     * On a new form the id is empty, so no lookup runs.
     */
    private fun validateCachedScreenData() = intent {
        if (state.companyIdInputFieldModel.input.isNotEmpty()) {
            getBusinessDetailsByCompanyId(state.companyIdInputFieldModel.input)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the whole billing cache held by the service when the view model is destroyed, not
        // only the business entry.
        billingCachedDataService.clearCached()
    }
}
