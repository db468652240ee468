/*
 * Suspends while the view model's days off repository deletes legal days off from the database.
 */
package com.raldano.client.mobile.ui.main

internal class DeleteLegalDaysOffTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() {
        viewModel.daysOffRepository.deleteLegalDaysOffFromDatabase()
    }
}
