/*
 * Backs the account screen with an Orbit container. The container holds the editable name, email
 * and phone fields in MyAccountUiState, and loading, errors, feedback and navigation go out as
 * MyAccountSideEffects. Account data is loaded once when the view model is created. The text
 * fields are checked when they lose focus and again before a save. The public handlers cover
 * saving, changing the password, deleting the account behind a confirmation sheet, and going back.
 */
package com.raldano.client.mobile.ui.myaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.okta.webauthenticationui.WebAuthenticationClient
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.parseNetworkException
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.validateEmail
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container


/**
 * The dispatcher and ClarityService are used only in init, so they are plain constructor
 * parameters rather than fields.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val textInputValidationService: TextInputValidationService,
    private val authService: AuthService,
    private val countryService: CountryService,
    private val analyticsEventHandlerService: AnalyticsEventHandlerService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<MyAccountUiState, MyAccountSideEffects> {

    /**
     * Every reducer below copies from this default state, so fields that are never loaded or
     * edited keep their defaults.
     */
    override val container: Container<MyAccountUiState, MyAccountSideEffects> =
        container(MyAccountUiState.default())

    init {
        clarityService.setScreenName(this)
        // Starts the load as soon as the view model is built, so the fields fill in without
        // waiting for any screen event.
        viewModelScope.launch(ioDispatcher) {
            loadAccountInformation()
        }
    }

    /**
     * Runs all four validators instead of stopping at the first failure, so every bad field gets
     * its own message; a null validation result becomes an empty message, which counts as valid.
     * The phone number is checked together with its stored dial code.
     */
    private fun Syntax<MyAccountUiState, MyAccountSideEffects>.addressDataIsValid(): Boolean {
        var result = true
        val firstNameError =
            validateName(state.firstName.input, textInputValidationService)
                ?.message
                ?: ""

        if (firstNameError.isNotEmpty()) {
            result = false
        }

        val lastNameError = validateName(state.lastName.input, textInputValidationService)
            ?.message
            ?: ""

        if (lastNameError.isNotEmpty()) {
            result = false
        }

        val emailError = validateEmail(state.email.input, textInputValidationService)
            ?.message
            ?: ""
        if (emailError.isNotEmpty()) {
            result = false
        }

        val phoneNumberError = validatePhoneNumber(
            state.phoneNumber.phoneNoModel.input,
            state.phoneNumber.countryCode,
            textInputValidationService
        )?.message
            ?: ""

        if (phoneNumberError.isNotEmpty()) {
            result = false
        }

        // On failure, all four messages are written, and passing fields get an empty message,
        // which clears an old error. The write is queued as its own intent, so the Boolean is
        // returned without waiting for it.
        if (!result) {
            intent {
                reduce {
                    state.copy(
                        firstName = state.firstName.copy(errorMessage = firstNameError),
                        lastName = state.lastName.copy(errorMessage = lastNameError),
                        email = state.email.copy(errorMessage = emailError),
                        phoneNumber = state.phoneNumber.copy(
                            phoneNoModel = state.phoneNumber.phoneNoModel.copy(errorMessage = phoneNumberError)
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * Queues the delete-account analytics event tagged with the menu location. It is called before
     * the delete request, so the event is added whatever the outcome.
     */
    private fun cacheDeleteAccountEvent() {
        val event = FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.DELETE_ACCOUNT, mutableMapOf(
            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MENU.value
        ))

        analyticsEventHandlerService.addEvent(event)
    }

    /**
     * Wraps the fetch in loading on/off side effects. Missing first or last names become empty
     * inputs.
     */
    private fun loadAccountInformation() = intent {
        postLoading(true)

        val accountInfo = accountRepository.getAccountInformation()
        var dialCode = ""
        // The country lookup gives the dial code used to split the stored number. For example,
        // with +40712345678 and a dial code of +40, the field input becomes 712345678 and
        // countryCode becomes +40.
        val dialCodePhoneNumber = countryService.getCountryFromPhoneNumber(accountInfo.phoneNumber).dialCode
        dialCode = dialCodePhoneNumber
        // the stored number carries the dial code; the field shows it apart
        val justPhoneNumber = accountInfo.phoneNumber.replace(dialCodePhoneNumber, "")
        reduce {
            state.copy(
                firstName = state.firstName.copy(input = accountInfo.firstName.orEmpty()),
                lastName = state.lastName.copy(input = accountInfo.lastName.orEmpty()),
                email = state.email.copy(input = accountInfo.email),
                phoneNumber = state.phoneNumber.copy(
                    phoneNoModel = state.phoneNumber.phoneNoModel.copy(input = justPhoneNumber),
                    countryCode = dialCode
                )
            )
        }
        postLoading(false)
    }

    /**
     * These helpers extend Syntax, so they can only be called inside an intent block.
     */
    private suspend fun Syntax<MyAccountUiState, MyAccountSideEffects>.postError(ex: AppException) {
        postSideEffect(MyAccountSideEffects.Error(ex))
    }

    private suspend fun Syntax<MyAccountUiState, MyAccountSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(MyAccountSideEffects.Loading(isLoading))
    }

    // region Event Handlers

    fun onAccountFieldChanged(type: MyAccountFieldType, value: Any?) = blockingIntent {
        // A blocking intent applies the reduction before returning, so typed text reaches state in
        // step with the keyboard. Field types other than the three names and email leave state
        // unchanged, so the phone input is not edited here.
        reduce {
            when (type) {
                MyAccountFieldType.FirstName -> state.copy(firstName = state.firstName.copy(input = value.toString()))
                MyAccountFieldType.LastName -> state.copy(lastName = state.lastName.copy(input = value.toString()))
                MyAccountFieldType.Email -> state.copy(email = state.email.copy(input = value.toString()))
                else -> state
            }
        }
    }

    /**
     * Validation runs only when a field loses focus; gaining focus returns at once and leaves any
     * shown error in place.
     */
    fun onAccountFieldFocusChanged(type: MyAccountFieldType, isFocused: Boolean) {
        if (isFocused) return
        intent {
            reduce {
                when (type) {
                    MyAccountFieldType.FirstName -> state.copy(
                        firstName = state.firstName.copy(
                            errorMessage = validateName(state.firstName.input, textInputValidationService)?.message ?: ""
                        )
                    )
                    MyAccountFieldType.LastName -> state.copy(
                        lastName = state.lastName.copy(
                            errorMessage = validateName(state.lastName.input, textInputValidationService)?.message ?: ""
                        )
                    )
                    MyAccountFieldType.Email -> state.copy(
                        email = state.email.copy(
                            errorMessage = validateEmail(state.email.input, textInputValidationService)?.message ?: ""
                        )
                    )
                    else -> state
                }
            }
        }
    }

    /**
     * Only opens the confirmation sheet; nothing is deleted until onDeleteConfirmed.
     */
    fun onAccountDeleteClick() = intent { reduce { state.copy(isDeleteConfirmationBottomSheetVisible = true) } }

    fun onBackIconClick() = intent { postSideEffect(MyAccountSideEffects.Navigation.GoBack) }

    /**
     * If the user cancels the web flow, nothing is shown. Any other exception is converted with
     * parseNetworkException and posted as an Error side effect.
     */
    fun onChangePasswordClick() = intent {
        try {
            authService.changePassword()
            postSideEffect(MyAccountSideEffects.FeedbackMessage.PasswordChanged)
        } catch (e: Exception) {
            if (e is WebAuthenticationClient.FlowCancelledException) return@intent
            postError(e.parseNetworkException())
        }
    }

    fun onDeleteConfirmed() = intent {
        postLoading(true)

        cacheDeleteAccountEvent()

        // Account information is fetched again so the delete path can be chosen by idp. Any idp
        // other than the one compared here signs out through AuthService and deletes there; that
        // idp deletes through the repository instead.
        val accountInfo = accountRepository.getAccountInformation()
        val isDeleted = if (accountInfo.idp != "oauth-eMag") {
            authService.signOutAndDeleteAccount()
        } else {
            accountRepository.deleteAccount()
        }

        // On failure the confirmation sheet stays open, and only the failure message is posted.
        if (!isDeleted) {
            postSideEffect(MyAccountSideEffects.FeedbackMessage.AccountDeleteFailed)
        } else {
            reduce { state.copy(isDeleteConfirmationBottomSheetVisible = false) }
            postSideEffect(MyAccountSideEffects.FeedbackMessage.AccountDeletedSuccessfully)
        }

        // Loading is turned off and GoToSplash is posted whether or not the delete succeeded.
        postLoading(false)
        postSideEffect(MyAccountSideEffects.Navigation.GoToSplash)
    }

    fun onDeleteDenied() = intent { reduce { state.copy(isDeleteConfirmationBottomSheetVisible = false) } }

    /**
     * An invalid form returns before any loading side effect, so the screen shows only the field
     * errors.
     */
    fun onSaveAccountClick() = intent {
        if (!addressDataIsValid()) return@intent

        postLoading(true)
        // Inputs are trimmed before sending; the phone number is not part of this update.
        val accountResponse = accountRepository.updateAccountInformation(
            state.firstName.input.trim(),
            state.lastName.input.trim(),
            state.email.input.trim()
        )
        postLoading(false)

        // An Error resource carries its AppException in data, which is posted as an error; any
        // other result counts as Success.
        if (accountResponse is Resource.Error) {
            postError(accountResponse.data)
        } else {
            postSideEffect(MyAccountSideEffects.Success)
        }
    }

    // endregion
}
