/*
 * Holds the splash screen's display state: a drawable resource id for the logo, which defaults to
 * the tutorial logo.
 */
package com.raldano.client.mobile.ui.splash

import androidx.annotation.DrawableRes
import com.raldano.client.mobile.R

data class SplashUIState(
    @DrawableRes val logo: Int,
) {

    companion object {
        fun default() = SplashUIState(
            logo = R.drawable.ic_tutorial_logo,
        )
    }

}
