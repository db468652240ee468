/*
 * Implements a two-argument function whose meaning depends on kind: kind 0 composes the
 * extend-time payment screen for an ExtendCysafenTimePaymentFragment, and any other kind reads a
 * fragment result key and Bundle and passes the outcome to an ExtendCysafenTimePaymentViewModel.
 * On the compose path, each callback from the fragment, its feedback listener or its analytics
 * logger is cached in a remembered slot and handed to ExtendCysafenTimePaymentScreen. On the
 * result path, only three keys have any effect. All three arguments are cast without checks, so
 * target, composer and flags must match the kind or invoke throws ClassCastException.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.room.n_2
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.getFromKey

// Kind 0 renders the payment screen content; any other kind handles fragment results for the view model.
class ExtendTimePaymentDispatcher(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The casts of remembered Any? values to function types at the screen call are unchecked; they
     * hold because each slot is filled only with the matching reference.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as ExtendCysafenTimePaymentFragment
            val c = composer as Composer
            val f = flags as Int

            // Here (f and 0b11) is compared with 0b10. For f = 2 the comparison is false, so the
            // composer may skip and take the skipToGroupEnd branch; for f = 3 it is true and the
            // body runs.
            if (c.shouldExecute(f and 0b11 != 0b10, f and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1075539177,
                        f,
                        -1,
                        "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment." +
                                "ExtendCysafenTimePaymentFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> " +
                                "(ExtendCysafenTimePaymentFragment.kt:44)",
                    )
                }

                // Each block reads the next remembered slot in order, so the nine blocks must keep
                // their order between compositions. A reference is rebuilt only when the watched
                // instance changed or the slot is still Composer.Empty on first composition;
                // otherwise the cached reference is reused.
                val setBillingChanged = c.changedInstance(fragment)
                var navigateToSetBillingRef = c.rememberedValue()
                if (setBillingChanged || navigateToSetBillingRef === Composer.Empty) {
                    navigateToSetBillingRef = fragment::navigateToSetBilling
                    c.updateRememberedValue(navigateToSetBillingRef)
                }

                val homeChanged = c.changedInstance(fragment)
                var navigateHomeRef = c.rememberedValue()
                if (homeChanged || navigateHomeRef === Composer.Empty) {
                    navigateHomeRef = fragment::navigateToHome
                    c.updateRememberedValue(navigateHomeRef)
                }

                val browserChanged = c.changedInstance(fragment)
                var openPaymentInBrowserRef = c.rememberedValue()
                if (browserChanged || openPaymentInBrowserRef === Composer.Empty) {
                    openPaymentInBrowserRef = fragment::navigateToBrowser
                    c.updateRememberedValue(openPaymentInBrowserRef)
                }

                val extendTimeChanged = c.changedInstance(fragment)
                var navigateToExtendTimeRef = c.rememberedValue()
                if (extendTimeChanged || navigateToExtendTimeRef === Composer.Empty) {
                    navigateToExtendTimeRef = fragment::navigateToExtendTime
                    c.updateRememberedValue(navigateToExtendTimeRef)
                }

                // This slot watches the feedback listener rather than the fragment, so replacing
                // the listener is enough to rebuild the handleLoading reference.
                val feedbackRequestListener = fragment.feedbackRequestListener
                val loadingChanged = c.changedInstance(feedbackRequestListener)
                var handleLoadingRef = c.rememberedValue()
                if (loadingChanged || handleLoadingRef === Composer.Empty) {
                    handleLoadingRef = feedbackRequestListener::handleLoading
                    c.updateRememberedValue(handleLoadingRef)
                }

                val errorChanged = c.changedInstance(fragment)
                var handleErrorRef = c.rememberedValue()
                if (errorChanged || handleErrorRef === Composer.Empty) {
                    // The declared type fixes the reference to the handleError taking an
                    // AppException, which matches the Function1<AppException, Unit> cast at the
                    // screen call.
                    val errorHandler: (AppException) -> Unit = fragment::handleError
                    handleErrorRef = errorHandler
                    c.updateRememberedValue(handleErrorRef)
                }

                // The logger instance is watched here, the same way as the feedback listener
                // above.
                val analyticsEventLogger = fragment.analyticsEventLogger
                val analyticsChanged = c.changedInstance(analyticsEventLogger)
                var logEventToAnalyticsRef = c.rememberedValue()
                if (analyticsChanged || logEventToAnalyticsRef === Composer.Empty) {
                    logEventToAnalyticsRef = analyticsEventLogger::logEvent
                    c.updateRememberedValue(logEventToAnalyticsRef)
                }

                val businessDataChanged = c.changedInstance(fragment)
                var navigateAddBillingBusinessDataRef = c.rememberedValue()
                if (businessDataChanged || navigateAddBillingBusinessDataRef === Composer.Empty) {
                    navigateAddBillingBusinessDataRef = fragment::navigateToAddBillingBusinessDataDialog
                    c.updateRememberedValue(navigateAddBillingBusinessDataRef)
                }

                val autoExtendChanged = c.changedInstance(fragment)
                var navigateToAutoExtendRef = c.rememberedValue()
                if (autoExtendChanged || navigateToAutoExtendRef === Composer.Empty) {
                    navigateToAutoExtendRef = fragment::navigateToAutoExtendFragment
                    c.updateRememberedValue(navigateToAutoExtendRef)
                }

                val backChanged = c.changedInstance(fragment)
                var navigateFragmentBackRef = c.rememberedValue()
                if (backChanged || navigateFragmentBackRef === Composer.Empty) {
                    // The back callback is cached under the same changed-or-empty rule as the
                    // other slots.
                    navigateFragmentBackRef = n_2(fragment, 9)
                    c.updateRememberedValue(navigateFragmentBackRef)
                }

                // Unless the fragment, listener or logger changed, the screen gets the same
                // callback objects on every recomposition.
                ExtendCysafenTimePaymentScreen(
                    null,
                    null,
                    navigateFragmentBackRef as Function0<Unit>,
                    navigateToSetBillingRef as Function0<Unit>,
                    navigateHomeRef as Function0<Unit>,
                    navigateAddBillingBusinessDataRef as Function0<Unit>,
                    navigateToExtendTimeRef as Function1<PickUpTermsPayload, Unit>,
                    openPaymentInBrowserRef as Function1<String, Unit>,
                    navigateToAutoExtendRef as Function0<Unit>,
                    handleLoadingRef as Function1<Boolean, Unit>,
                    handleErrorRef as Function1<AppException, Unit>,
                    logEventToAnalyticsRef as Function1<AnalyticsEvent, Unit>,
                    c,
                    0,
                    0,
                    3,
                )

                // This closes the trace section only when one was started above, keeping start and
                // end paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, the content composed earlier is kept as it is.
                c.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // On this path the composer argument carries the result key and flags carries the
            // result Bundle.
            val viewModel = target as ExtendCysafenTimePaymentViewModel
            val key = composer as String
            val data = flags as Bundle

            // A key that matches none of the branches falls through and does nothing.
            when (key) {
                "FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED" -> {
                    // Nothing happens if the payload is absent or if getFromKey returns null for
                    // it.
                    if (data.containsKey("FRAGMENT_RESULT_KEY_EXTEND_TERM_PAYLOAD")) {
                        data.getFromKey(
                            "FRAGMENT_RESULT_KEY_EXTEND_TERM_PAYLOAD",
                            PickUpTermsExtensionPayload::class.java,
                        )?.let {
                            viewModel.updateExpirationTerm(it)
                        }
                    }
                }

                "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET" -> {
                    // A missing flag reads as false, so no refresh is made.
                    val refreshRequired = data.getBoolean(
                        "FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED",
                        false,
                    )

                    if (refreshRequired) {
                        // The automatic payment method is set up again only when the billing
                        // result asks for a refresh.
                        viewModel.intent {
                            setupAutomaticPaymentMethod()
                        }
                    }
                }

                "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" -> {
                    viewModel.onPaymentSuccessfulResult()
                }
            }

            Unit
        }
    }
}
