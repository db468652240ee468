/*
 * Hilt-injected view model that holds the user's theme choice and the applied theme as two
 * separate state flows, each starting at Light and exposed only through read-only types.
 */
package com.raldano.client.mobile.ui

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.ui.utils.theme.AppTheme
import com.raldano.client.mobile.ui.utils.theme.UserChoiceForTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AppThemeViewModel @Inject constructor() : ViewModel() {

    private val userChoiceState = MutableStateFlow(UserChoiceForTheme.Light)
    private val userChoiceFlow = userChoiceState

    /**
     * The getter returns the same mutable flow upcast to StateFlow, so collectors see every value
     * while the public type offers no way to set one.
     */
    val userChoiceForTheme: StateFlow<UserChoiceForTheme> get() = userChoiceFlow

    private val themeState = MutableStateFlow(AppTheme.Light)
    private val themeFlow = themeState

    val currentTheme: StateFlow<AppTheme> get() = themeFlow
}
