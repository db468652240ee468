package com.raldano.client.mobile.ui.billing.business

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import lambdas.BillingBusinessNavLambda
import lambdas.ExtendEasyboxTimeViewModelLambda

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
        // Arguments are positional: the three lambdas of one class differ only by their integer
        // argument, so reordering swaps their behaviour. Each is rebuilt only when the fragment
        // changes.
        BillingBusinessScreen(
            Modifier,
            remember(fragment) { ExtendEasyboxTimeViewModelLambda(fragment, 1) },
            remember(fragment) { ExtendEasyboxTimeViewModelLambda(fragment, 2) },
            remember(fragment) { ExtendEasyboxTimeViewModelLambda(fragment, 3) },
            remember(fragment) { BillingBusinessNavLambda(fragment, 1) },
            setDraggable = fragment::setDraggable,
        )
    }
}
