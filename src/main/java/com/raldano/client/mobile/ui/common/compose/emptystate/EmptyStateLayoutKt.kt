/*
 * Holds one composable lambda instance. It is untracked, has a fixed key, and is built from
 * ComposableLambda2(8).
 */
package com.raldano.client.mobile.ui.common.compose.emptystate

import androidx.compose.runtime.internal.composableLambdaInstance

import composable.lambdas.ComposableLambda2

object EmptyStateLayoutLambdas {

    val emptyStateLambda = composableLambdaInstance(
        key = -355155082,
        tracked = false,
        block = ComposableLambda2(8)
    )
}
