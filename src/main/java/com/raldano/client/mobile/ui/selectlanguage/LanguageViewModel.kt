/*
 * Drives the language picker through an Orbit container. Each tap goes to onLanguageSelected,
 * which reduces the state so only the item matching the tapped language is marked.
 * onContinueClicked commits the choice read from the current state. It posts an analytics effect,
 * writes the code and a flag to shared preferences, then posts effects to apply the language and
 * open the tutorial.
 */
package com.raldano.client.mobile.ui.selectlanguage

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenSideEffects.LogAnalyticsEvent
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenSideEffects.Navigation
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenSideEffects.UpdateLanguage
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * The view model for the language screen.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val sharedPrefsService: SharedPreferencesService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<LanguageUiState, LanguageScreenSideEffects> {

    /**
     * The primary item starts marked, but selectedLanguage keeps the value from Language.default()
     * until the user taps an item.
     */
    override val container =
        container<LanguageUiState, LanguageScreenSideEffects>(
            initialState = LanguageUiState
                .default()
                .copy(
                    primaryLanguage = LanguageItemModel(
                        language = Language.PRIMARY,
                        isSelected = true
                    ),
                    secondaryLanguage = LanguageItemModel(
                        language = Language.SECONDARY,
                        isSelected = false
                    )
                )
        )

    /**
     * Returns the intent's job so callers can await or cancel it; every step below runs in order
     * inside one intent on the IO dispatcher.
     */
    fun onContinueClicked(): Job = intent {
        withContext(ioDispatcher) {
            logAnalyticsEvent(
                FirebaseAnalyticsEvent.Custom(
                    name = FirebaseCustomEventName.LANGUAGE_SELECTION,
                    stringValuesMap = mutableMapOf(
                        FirebaseCustomParamKey.LANGUAGE to state.selectedLanguage.code
                    )
                )
            )

            // Both preference writes are issued before any language or navigation effect is
            // posted.
            sharedPrefsService.putStringAsync(
                key = "LANGUAGE_KEY",
                value = state.selectedLanguage.code,
            )
            sharedPrefsService.putBooleanAsync(
                key = "SAMEDAY_LANGUAGE_FIRST_SELECTED",
                value = false,
            )

            // The language update is posted before navigation, so the collector receives
            // UpdateLanguage first, then ToTutorial.
            postSideEffect(UpdateLanguage(state.selectedLanguage.code))
            navigate(Navigation.ToTutorial)
        }
    }

    /**
     * Each tap recomputes both items against the tapped model's language; e.g. tapping SECONDARY
     * makes primary unselected and secondary selected, and sets selectedLanguage to SECONDARY.
     */
    fun onLanguageSelected(selectedModel: LanguageItemModel) = intent {
        reduce {
            state.copy(
                primaryLanguage = state.primaryLanguage.toggleSelected(
                    selectedLanguage = selectedModel.language
                ),
                secondaryLanguage = state.secondaryLanguage.toggleSelected(
                    selectedLanguage = selectedModel.language
                ),
                selectedLanguage = selectedModel.language
            )
        }
    }

    /**
     * Wraps the event in LogAnalyticsEvent so the screen does the logging; like navigate below, it
     * only posts a side effect and leaves state untouched.
     */
    private suspend fun Syntax<LanguageUiState, LanguageScreenSideEffects>.logAnalyticsEvent(
        event: FirebaseAnalyticsEvent,
    ) {
        postSideEffect(LogAnalyticsEvent(event))
    }

    private suspend fun Syntax<LanguageUiState, LanguageScreenSideEffects>.navigate(
        navigation: Navigation,
    ) {
        postSideEffect(navigation)
    }
}
