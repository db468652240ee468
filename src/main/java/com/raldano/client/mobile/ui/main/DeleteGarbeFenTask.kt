/*
 * Suspends while the view model's parcel repository deletes GarbeFen from the database.
 */
package com.raldano.client.mobile.ui.main

internal class DeleteGarbeFenTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() {
        viewModel.parcelRepository.deleteGarbeFenFromDatabase()
    }
}
