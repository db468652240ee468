/*
 * Runs the second registration step, where the user enters the SMS code. It keeps Orbit MVI state
 * (phone number, code input, countdown) and turns UI callbacks into intents that reduce state or
 * post side effects for loading, errors, dialogs, analytics and navigation. On continue, the code
 * is checked with the OTP repository on the IO dispatcher; only then does the auth service
 * register the user, and the token it returns is published on userToken. The screen passes that
 * token back through onUserTokenChanged to navigate home. State survives recreation only after
 * saveState, and the next container creation uses that saved copy once.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.okta.webauthenticationui.WebAuthenticationClient
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository
import com.raldano.client.mobile.datasource.services.authservice.AuthService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.parseNetworkException
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class RegisterPartTwoViewModel
@Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val otpRepository: OtpRepository,
    private val authService: AuthService,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ContainerHost<RegisterPartTwoUiState, RegisterPartTwoSideEffects> {

    // Starts as null; only a successful register call writes a token here.
    private val userTokenFlow: MutableStateFlow<UserToken?> = MutableStateFlow(value = null)

    val userToken: StateFlow<UserToken?> = userTokenFlow.asStateFlow()

    override val container = container<RegisterPartTwoUiState, RegisterPartTwoSideEffects>(
        initialState = RegisterPartTwoFragmentArgs.fromSavedStateHandle(savedStateHandle).let { fragmentArgs ->
            val hasSavedState = savedStateHandle.get<Boolean>("REGISTER_PART_TWO_HAS_SAVED_STATE_KEY") == true
            // The saved state is used only when the flag is true and a state is stored. Otherwise
            // the state is built from the navigation argument's phone number, with a fresh code
            // input model.
            val uiState = savedStateHandle.get<RegisterPartTwoUiState>("REGISTER_PART_TWO_UI_STATE_KEY")

            if (hasSavedState && uiState != null) uiState else RegisterPartTwoUiState.default().copy(
                phoneNumber = fragmentArgs.phoneNumber,
                codeInputModel = CodeInputModel.default().copy("", 6)
            )
        }.let { defaultUiState ->
            // The saved state is restored only once.
            savedStateHandle.get<Boolean>("REGISTER_PART_TWO_HAS_SAVED_STATE_KEY")?.let { hasSavedState ->
                if (hasSavedState) {
                    // Resetting the flag means a later recreation without a new saveState starts
                    // again from the navigation arguments.
                    savedStateHandle["REGISTER_PART_TWO_HAS_SAVED_STATE_KEY"] = false
                }
            }

            defaultUiState
        }
    )

    /**
     * Extracts OTP code from passed SMS content text.
     *
     * @param smsContent Content to match OTP code to.
     */
    fun extractOtpCode(smsContent: String) {
        // Matches five digits followed by one word character, and the first match in the text is
        // taken. For example, "Code: 482913" yields "482913". With no match, null is passed to the
        // reducer.
        val matchedOtpCode = """([0-9]){5}\w""".toRegex().find(smsContent)?.value
        intent {
            reduce { onAutofillCodeSuccess(autofillCode = matchedOtpCode) }
        }
    }

    /**
     * Handles back icon click.
     */
    fun onBackIconClick() {
        intent {
            postSideEffect(RegisterPartTwoSideEffects.Navigation.GoBack)
        }
    }

    /**
     * Handles code changes.
     *
     * @param input Changed code.
     */
    fun onCodeChanged(input: String) = blockingIntent {
        // blockingIntent applies this reduction before returning, so each keystroke reaches the
        // state in order.
        reduce { onCodeChanged(input) }
    }

    /**
     * Handles continue button click. This is used to validate otp code and register user.
     */
    fun onContinueClick() = intent {
        // Paired with the Loading(false) at the end, which is posted after either branch,
        // including a caught register failure.
        postSideEffect(RegisterPartTwoSideEffects.Loading(true))

        withContext(ioDispatcher) {
            // Both calls read phone number and code from the current state, so the code sent is
            // whatever the user has typed.
            otpRepository.validateOtpCode(
                phoneNumber = state.phoneNumber,
                otpCode = state.codeInputModel.code
            )
        }.apply {
            when (this) {
                is Resource.Success -> {
                    withContext(ioDispatcher) {
                        try {
                            // Registration is attempted only after the code has been validated.
                            // Its token is emitted so observers of userToken can navigate.
                            authService.register(
                                phoneNumber = state.phoneNumber,
                                otpCode = state.codeInputModel.code
                            ).also { userToken ->
                                userTokenFlow.emit(userToken)
                            }
                        } catch (e: Exception) {
                            // A cancelled web authentication flow is ignored silently. Any other
                            // exception becomes an Error side effect.
                            if (e !is WebAuthenticationClient.FlowCancelledException) {
                                postSideEffect(RegisterPartTwoSideEffects.Error(data = e.parseNetworkException()))
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // A validation failure only updates state. Unlike a resend failure, it posts
                    // no Error effect.
                    reduce { onOtpCodeValidationError() }
                }
            }
        }

        postSideEffect(RegisterPartTwoSideEffects.Loading(false))
    }

    /**
     * Handles countdown active changes.
     *
     * @param isActive If countdown is active.
     */
    fun onCountDownActive(isActive: Boolean) = intent {
        reduce { onCountdownActive(isActive) }
    }

    /**
     * Handles countdown second changes.
     *
     * @param seconds Left countdown seconds.
     */
    fun onCountDownSeconds(seconds: Int) = intent {
        reduce { onCountdownSeconds(seconds) }
    }

    /**
     * Handles navigation to home.
     */
    fun onNavigateToHome() {
        intent {
            postSideEffect(RegisterPartTwoSideEffects.Navigation.ToHome)
        }
    }

    /**
     * Send back Otp code.
     */
    fun resendOtpCode() = intent {
        postSideEffect(RegisterPartTwoSideEffects.Loading(true))

        withContext(ioDispatcher) {
            otpRepository.sendOtpCode(phoneNumber = state.phoneNumber)
        }.apply {
            when (this) {
                is Resource.Success -> {
                    // On success, the state is reduced first, then the dialog is shown, then the
                    // retry analytics event is logged.
                    reduce { onResentOtpCode() }
                    postSideEffect(RegisterPartTwoSideEffects.ShowOtpCodeResentSuccessDialog)
                    postSideEffect(RegisterPartTwoSideEffects.LogAnalyticsEvent(
                        event = FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.RETRY_SMS)
                    ))
                }
                is Resource.Error -> {
                    // Marks the code state as failed and forwards the resource's error data to the
                    // screen.
                    reduce { onOtpCodeValidationError() }
                    postSideEffect(RegisterPartTwoSideEffects.Error(data = this.data))
                }
            }
        }

        postSideEffect(RegisterPartTwoSideEffects.Loading(false))
    }

    /**
     * A token arrives once registration succeeded; the screen then leaves for the logged home.
     */
    fun onUserTokenChanged(userToken: UserToken?) {
        // Null is skipped, so the flow's initial value does not trigger navigation.
        if (userToken != null) onNavigateToHome()
    }

    /**
     * Sends a new code, then lets the host react to the retry (it listens for the new SMS).
     */
    fun onRetryClick(onRetry: () -> Unit) {
        resendOtpCode()
        // resendOtpCode only launches an intent, so this callback runs before the send completes,
        // whether or not it succeeds.
        onRetry()
    }

    /**
     * Saves current UI model state.
     */
    fun saveState() {
        // Stores the current state snapshot. The flag then tells the next container creation to
        // restore it.
        savedStateHandle["REGISTER_PART_TWO_UI_STATE_KEY"] = container.stateFlow.value
        savedStateHandle["REGISTER_PART_TWO_HAS_SAVED_STATE_KEY"] = true
    }
}
