/*
 * Suspends and returns the user preferences read from the view model's account repository.
 */
package com.raldano.client.mobile.ui.main

internal class GetUserPreferencesTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() = viewModel.accountRepository.getUserPreferences()
}
