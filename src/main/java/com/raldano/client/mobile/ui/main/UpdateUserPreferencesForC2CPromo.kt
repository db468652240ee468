/*
 * Saves the user's C2C promo preference through the account repository on the view model's IO
 * dispatcher, and turns loading on before the call and off after it.
 */
package com.raldano.client.mobile.ui.main

import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<MainTabsScreenUiState, MainTabsSideEffects>.updateUserPreferencesForC2CPromo(viewModel: MainTabsViewModel) {
    viewModel.postLoading(this, true)
    withContext(viewModel.ioDispatcher) {
        viewModel.accountRepository.setC2CPromoUserPreferences()
    }
    // Reached only when the repository call returns normally.
    viewModel.postLoading(this, false)
}
