/*
 * Creates three composable lambdas once, when the object is first used, and exposes each one
 * through a typed getter. As a result, every read returns the same instance. Two of the getters
 * are lazy-list item content taking a LazyItemScope, and one is plain content taking only a
 * Composer and flags.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import composerlambdas.ComposerLambda
import itemlambdas.LazyItemLambda

@Suppress("ktlint", "MaxLineLength", "PackageNaming", "FunctionNaming")
object ComposableSingletonsExtendCysafenTimeSheetContent {

    /**
     * Each key identifies its lambda to the composer and must stay unique within this object.
     */
    private val firstItemLambda: ComposableLambda = composableLambdaInstance(
        -1046086313,
        false,
        LazyItemLambda(16),
    )

    private val secondItemLambda: ComposableLambda = composableLambdaInstance(
        -1087980146,
        false,
        LazyItemLambda(17),
    )

    private val topLambda: ComposableLambda = composableLambdaInstance(
        -697241190,
        false,
        ComposerLambda(26),
    )

    /**
     * Lambda -1087980146: Function3<LazyItemScope, Composer, Int, Unit>
     */
    internal val lambda1087980146: Function3<LazyItemScope, Composer?, Int, Unit>
        get() = secondItemLambda as Function3<LazyItemScope, Composer?, Int, Unit>

    /**
     * Lambda -1046086313: Function3<LazyItemScope, Composer, Int, Unit>
     */
    internal val lambda1046086313: Function3<LazyItemScope, Composer?, Int, Unit>
        get() = firstItemLambda as Function3<LazyItemScope, Composer?, Int, Unit>

    /**
     * Lambda -697241190: Function2<Composer, Int, Unit>
     */
    internal val lambda697241190: Function2<Composer?, Int, Unit>
        get() = topLambda as Function2<Composer?, Int, Unit>
}
