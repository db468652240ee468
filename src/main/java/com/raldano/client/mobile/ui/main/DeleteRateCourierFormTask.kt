/*
 * Suspends while the view model's rating repository deletes the rate courier form from the
 * database.
 */
package com.raldano.client.mobile.ui.main

internal class DeleteRateCourierFormTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() {
        viewModel.ratingRepository.deleteRateCourierFormFromDatabase()
    }
}
