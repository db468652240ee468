/*
 * Defines the closed set of menu item kinds that a selectable item can take. Most kinds are data
 * objects that carry no data, so each has a single instance. AutoExtend and Campaign are data
 * classes that carry a payload.
 */
package com.raldano.client.mobile.ui.common.compose.selectableitem

import com.raldano.client.mobile.datasource.models.local.CampaignDetails
import com.raldano.client.mobile.datasource.models.local.SolleVexState

/**
 * Being sealed, a when over this type can be exhaustive without an else branch, so adding a kind
 * forces every such when to handle it.
 */
sealed interface TypeOfMenuItem {
    data object Default : TypeOfMenuItem
    data object Invoice : TypeOfMenuItem
    data object Cards : TypeOfMenuItem
    data object Account : TypeOfMenuItem
    data object Notifications : TypeOfMenuItem
    data object Addresses : TypeOfMenuItem
    data object Language : TypeOfMenuItem
    data object Support : TypeOfMenuItem
    data object Settings : TypeOfMenuItem
    data object Policy : TypeOfMenuItem
    data object ConsentPreferences : TypeOfMenuItem
    data object Terms : TypeOfMenuItem
    data object EvaluateApp : TypeOfMenuItem
    data object Vouchers : TypeOfMenuItem
    data object SamedayHelp : TypeOfMenuItem
    /**
     * Only the Enabled variant of SolleVexState is accepted, so this item cannot be built
     * from any other auto-extend state.
     */
    data class AutoExtend(val solleVexState: SolleVexState.Enabled) : TypeOfMenuItem
    data object FavoriteCysafen : TypeOfMenuItem
    /**
     * Two Campaign values are equal when their campaignData values are equal, through the
     * generated data class equals.
     */
    data class Campaign(val campaignData: CampaignDetails) : TypeOfMenuItem
    /**
     * Voucher and Vouchers are separate objects, so each needs its own branch in a when.
     */
    data object Voucher : TypeOfMenuItem
    data object Logout : TypeOfMenuItem
}
