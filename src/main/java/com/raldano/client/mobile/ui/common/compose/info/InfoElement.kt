package com.raldano.client.mobile.ui.common.compose.info

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the capture-free composable lambda of the info element so it is created only once
object `ComposableSingletons$InfoElementKt` {
    @JvmField
    val infoElementLambda: ComposableLambda = composableLambdaInstance(1706844023, false) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            // Skips only when the two low change bits equal 2 and the composer reports skipping;
            // otherwise the empty body simply runs.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Generic type arguments are erased at runtime, so this cast cannot be verified.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1706844023`: Function2<Composer, Int, Unit>
        get() = infoElementLambda as Function2<Composer, Int, Unit>
}
