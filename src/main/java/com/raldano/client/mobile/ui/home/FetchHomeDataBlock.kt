package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Loads the home-screen data: the home summary first, then legal days off, banners and
 * global notifications concurrently, and hands the results to [handleHomepageSuccessResponse].
 * The loading state is shown for the whole flow.
 */
internal suspend fun HomepageViewModel.fetchHomeDataBlock(syntax: Syntax) {
    // Async children run inside this scope, so a failure in any of them cancels the others and
    // surfaces here.
    coroutineScope {
        postLoading(syntax, true)

        solleVexService.refreshAutoExtendState()

        val homeSummaryResponse = withContext(coroutineDispatcher) { homeSummaryResponse() }

        when (homeSummaryResponse) {
            is Resource.Success -> {
                // Load the remaining data concurrently
                val legalDaysOffDeferred = async(coroutineDispatcher) {
                    getLegalDaysOff()
                }
                // Read once so the banner request and the success handler see the same flag.
                val hasNewBanner = firebaseRemoteConfigurationService.hasNewBanner()
                val bannersResponseDeferred = async(coroutineDispatcher) {
                    getBanners(hasNewBanner)
                }
                val globalNotificationsDeferred = async(coroutineDispatcher) {
                    getGlobalNotifications()
                }

                // Non-success secondary responses fall back to empty lists below, so they never
                // block the home screen.
                val legalHolidaysResponse = legalDaysOffDeferred.await()
                val bannersResponse = bannersResponseDeferred.await()
                val globalNotificationsResponse = globalNotificationsDeferred.await()

                // Runs only after all three concurrent loads have finished.
                withContext(coroutineDispatcher) { handleHomeSummaryResource(homeSummaryResponse) }

                handleHomepageSuccessResponse(
                    syntax = syntax,
                    homeSummaryResponse = homeSummaryResponse.data,
                    hasNewBanner = hasNewBanner,
                    allBannersResponse = (bannersResponse as? Resource.Success)?.data ?: emptyList(),
                    globalNotificationsResponse = (globalNotificationsResponse as? Resource.Success)?.data
                        ?: emptyList(),
                    legalDays = (legalHolidaysResponse as? Resource.Success)?.data ?: emptyList()
                )
            }

            is Resource.Error -> postError(syntax, homeSummaryResponse.data)
        }

        // Reached after both branches, clearing the loading state set above.
        postLoading(syntax, false)
    }
}
