/*
 * Models the home cards as a closed sealed hierarchy, so a `when` over HomeCard can be exhaustive.
 * Each subclass wraps one API response object.
 */
package com.raldano.client.mobile.ui.home.logged.model

import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse

@StabilityInferred(parameters = 1)
sealed class HomeCard {
    @StabilityInferred(parameters = 1)
    class EmptyStateCard(val details: HomeSummaryDetailsResponse.EmptyState) : HomeCard()
    @StabilityInferred(parameters = 0)
    class InCysafenCard(val details: AwbResponse.ToPickUpAwb.LockerAwb) : HomeCard()
    @StabilityInferred(parameters = 0)
    class InDeliveryCard(val details: AwbResponse.Awb) : HomeCard()
    @StabilityInferred(parameters = 0)
    class InActiveStateCard(
        val garbeFen: AwbResponse.Awb,
        val legalDaysOffAsDaysOfYear: List<Int>
    ) : HomeCard()

    @StabilityInferred(parameters = 0)
    class InSentParcelsCard(val details: AwbResponse.AwbC2C) : HomeCard()
}
