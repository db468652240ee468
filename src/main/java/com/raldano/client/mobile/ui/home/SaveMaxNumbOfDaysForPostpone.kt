/*
 * Fetches the AWB summary list and stores its postponeMaxWorkingDays in the database. If the fetch
 * does not succeed, it stores 5 instead.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse

internal suspend fun HomepageViewModel.saveMaxNumbOfDaysForPostponeToDatabase() {
    val result = parcelRepository.getAwbSummaryList()

    if (result is Resource.Success) {
        // The cast assumes a successful result carries a HomeSummaryResponse; any other payload
        // throws.
        val allAwbsSummaryModel = result.data as HomeSummaryResponse

        // Save max number of days for postpone to database
        val maxNumbOfDaysForPostpone = allAwbsSummaryModel.postponeMaxWorkingDays
        parcelRepository.saveMaxNumbOfDaysForPostponeToDatabase(maxNumbOfDaysForPostpone)
    } else
        parcelRepository.saveMaxNumbOfDaysForPostponeToDatabase(5)

}
