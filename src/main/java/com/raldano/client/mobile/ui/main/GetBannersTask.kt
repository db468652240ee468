/*
 * Fetches all banners, passing whether the remote configuration service reports a new banner, and
 * returns the repository's result.
 */
package com.raldano.client.mobile.ui.main

internal class GetBannersTask(
    private val viewModel: MainTabsViewModel
) {
    suspend fun run() = viewModel.bannersRepository.getAllBanners(
        viewModel.firebaseRemoteConfigurationService.hasNewBanner()
    )
}
