/*
 * Routes one two-argument call either to Compose content or to fragment-result handling, chosen by
 * the mode fixed at construction. The target must match the mode, or the first cast throws
 * ClassCastException when the call runs.
 */
package com.raldano.client.mobile.ui.autoextend

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Mode 0 renders the auto-extend screen content of [SolleVexFragment];
 * any other mode handles fragment results for [SolleVexViewModel].
 */
class SolleVexLambda(
    private val target: Any,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val fragment = target as SolleVexFragment
                // Each callback is a method reference on the fragment or on its listener and
                // logger. These receivers are read each time this content lambda runs.
                val content: @Composable () -> Unit = {
                    SolleVexScreen(
                        onNavigate = fragment::onNavigate,
                        handleError = fragment::handleError,
                        handleLoading = fragment.feedbackRequestListener::handleLoading,
                        logEvent = fragment.analyticsEventLogger::logEvent
                    )
                }
                // A composable lambda is invoked with the composer and the changed flags
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
            else -> {
                val viewModel = target as SolleVexViewModel
                // p1 is the result key. p2 is only read, as a Bundle, for the billing key, and any
                // other key is ignored.
                when (p1 as String) {
                    "FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR" -> {
                        viewModel.intent {
                            viewModel.refreshLocalError()
                        }
                    }
                    "FRAGMENT_RESULT_LISTENER_REFRESH_CARD_LIST" -> {
                        viewModel.intent {
                            viewModel.refreshCardList()
                        }
                    }
                    "FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED" -> {
                        viewModel.intent {
                            viewModel.billingRefreshRequired(p2 as Bundle)
                        }
                    }
                }
            }
        }
    }
}
