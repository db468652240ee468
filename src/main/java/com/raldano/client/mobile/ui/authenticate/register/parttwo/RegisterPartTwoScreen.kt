/*
 * Builds the second registration step, where the user types the SMS confirmation code sent to
 * their phone and can request a new one after a countdown. RegisterPartTwoScreen reads UI state
 * from the view model, sends each side effect to a callback from the caller, and passes view-model
 * methods down as lambdas. Content lays out the toolbar, prompt, code input, optional error and
 * continue button. SmsContent shows the resend text and runs a CountDownTimer while the state says
 * the countdown is active. It reports each tick and the finish back to the view model, which holds
 * the remaining seconds.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputComponent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun RegisterPartTwoScreen(model: RegisterPartTwoViewModel = hiltViewModel(),
                          onNavigate: (RegisterPartTwoSideEffects.Navigation) -> Unit,
                          showOptCodeResentSuccessMessage: () -> Unit,
                          loadingAnimationHandle: (show: Boolean) -> Unit,
                          errorHandle: (error: AppException) -> Unit,
                          onAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
                          onRetryClick: () -> Unit,
) {

  // Delegated state, so every new state the view model emits recomposes this screen with fresh
  // values.
  val state by model.collectAsState()

  // Forward every user token emission back to the view model
  LaunchedEffect(model.userToken) {
    // Keyed on the flow instance, so collection restarts only if a different flow object is
    // exposed, and it is cancelled when the screen leaves composition.
    model.userToken.collect { model.onUserTokenChanged(it) }
  }

  // Side effects are one-shot events, unlike state, so navigation, errors, the loading overlay,
  // analytics and the resend confirmation reach the caller here and are not replayed on
  // recomposition.
  model.collectSideEffect {
    when (it) {
      is RegisterPartTwoSideEffects.Navigation -> {
        onNavigate(it)
      }
      is RegisterPartTwoSideEffects.Error -> {
        errorHandle(it.data)
      }
      is RegisterPartTwoSideEffects.Loading -> {
        loadingAnimationHandle(it.isVisible)
      }
      is RegisterPartTwoSideEffects.LogAnalyticsEvent -> {
        onAnalyticsEvent(it.event)
      }
      is RegisterPartTwoSideEffects.ShowOtpCodeResentSuccessDialog -> {
        showOptCodeResentSuccessMessage()
      }
    }
  }
  // remember(model) keeps the same lambda instances across recompositions while the model is
  // unchanged. onRetryClick is rebuilt on each composition, so it always wraps the caller's
  // current onRetryClick before handing it to the view model.
  Content(
    state = state,
    onBack = remember(model) { model::onBackIconClick },
    onCodeChanged = remember(model)  { model::onCodeChanged},
    onContinue = remember(model)  { { model.onContinueClick() } },
    onRetryClick = { model.onRetryClick(onRetryClick) },
    onCountDownActive = remember(model) { { model.onCountDownActive(it) } },
    onCountDownSeconds = remember(model) { { model.onCountDownSeconds(it) } },
  )
}

@Composable
private fun Content(modifier: Modifier = Modifier, state: RegisterPartTwoUiState,
                    onBack: () -> Unit,
                    onCodeChanged: (String) -> Unit,
                    onContinue: () -> Unit,
                    onRetryClick: () -> Unit,
                    onCountDownActive: (Boolean) -> Unit,
                    onCountDownSeconds: (Int) -> Unit
  ) {
// Full-screen grey backdrop. The column inside stacks everything from the top, left-aligned unless
// a child overrides it.
Box(modifier = modifier.fillMaxSize().background(LocalTheme.current.colors.grey20), contentAlignment = Alignment.TopStart) {


  Column(modifier = Modifier
    .fillMaxSize()
    .align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    AppToolbar(modifier = Modifier.background(LocalTheme.current.colors.white),
      title = R.string.general_register,
      startIcon = R.drawable.ic_back,
      onStartClick = onBack, startIconTag = TestingTag.BACK_ARROW)

    Spacer(modifier = Modifier.height(24.dp))

    // The phone number from state is substituted into the prompt's format string.
    Text(text = stringResource(id = R.string.otpConfirmation_enterOTPCode, state.phoneNumber), modifier = Modifier
      .padding(horizontal = 16.dp, vertical = 0.dp), style = LocalTheme.current.textStyles.medium18spBlack)

    Spacer(modifier = Modifier.height(12.dp))

    CodeInputComponent(modifier = Modifier.padding(horizontal = 16.dp), model = state.codeInputModel, onValueChanged = onCodeChanged)

    // The error banner shows only while the state flag is set. It appears between the code input
    // and the continue button.
    if(state.isCodeErrorVisible) {
      InfoElement(model = InfoElementModel(InfoElementType.ERROR, true),
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        text = stringResource(id = R.string.otpConfirmation_otpError),
        textStyle = LocalTheme.current.textStyles.medium13spBlack)
    }

    Spacer(modifier = Modifier.height(32.dp))

    BasicTextButton(
      text = stringResource(id = R.string.register_continue),
      onClick = onContinue, modifier = Modifier
        .testTag(TestingTag.CONTINUE_BUTTON)
        .padding(horizontal = 16.dp, vertical = 0.dp),
      textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
      backgroundColor = LocalTheme.current.colors.red2,
      borderColor = LocalTheme.current.colors.red2,
    )

    Spacer(modifier = Modifier.height(32.dp))

    Text(text = stringResource(id = R.string.otpConfirmation_didNotReceiveSMS), modifier = Modifier
      .align(Alignment.CenterHorizontally), style = LocalTheme.current.textStyles.normal14spBlack)

    Spacer(modifier = Modifier.height(8.dp))

    // The resend link is centered under the "did not receive SMS" text.
    SmsContent(modifier = Modifier.align(Alignment.CenterHorizontally), state, onRetryClick, onCountDownActive, onCountDownSeconds)
  }
}
}

@Composable
private fun SmsContent(modifier: Modifier, state: RegisterPartTwoUiState,
                       onRetryClick: () -> Unit,
                       onCountDownActive: (Boolean) -> Unit,
                       onCountDownSeconds: (Int) -> Unit,
) {
  // Zero or less means the countdown is over. After onFinish reports 0, this is true, so the text
  // turns black and becomes clickable.
  val timerFinished = state.timeLeftSeconds <= 0
  val textStyle: TextStyle =
    if (timerFinished) LocalTheme.current.textStyles.medium14spBlack
    else LocalTheme.current.textStyles.medium14spGrey30
  var text = stringResource(id = R.string.otpConfirmation_resendOTPCode)
  if (!timerFinished) {
    // While counting, the seconds are added through the format resource, for example 17 left gives
    // the resend text, a space and the formatted "17".
    text += " " + stringResource(id = R.string.label_with_parenthesis_format, state.timeLeftSeconds.toString())
  }

  // Runs the resend countdown while it is active and cancels it when the effect leaves
  DisposableEffect(state.isCountDownActive) {
    // The timer lives only while the flag is true. When onFinish sets the flag to false, the
    // effect re-keys and disposes this timer.
    if (state.isCountDownActive) {
      // A 30-second timer that ticks every second. Each tick floors the remaining milliseconds to
      // whole seconds, for example 29_400 ms gives 29.
      val countdownTimer = object : CountDownTimer(30_000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
          onCountDownSeconds((millisUntilFinished / 1000).toInt())
        }

        // Marks the countdown inactive and forces the seconds to 0, since the last tick can report
        // a value above zero.
        override fun onFinish() {
          onCountDownActive(false)
          onCountDownSeconds(0)
        }
      }
      countdownTimer.start()
      // Cancels on key change or when leaving composition, so an old timer cannot keep sending
      // seconds after a restart or after the screen is gone.
      onDispose {
        countdownTimer.cancel()
      }
    } else {
      onDispose { }
    }
  }

  // Clicks are attached only once the timer has finished, and are debounced so rapid taps do not
  // trigger several resends.
  val clickModifier =
    if (timerFinished)
      Modifier.clickableWithDebounce { onRetryClick() }
    else Modifier
  Text(
    text = text, modifier = modifier
      .then(clickModifier),
    style = textStyle
  )
}
