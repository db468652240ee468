/*
 * Names the five split-flow screens as navigation targets, one singleton per step, so a when over
 * them can be exhaustive.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit

sealed class NavC2CSplit {
    data object ToDispatchDetails : NavC2CSplit()
    data object ToSenderDetails : NavC2CSplit()
    data object ToRecipientDetails : NavC2CSplit()
    data object ToBillingAndPayment : NavC2CSplit()
    data object ToSummary : NavC2CSplit()
}
