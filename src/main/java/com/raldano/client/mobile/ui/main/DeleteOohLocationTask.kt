/*
 * Suspends while the view model's pickup point repository deletes the OOH location from the
 * database.
 */
package com.raldano.client.mobile.ui.main

internal class DeleteOohLocationTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() {
        viewModel.pickupPointRepository.deleteOohLocationFromDatabase()
    }
}
