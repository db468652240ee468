/*
 * Runs a form where the user enters a neighbour's name, address and phone number for the shipment
 * whose awbId comes from the navigation arguments, and sends them to the repository. Keystrokes
 * and focus loss update the Orbit state through reduce. The submit step validates all three fields
 * and either shows their errors or opens a confirmation bottom sheet. Confirming calls
 * redirectToNeighbour, which sends the data on the IO dispatcher and reports the outcome only
 * through side effects. redirectToNeighbour does not validate again; it sends whatever the form
 * state holds when it runs.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.RedirectToNeighbourBody
import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatToInternationalFullPhoneNumber
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class RedirectToNeighbourViewModel @Inject constructor(
    internal val textInputValidationService: TextInputValidationService,
    private val redirectToNeighbourRepository: RedirectToNeighbourRepository,
    private val inAppReviewService: InAppReviewService,
    private val countryService: CountryService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    clarityService: ClarityService
) : ViewModel(), ContainerHost<RedirectToNeighbourUiState, RedirectToNeighbourSideEffects> {

    init {
        // This runs during construction, before the container and fragmentArgs below are
        // initialised, so it must not depend on either of them.
        clarityService.setScreenName(this)
    }

    override val container = container<RedirectToNeighbourUiState, RedirectToNeighbourSideEffects>(
        initialState = RedirectToNeighbourUiState.default()
    )

    /**
     * This is initialised after the container, in declaration order, and is read only when
     * redirectToNeighbour builds its request.
     */
    private val fragmentArgs = RedirectToNeighbourFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * blockingIntent applies the reduce before it returns, so rapid edits reach the state in the
     * order they were typed. The value is passed through untyped, and the state decides how to
     * read it for each input type.
     */
    fun onFieldChanged(inputType: NeighbourFormModel.InputType, value: Any) = blockingIntent {
        reduce {
            state.onFieldChanged(
                fieldType = inputType,
                inputValue = value
            )
        }
    }

    fun onFieldFocusChanged(inputType: NeighbourFormModel.InputType, isFocused: Boolean) {
        // Gaining focus changes nothing; a field is checked only when the user leaves it.
        if (isFocused) return

        intent {
            reduce {
                state.onFieldFocusLost(
                    fieldType = inputType,
                    redirectToNeighbourViewModel = this@RedirectToNeighbourViewModel
                )
            }
        }
    }

    fun onBackIconClick() {
        intent {
            postSideEffect(RedirectToNeighbourSideEffects.Navigation.GoBack)
        }
    }

    fun displayConfirmationBottomSheet() = intent {
        // Each validator returns an error or null, and orEmpty turns that into a string where
        // empty means valid. All three run even after a failure, so every error appears at once.
        val nameErrorMessage = validateName(
            input = state.formModel.nameInputFieldModel.input,
            validationService = textInputValidationService
        )?.message.orEmpty()

        var isFormValid = nameErrorMessage.isEmpty()

        val addressErrorMessage = validateAddress(
            address = state.formModel.addressInputFieldModel.input,
            textInputValidationService = textInputValidationService,
            canBeEmpty = true
        )?.message.orEmpty()

        if (addressErrorMessage.isNotEmpty()) isFormValid = false

        val phoneNumberErrorMessage = validatePhoneNumber(
            input = state.formModel.phoneInputFieldModel.phoneNoModel.input,
            countryCode = state.formModel.phoneInputFieldModel.countryCode,
            validationService = textInputValidationService
        )?.message.orEmpty()

        if (phoneNumberErrorMessage.isNotEmpty()) isFormValid = false

        if (!isFormValid) {
            // The errors are shown from a separate intent
            intent {
                reduce {
                    state.showErrorMessages(
                        nameErrorMessage = nameErrorMessage,
                        addressErrorMessage = addressErrorMessage,
                        phoneNumberErrorMessage = phoneNumberErrorMessage
                    )
                }
            }
            // Returning here keeps the confirmation sheet closed while errors are shown.
            return@intent
        }

        reduce {
            state.displayConfirmationBottomSheet()
        }
    }

    fun dismissConfirmationBottomSheet() = intent {
        reduce {
            state.dismissConfirmationBottomSheet()
        }
    }

    fun redirectToNeighbour() = intent {
        // This launches its own intent, so closing the sheet is queued separately and is not
        // awaited before loading starts.
        dismissConfirmationBottomSheet()
        postSideEffect(RedirectToNeighbourSideEffects.Loading(isVisible = true))

        val response = withContext(ioDispatcher) {
            redirectToNeighbourRepository.sendNeighbourInformation(
                awbId = fragmentArgs.awbId,
                reroutingNeighbourNotes = state.formModel.run {
                    RedirectToNeighbourBody(
                        reroutingNeighbourNotes = buildString {
                            append(nameInputFieldModel.input.trim()).append(";")
                            append(addressInputFieldModel.input.trim()).append(";")
                            append(
                                phoneInputFieldModel.run {
                                    // The local phone input is combined with the selected country
                                    // code into a full international number before it is sent.
                                    formatToInternationalFullPhoneNumber(
                                        phoneNumber = phoneNoModel.input,
                                        prefix = countryCode,
                                        countryService = countryService
                                    )
                                }
                            )
                        }
                    )
                }
            )
        }

        when (response) {
            is Resource.Success -> {
                val analyticsEvent = FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.REDIRECT_NEIGHBOUR,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.OPTION_DELIVER.value
                    )
                )
                // On success the loader is not hidden here; the analytics event, the review check
                // and navigation home follow in that order.
                postSideEffect(RedirectToNeighbourSideEffects.LogAnalyticsEvent(analyticsEvent))
                inAppReviewService.checkDisplayReviewDialog()
                postSideEffect(RedirectToNeighbourSideEffects.Navigation.ToHome)
            }

            is Resource.Error -> {
                // The loader is hidden before the error is posted, and the error carries the
                // response's data.
                postSideEffect(RedirectToNeighbourSideEffects.Loading(isVisible = false))
                postSideEffect(RedirectToNeighbourSideEffects.Error(response.data))
            }
        }
    }
}
