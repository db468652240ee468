/*
 * Groups the current step with its neighbours; a null means there is no next or previous step.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

data class NavC2CDestinations(
    val current: NavC2C,
    val next: NavC2C?,
    val previous: NavC2C?,
)
