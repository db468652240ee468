/*
 * Navigation destinations for a flow: a restart screen, five numbered steps and a thank-you
 * screen, all under one sealed type so a `when` must cover each case.
 */
package com.raldano.client.mobile.ui.c2c

import kotlinx.serialization.Serializable

sealed class C2CScreen {
    @Serializable
    data object RestartScreen : C2CScreen()

    @Serializable
    data class StepOne(val deliveryTypeOrdinal: Int) : C2CScreen()

    @Serializable
    data object StepTwo : C2CScreen()

    @Serializable
    data object StepThree : C2CScreen()

    @Serializable
    data object StepFour : C2CScreen()

    @Serializable
    data object StepFive: C2CScreen()

    @Serializable
    data object ThankYou: C2CScreen()
}
