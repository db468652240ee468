package com.raldano.client.mobile.ui.billing.business

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import lambdas.BillingBusinessNavLambda
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import ui.lambdas.BillingBusinessNavHandler

/**
 * Holds the hosting fragment, which every callback of the billing business screen is built from.
 */
class BillingBusinessScreenContent constructor(
    @JvmField val fragment: BillingBusinessDialogFragment,
) {
    // Destination content of the billing business navigation graph; callbacks are kept across recompositions per fragment
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Read once so that every remember key and the setDraggable reference use the same
        // fragment instance.
        val fragment = this.fragment
        // The three handlers of one class differ only by their integer argument. Each is rebuilt
        // only when the fragment changes.
        BillingBusinessScreen(
            onLoading = remember(fragment) { BillingBusinessNavHandler(fragment, 1) } as (Boolean) -> Unit,
            handleError = remember(fragment) { BillingBusinessNavHandler(fragment, 2) } as (AppException) -> Unit,
            onNavigateBack = remember(fragment) { BillingBusinessNavHandler(fragment, 3) } as (Boolean) -> Unit,
            onBillingDataConfirmed = remember(fragment) { BillingBusinessNavLambda(fragment, 1) },
            onDraggable = fragment::setDraggable,
        )
    }
}
