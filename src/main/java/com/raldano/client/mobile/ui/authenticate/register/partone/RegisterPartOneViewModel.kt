/*
 * Drives the first registration step with Orbit MVI. UI events update RegisterPartOneUiState
 * through reduce, while navigation, errors and loading changes are sent out as side effects.
 * Typing and loss of focus keep the phone field and its error message current. The continue action
 * checks the phone number and terms acceptance, formats the number in international form and asks
 * OtpRepository to send a code on the IO dispatcher. On success it moves to part two with that
 * number, a timestamp and the email consent choice.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.formatToInternationalFullPhoneNumber
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class RegisterPartOneViewModel @Inject constructor(
    private val textInputValidationService: TextInputValidationService,
    private val countryService: CountryService,
    private val otpRepository: OtpRepository,
    private val localizedResourceService: LocalizedResourceService,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : ContainerHost<RegisterPartOneUiState, RegisterPartOneSideEffects>, ViewModel() {
    /**
     * State starts from RegisterPartOneUiState.default(), and every handler below reads and copies
     * it inside its intent.
     */
    override val container: Container<RegisterPartOneUiState, RegisterPartOneSideEffects> = container(RegisterPartOneUiState.default())

    // The value is a pair of (phone number input, country code)
    fun onPhoneNumberFieldChanged(value: Any) = blockingIntent {
        val pair = value as Pair<*, *>
        val phoneInput = pair.first as String
        val countryCode = pair.second as String
        reduce {
            state.copy(
                phoneInputFieldModel = state.phoneInputFieldModel.copy(
                    countryCode = countryCode,
                    phoneNoModel = state.phoneInputFieldModel.phoneNoModel.copy(
                        input = phoneInput,
                    ),
                ),
            )
        }
    }

    fun onFocusChanged(isFocused: Boolean) {
        // Gaining focus changes nothing; only losing it checks the current input against the
        // current country code.
        if (isFocused) return
        intent {
            reduce {
                // A null result from validatePhoneNumber means the number is valid and becomes an
                // empty errorMessage, which clears any earlier error.
                state.copy(
                    phoneInputFieldModel = state.phoneInputFieldModel.copy(
                        phoneNoModel = state.phoneInputFieldModel.phoneNoModel.copy(
                            isFocused = false,
                            errorMessage = validatePhoneNumber(
                                state.phoneInputFieldModel.phoneNoModel.input,
                                state.phoneInputFieldModel.countryCode,
                                textInputValidationService,
                            )?.message.orEmpty(),
                            input = state.phoneInputFieldModel.phoneNoModel.input,
                        ),
                    ),
                )
            }
        }
    }

    fun onContinueClick() = intent {
        // isDataValid has already marked every failing field, so returning here leaves those
        // errors on screen.
        if (!isDataValid())
            return@intent

        // A null result means the number could not be formatted. Loading is turned off, an
        // InvalidPhoneNumberFormat error is posted, the field shows the localized format message,
        // and the intent ends before any network call.
        val internationalPhone = formatToInternationalFullPhoneNumber(
            state.phoneInputFieldModel.phoneNoModel.input,
            state.phoneInputFieldModel.countryCode.toString(),
            countryService
        ) ?: run {
            postLoading(false)
            postSideEffect(RegisterPartOneSideEffects.Error(AppException.InvalidPhoneNumberFormat))
            reduce {
                state.copy(
                    phoneInputFieldModel = state.phoneInputFieldModel.copy(
                        phoneNoModel = state.phoneInputFieldModel.phoneNoModel.copy(
                            errorMessage = localizedResourceService.getString(
                                R.string.invalid_phone_number_format,
                            )
                        )
                    )
                )
            }

            return@intent
        }

        // Loading is sent as a side effect before the request and turned off after the result is
        // handled, on both branches.
        postLoading(true)

        // The OTP request runs on the injected IO dispatcher, and the intent resumes once it
        // finishes.
        val result = withContext(ioDispatcher) {
            otpRepository.sendOtpCode(internationalPhone)
        }

        when (result) {
            is Resource.Success -> {
                // The email consent choice becomes part two's initial value, and the current time
                // in milliseconds goes along as a timestamp.
                val emailInitialValue = state.emailConsentCheckboxModel.isChecked
                val timeStamp = Calendar.getInstance().timeInMillis
                navigate(RegisterPartOneSideEffects.Navigation.ToRegisterPartTwo(internationalPhone, timeStamp, emailInitialValue))
            }

            is Resource.Error -> {
                // For an error result, data holds the AppException shown by the screen.
                postError(result.data)
            }
        }

        postLoading(false)
    }

    /**
     * Both checks always run, because each result is stored before the final AND, so a bad number
     * and unaccepted terms are flagged together. For example, an empty failureMessage with an
     * unchecked box sets only the checkbox error and returns false.
     */
    private suspend fun Syntax<RegisterPartOneUiState, RegisterPartOneSideEffects>.isDataValid(): Boolean {
        val failureMessage = validatePhoneNumber(
            state.phoneInputFieldModel.phoneNoModel.input,
            state.phoneInputFieldModel.countryCode,
            textInputValidationService,
        )?.message.orEmpty()
        val isPhoneNumberValid = failureMessage.isEmpty().also {
            if (!it) {
                reduce { state.copy(
                    phoneInputFieldModel = state.phoneInputFieldModel.copy(
                        phoneNoModel = state.phoneInputFieldModel.phoneNoModel.copy(errorMessage = failureMessage)
                    )
                ) }
            }
        }

        val areTermsAndConditionsAccepted = state.termsAndConditionsCheckboxModel.isChecked
            .also {
                if (!it) {
                    reduce { state.copy(isTermsAndConditionsCheckboxErrorVisible = true) }
                }
            }

        return isPhoneNumberValid && areTermsAndConditionsAccepted
    }

    private suspend fun Syntax<RegisterPartOneUiState, RegisterPartOneSideEffects>.navigate(
        navigation: RegisterPartOneSideEffects.Navigation
    ) {
        postSideEffect(navigation)
    }

    private suspend fun Syntax<RegisterPartOneUiState, RegisterPartOneSideEffects>.postError(exception: AppException) {
        postSideEffect(RegisterPartOneSideEffects.Error(exception))
    }

    private suspend fun Syntax<RegisterPartOneUiState, RegisterPartOneSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(RegisterPartOneSideEffects.Loading(isLoading))
    }

    fun onEmailConsentCheckChange(isChecked: Boolean) = intent {
        reduce {
            state.copy(
                emailConsentCheckboxModel = state.emailConsentCheckboxModel.copy(
                    isChecked = isChecked
                )
            )
        }
    }

    /**
     * Any toggle hides the terms error, even unchecking; isDataValid shows it again on the next
     * continue.
     */
    fun onTermsAndConditionsCheckChange(isChecked: Boolean) = intent {
        reduce {
            state.copy(
                termsAndConditionsCheckboxModel = state.termsAndConditionsCheckboxModel.copy(
                    isChecked = isChecked
                ),
                isTermsAndConditionsCheckboxErrorVisible = false
            )
        }
    }

    fun onBackIconClick() {
        intent {
            navigate(RegisterPartOneSideEffects.Navigation.GoBack)
        }
    }

    /**
     * Opens the terms page through a navigation side effect that carries its address; the screen
     * decides how to show it.
     */
    fun onTermsAndConditionsClick() {
        intent {
            navigate(
                RegisterPartOneSideEffects.Navigation.ToTermsAndConditions(
                    "https://courier.example/termeni-si-conditii-mobile-app/"
                )
            )
        }
    }
}
