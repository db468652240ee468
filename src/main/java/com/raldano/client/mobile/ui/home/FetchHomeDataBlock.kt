/*
 * Runs as a HomepageViewModel extension inside an Orbit intent, updating state through the passed
 * syntax. The summary request gates everything else: only Resource.Success starts the three async
 * loads, while Resource.Error posts its data as an error. The coroutineScope makes the async loads
 * child jobs, so an exception in one cancels the others and propagates from this call.
 */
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
internal suspend fun HomepageViewModel.fetchHomeDataBlock(syntax: Syntax<HomepageUiState, HomepageSideEffects>) {
    coroutineScope {
        syntax.postLoading(true)

        solleVexService.refreshAutoExtendState()

        val homeSummaryResponse = withContext(ioDispatcher) { parcelRepository.getAwbSummaryList() }

        when (homeSummaryResponse) {
            is Resource.Success -> {
                // Load the remaining data concurrently
                val legalDaysOffDeferred = async(ioDispatcher) {
                    daysOffRepository.getLegalDaysOff()
                }
                // Read once, so the banners request and the hasNewBanners state use the same
                // value.
                val hasNewBanner = firebaseRemoteConfigurationService.hasNewBanner()
                val bannersResponseDeferred = async(ioDispatcher) {
                    bannersRepository.getAllBanners(hasNewBanner)
                }
                val globalNotificationsDeferred = async(ioDispatcher) {
                    globalNotificationRepository.getGlobalNotifications()
                }

                // All three requests are already running; awaiting in sequence only sets the order
                // their results are read.
                val legalHolidaysResponse = legalDaysOffDeferred.await()
                val bannersResponse = bannersResponseDeferred.await()
                val globalNotificationsResponse = globalNotificationsDeferred.await()

                withContext(ioDispatcher) {
                    // Runs only after all three awaits, so it never overlaps the concurrent loads.
                    parcelRepository.saveMaxNumbOfDaysForPostponeToDatabase(homeSummaryResponse.data.postponeMaxWorkingDays)
                }
                syntax.reduce {
                    state.copy(
                        hasNewBanners = hasNewBanner,
                        globalNotifications = (globalNotificationsResponse as? Resource.Success)?.data ?: emptyList(),
                    )
                }

                syntax.handleHomepageSuccessResponse(
                    response = homeSummaryResponse.data,
                    showRating = false,
                    remoteBanners = (bannersResponse as? Resource.Success)?.data ?: emptyList(),
                    shortcuts = emptyList(),
                    legalDaysOff = (legalHolidaysResponse as? Resource.Success)?.data ?: emptyList(),
                )
            }

            is Resource.Error -> syntax.postError(homeSummaryResponse.data)
        }

        // Reached after either branch, but skipped if an exception escapes above.
        syntax.postLoading(false)
    }
}
