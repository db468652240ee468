/*
 * Lists the seven one-shot events the splash screen can emit: locale initialisation, navigation to
 * the tutorial, logged, guest or language-selection screens, and two blocking dialogs or screens.
 */
package com.raldano.client.mobile.ui.splash

sealed class SplashScreenSideEffects {

    data object InitializeWithLocale : SplashScreenSideEffects()

    data object NavigateToTutorialScreen: SplashScreenSideEffects()

    data object NavigateToLoggedScreen : SplashScreenSideEffects()

    data object NavigateToGuestScreen : SplashScreenSideEffects()

    data object NavigateToSelectLanguageScreen : SplashScreenSideEffects()

    data object ShowRootedPhoneDialog : SplashScreenSideEffects()

    data object ShowMandatoryUpdateScreen : SplashScreenSideEffects()

}
