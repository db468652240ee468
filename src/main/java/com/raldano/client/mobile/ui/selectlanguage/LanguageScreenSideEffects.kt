/*
 * Lists the one-way events the language view model emits for the screen to act on: logging
 * analytics, applying a language code, or navigating onward.
 */
package com.raldano.client.mobile.ui.selectlanguage

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

/**
 * The side effects sent from the Language view model.
 */
sealed class LanguageScreenSideEffects {

    data class LogAnalyticsEvent(val event: FirebaseAnalyticsEvent) : LanguageScreenSideEffects()

    data class UpdateLanguage(val languageCode: String) : LanguageScreenSideEffects()

    sealed class Navigation : LanguageScreenSideEffects() {
        data object ToTutorial : Navigation()
    }

}
