/*
 * Builds the welcome screen: a logo, a greeting, register and login buttons, a "continue with"
 * divider, and a row of two image sign-in buttons. WelcomeScreen gets a WelcomeViewModel from Hilt
 * and collects its Orbit side effects, passing navigation, loading, error and analytics events to
 * callbacks from the host. Clicks in the stateless Content call view model methods, which then
 * emit those side effects, so the host performs all navigation and UI reactions.
 */
package com.raldano.client.mobile.ui.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.capitalizeFirstLetter
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.imagebutton.ImageButton
import com.raldano.client.mobile.ui.common.compose.imagebutton.ImageButtonModel
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

/**
 * The default view model comes from hiltViewModel(), which scopes it to the current
 * ViewModelStoreOwner, such as the navigation back stack entry. Tests or previews can pass their
 * own instance.
 */
@Composable
fun WelcomeScreen(
    model: WelcomeViewModel = hiltViewModel(),
    onNavigate: (WelcomeSideEffects.Navigation) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
) {
    // Forward each side effect of the view model to the matching callback
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is WelcomeSideEffects.Navigation -> onNavigate(sideEffect)
            is WelcomeSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is WelcomeSideEffects.Error -> onError(sideEffect.data)
            is WelcomeSideEffects.LogAnalyticEvent -> onAnalyticsEvent(sideEffect.event)
        }
    }

    // Passing method references keeps Content free of any view model dependency. Both the simple
    // and the Google login go through onLogin, and only the SignInType argument differs.
    Content(
        onRegister = model::navigateToRegister,
        onLogin = model::onLogin,
        onEmag = model::navigateToEmag,
    )
}

/**
 * Holds no state of its own. Each button only calls the lambda it was given.
 */
@Composable
private fun Content(
    onRegister: () -> Unit,
    onLogin: (SignInType) -> Unit,
    onEmag: () -> Unit,
) {
    // The 16dp horizontal padding is chained after the theme's modifier, so it insets the children
    // inside whatever whiteBackgroundOn applies.
    Column(
        modifier =
            LocalTheme.current
                .whiteBackgroundOn(Modifier.fillMaxWidth())
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below both have weight 0.5f, so they split the leftover vertical
        // space in half. With 400dp left over, 200dp goes above the logo and 200dp below it, which
        // centers the logo in that gap and pushes the rest down.
        Spacer(modifier = Modifier.weight(0.5f))
        Image(
            painter = painterResource(id = R.drawable.ic_tutorial_logo),
            contentDescription = "Welcome to Parcelly",
        )
        Spacer(modifier = Modifier.weight(0.5f))
        Text(
            text = stringResource(id = R.string.welcome_welcome),
            style = LocalTheme.current.textStyles.medium24spBlack,
            modifier =
                Modifier
                    .padding(bottom = 32.dp),
            textAlign = TextAlign.Center,
        )
        // Background and border use the same red2, which draws this as the filled primary action.
        // The test tag lets UI tests find it.
        BasicTextButton(
            text = stringResource(id = R.string.general_register),
            onClick = onRegister,
            modifier =
                Modifier
                    .testTag(TestingTag.BEGIN_REGISTER_BUTTON)
                    .padding(bottom = 16.dp),
            textStyle = LocalTheme.current.textStyles.medium16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
        )
        // Fixes the sign-in type to SimpleSignIn here, so the view model can tell this path apart
        // from the Google button.
        BasicTextButton(
            text = stringResource(id = R.string.general_authenticate),
            onClick = { onLogin(SignInType.SimpleSignIn) },
            modifier =
                Modifier
                    .testTag(TestingTag.BEGIN_LOGIN_BUTTON),
            textStyle = LocalTheme.current.textStyles.medium16spBlack,
        )
        // Both dividers have weight 1f, so they share the width left after the text equally and
        // the label stays centered. In a 328dp row with a 100dp label (padding included), each
        // line gets 114dp.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                color = LocalTheme.current.colors.grey6,
            )
            // The 32dp vertical padding also sets the gap between the login button above and the
            // image button row below.
            Text(
                text = stringResource(R.string.general_continueWith).capitalizeFirstLetter(),
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 32.dp
                ),
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.normal14spGrey5,
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                color = LocalTheme.current.colors.grey6,
            )
        }
        // Weight 1f on both buttons plus 12dp spacing gives them equal widths. In a 328dp row,
        // each one is (328 − 12) / 2 = 158dp wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Uses a default ImageButtonModel with no text, so only the icon shows, unlike the
            // Google button below.
            ImageButton(
                modifier = Modifier
                    .testTag(TestingTag.EMAG_LOGIN_BUTTON)
                    .weight(1f),
                model = ImageButtonModel(),
                iconRes = R.drawable.ic_emag_v2,
                onClick = onEmag,
            )
            // Sends GoogleSignIn through the same onLogin callback used by the simple login
            // button.
            ImageButton(
                modifier = Modifier
                    .testTag(TestingTag.GOOGLE_LOGIN_BUTTON)
                    .weight(1f),
                model = ImageButtonModel(text = stringResource(R.string.label_login_title_google)),
                iconRes = R.drawable.ic_google_logo,
                onClick = { onLogin(SignInType.GoogleSignIn) },
            )
        }
    }
}
