package com.raldano.client.mobile.ui.authenticate.register.parttwo

import org.orbitmvi.orbit.syntax.IntentContext

// State changes of the SMS-code step, applied inside reduce { }.

/** A code read from the SMS fills the field (empty when none matched) and clears the error. */
internal fun IntentContext<RegisterPartTwoUiState>.onAutofillCodeSuccess(autofillCode: String?) =
    state.copy(codeInputModel = state.codeInputModel.copy(code = autofillCode.orEmpty()), isCodeErrorVisible = false)

/** Typing replaces the code and hides the error until the next validation. */
internal fun IntentContext<RegisterPartTwoUiState>.onCodeChanged(input: String) =
    state.copy(codeInputModel = state.codeInputModel.copy(code = input), isCodeErrorVisible = false)

internal fun IntentContext<RegisterPartTwoUiState>.onOtpCodeValidationError() =
    state.copy(isCodeErrorVisible = true)

internal fun IntentContext<RegisterPartTwoUiState>.onCountdownActive(isActive: Boolean) =
    state.copy(isCountDownActive = isActive)

internal fun IntentContext<RegisterPartTwoUiState>.onCountdownSeconds(seconds: Int) =
    state.copy(timeLeftSeconds = seconds)

/** A new code was sent: the countdown starts again from its full length and the error hides. */
internal fun IntentContext<RegisterPartTwoUiState>.onResentOtpCode() =
    state.copy(
        timeLeftSeconds = RegisterPartTwoUiState.default().timeLeftSeconds,
        isCountDownActive = true,
        isCodeErrorVisible = false,
    )
