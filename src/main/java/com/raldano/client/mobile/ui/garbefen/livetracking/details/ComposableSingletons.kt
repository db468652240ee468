/*
 * Holds three composable lambdas that run in a lazy list item scope, each drawing fixed content:
 * the in-delivery details preview for a logged-in user, an ad in a padded column, and the
 * home-delivery postponement selection with no payment required. None of them reads or keeps
 * state, so each one draws the same UI every time it runs.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.raldano.client.mobile.R

internal val `lambda-1685514673`: @Composable LazyItemScope.() -> Unit = {
    DetailsAwbInDeliveryFragmentPreview(
        isLoggedIn = true,
    )
}

/**
 * The outer column adds top and bottom margins and centres the ad, while the ad gets side margins
 * of its own; its load and click callbacks do nothing.
 */
internal val `lambda-76872140`: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.margin_4),
                bottom = dimensionResource(R.dimen.margin_3)
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AdView(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_3),
                ),
            item = STUB_AD_ITEM,
            onInitialLoaded = {},
            onClick = { _, _ -> },
        )
    }
}

internal val `lambda-97410178`: @Composable LazyItemScope.() -> Unit = {
    PostponeHomeDeliverySelection(
        paymentRequired = false,
    )
}
