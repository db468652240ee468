/*
 * Immutable data class holding the logged-in home page state: the card list, per-category counts,
 * the unread notification count, three flags and an optional campaign, which may be null.
 */
package com.raldano.client.mobile.ui.home.logged.model

import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.datasource.models.apiresponses.C2CEligibleCampaign

@StabilityInferred(parameters = 0)
data class HomePageLoggedData(
    val summaryDetailsList: List<HomeCard>,
    val amountOfAwbIn90Days: Int,
    val unreadNotificationCount: Int,
    val inDeliveryCategoryCount: Int,
    val inActiveCategoryCount: Int,
    val inCysafenCategoryCount: Int,
    val inSentParcelCategoryCount: Int,
    val haveDeliveryAddress: Boolean,
    val haveCreditCards: Boolean,
    val haveFavoriteCysafen: Boolean,
    val c2CEligibleCampaign: C2CEligibleCampaign?,
)
