/*
 * Holds one shared composable lambda, created once under key 1957032555 with tracking off, whose
 * body draws nothing.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsRedirectToAddressScreen {
    @Suppress("UNCHECKED_CAST")
    val lambda_1957032555: (Composer, Int) -> Unit =
        composableLambdaInstance(1957032555, false) { _: Composer, _: Int ->
        } as (Composer, Int) -> Unit
}
