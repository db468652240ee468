/*
 * Routes two unrelated callbacks through one two-argument function object, and type picks the
 * behaviour. With type 0 the host is treated as OrderPaymentFragment and the arguments as a
 * composer and change flags, and the payment screen is built with handlers bound to that fragment.
 * Any other type treats the host as OrderPaymentViewModel and the arguments as a request key and
 * bundle, and reacts only to the successful-payment key. The host must match the type, because
 * each branch casts it unchecked.
 */
package com.raldano.client.mobile.ui.payment.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fragmentlambdas.FragmentFunction0
import paymentlambdas.FragmentFunction1

class OrderPaymentCallback(
    val composableLambdaHost: Any,

    /**
     * Specifies type of callback.
     *
     * - 0: the compose content of [OrderPaymentFragment]; and
     *
     * - any other value: the fragment result listener of [OrderPaymentViewModel].
     */
    val type: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Both arguments are typed Any? because the two branches receive different pairs. Each branch
     * casts them directly, so arguments of the wrong type throw ClassCastException instead of
     * being skipped.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (type) {
            0 -> {
                val host = composableLambdaHost as OrderPaymentFragment
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The analytics logger is read from the host each time this content runs, not once
                // when the callback is created.
                val content: @Composable () -> Unit = {
                    val analyticsEventLogger = host.analyticsEventLogger
                    OrderPaymentScreen(
                        onPaymentResultSuccessful = FragmentFunction1(host, 0),
                        onPaymentResultFailed = FragmentFunction1(host, 1),
                        onOpenCustomTabsWidget = FragmentFunction0(host, 11),
                        customTabsResultProcessor = host::navigateToBrowserFragment,
                        cardCompleteCallback = host::completePaymentByCard,
                        onFinish = host::navigateToMainTabs,
                        onCardEmpty = FragmentFunction1(host, 2),
                        analyticsEventLoggerLambda = analyticsEventLogger::logEvent,
                    )
                }
                // The runtime hands over the composer directly, so the content runs through its compiled form.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }

            else -> {
                val host = composableLambdaHost as OrderPaymentViewModel
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // Any other request key falls through and does nothing. The bundle is not read on
                // any path.
                if (requestKey == "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") {
                    // With no addCardWarrant there is nothing to report, so the listener returns
                    // without sending feedback.
                    val addCardWarrant = host.addCardWarrant ?: return
                    // A non-null c2cAwb selects the C2C feedback path, and otherwise the card path
                    // is used. Both paths pass isReturnCard = false.
                    if (addCardWarrant.c2cAwb != null) {
                        host.intent {
                            host.onC2cOrderPaymentResultFeedback(isReturnCard = false)
                        }
                    } else {
                        host.intent {
                            host.onCardOrderPaymentResultFeedback(isReturnCard = false)
                        }
                    }
                    return
                }
            }
        }
    }
}
