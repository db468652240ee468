/*
 * Handles a language choice. confirm posts an analytics event, stores the language code and a flag
 * in shared preferences, switches the app locale, and then posts a navigation command. The
 * fragment observes the two exposed LiveData streams, while the mutable SingleLiveEvent sources
 * stay private so that only this class can emit. All of this work runs in viewModelScope, so it is
 * cancelled if the view model is cleared.
 */
package com.raldano.client.mobile.ui.selectlanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.updateAppLanguage
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val sharedPrefsService: SharedPreferencesService
) : ViewModel()
{
    private val navigateEvent: SingleLiveEvent<NavSelectLanguage> = SingleLiveEvent()
    val navigate: LiveData<NavSelectLanguage> = navigateEvent

    private val analyticsEventSource: SingleLiveEvent<AnalyticsEvent> = SingleLiveEvent()
    val selectLanguageAnalyticsEvent: LiveData<AnalyticsEvent> = analyticsEventSource

    /**
     * The steps run in order inside one coroutine: analytics first, then both preference writes,
     * then the locale switch, and navigation last, so the tutorial opens only after the locale
     * call returns.
     */
    fun confirm(language: Language) {
        viewModelScope.launch {
            analyticsEventSource.postValue(getSelectLanguageAnalyticsEvent(language.code))

            sharedPrefsService.putStringAsync("LANGUAGE_KEY", language.code)
            sharedPrefsService.putBooleanAsync("SAMEDAY_LANGUAGE_FIRST_SELECTED", false)

            Locale(language.code).updateAppLanguage()

            navigateToTutorial()
        }
    }

    /**
     * The raw language code becomes the single LANGUAGE parameter of a custom LANGUAGE_SELECTION
     * event.
     */
    private fun getSelectLanguageAnalyticsEvent(language: String): AnalyticsEvent =
        FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.LANGUAGE_SELECTION, mutableMapOf(FirebaseCustomParamKey.LANGUAGE to language))

    private fun navigateToTutorial() {
        viewModelScope.launch {
            navigateEvent.postValue(NavSelectLanguage.ToTutorial)
        }
    }
}
