/*
 * Suspends while the view model's active payment methods repository clears them.
 */
package com.raldano.client.mobile.ui.main

internal class ClearActivePaymentMethodsTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() {
        viewModel.activePaymentMethodsRepository.clearActivePaymentMethods()
    }
}
