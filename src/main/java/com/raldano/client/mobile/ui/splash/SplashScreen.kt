/*
 * Draws the splash logo from the view model's state and turns the view model's side effects into
 * callbacks or a locale change. SplashScreen collects state for drawing and side effects for
 * routing. Navigation effects become NavSplash values for onNavigate, the rooted-device effect
 * calls onRootedPhoneDialog, and the locale effect is handled in place. SplashContent only draws,
 * so the preview can feed it a default state without a view model.
 */
package com.raldano.client.mobile.ui.splash

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.InitializeWithLocale
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.NavigateToGuestScreen
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.NavigateToLoggedScreen
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.NavigateToSelectLanguageScreen
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.NavigateToTutorialScreen
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.ShowMandatoryUpdateScreen
import com.raldano.client.mobile.ui.splash.SplashScreenSideEffects.ShowRootedPhoneDialog

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * With the default no-op callbacks, navigation and rooted-device effects have no result. Callers
 * must pass both for those effects to do anything.
 */
@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    model: SplashViewModel = hiltViewModel(),
    onNavigate: (NavSplash) -> Unit ={},
    onRootedPhoneDialog: () -> Unit = {},
) {
    val state = model.collectAsState()
    val context = LocalContext.current

    // Side effects are one-shot events handled as they arrive, not kept in state, so one that
    // arrives while nothing collects is not replayed here.
    model.collectSideEffect {
        when (it) {
            NavigateToGuestScreen -> onNavigate(NavSplash.ToGraphGuest)
            NavigateToLoggedScreen -> onNavigate(NavSplash.ToGraphLogged)
            NavigateToSelectLanguageScreen -> onNavigate(NavSplash.ToSelectLanguage)
            NavigateToTutorialScreen -> onNavigate(NavSplash.ToTutorial)
            ShowMandatoryUpdateScreen -> onNavigate(NavSplash.ToMandatoryUpdate)
            ShowRootedPhoneDialog -> onRootedPhoneDialog()
            InitializeWithLocale -> {
                // Applies the locale read through LocaleProviderServiceImpl as the app-wide
                // AppCompat locale. This can recreate running activities when it differs from the
                // current locale.
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.create(LocaleProviderServiceImpl(context).locale)
                )
            }
        }
    }

    SplashContent(
        modifier = modifier,
        uiState = state.value
    )
}

@Composable
fun SplashContent(
    modifier: Modifier,
    uiState: SplashUIState
) {
    Column(
        modifier = modifier.background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // logo is a drawable resource id. contentDescription is null, so accessibility services
        // treat the image as decorative.
        Image(painterResource(id = uiState.logo), contentDescription = null)
    }
}

@Preview
@Composable
fun SplashContentPreview() {
    SplashContent(
        modifier = Modifier.fillMaxSize(),
        uiState = SplashUIState.default()
    )
}
