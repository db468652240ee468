/*
 * Adapts the view model into a (key, Bundle) callback, passing every fragment result unchanged to
 * handleFragmentResult.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import android.os.Bundle

internal class C2CStepFourFragmentResultListener(
    val viewModel: C2CStepFourViewModel,
) : (String, Bundle) -> Unit {

    override fun invoke(
        key: String,
        result: Bundle,
    ) {
        viewModel.handleFragmentResult(
            key = key,
            result = result,
        )
    }
}
