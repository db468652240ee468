/*
 * Handles fragment results: only a result under the home-refresh key whose flag under that same
 * key is true makes the view model handle it inside its intent block.
 */
package com.raldano.client.mobile.ui.home

import android.os.Bundle

class HomeRefreshResultListener(private val viewModel: HomepageViewModel) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        if (key == "FRAGMENT_RESULT_KEY_HOME_REFRESH") {
            val shouldRefresh =
                result.getBoolean("FRAGMENT_RESULT_KEY_HOME_REFRESH", false)
            // A result without the flag reads as false, so nothing runs.
            if (shouldRefresh) {
                viewModel.intent {
                    viewModel.handleFragmentResult(this)
                }
            }
        }
    }
}
