/*
 * Pairs the current split step with its neighbours; next and previous are nullable, so a step can
 * lack either.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch.c2cSplit

data class NavC2CSplitDestinations(
    val current: NavC2CSplit,
    val next: NavC2CSplit?,
    val previous: NavC2CSplit?
)
