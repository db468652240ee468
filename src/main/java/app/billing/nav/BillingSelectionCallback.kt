/*
 * Routes values delivered to a BillingDataSelectionFragment into one of three handlers, chosen by
 * the kind fixed at construction. Kind 0 forwards a loading flag to the feedback listener. Kind 1
 * passes an AppException to handleError. Any other kind tags an analytics event with where billing
 * was opened from and then logs it.
 */
package app.billing.nav

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom

/** Fragment callback; [kind] selects loading, error or analytics handling. */
class BillingSelectionCallback(
    val fragment: BillingDataSelectionFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    /**
     * The argument is cast to the type the branch expects, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
            1 -> fragment.handleError(p1 as AppException)
            else -> {
                val it = p1 as FirebaseAnalyticsEvent.Custom
                val navigatedFrom = fragment.navArgs.billingDataNavigatedFrom
                // Only the drawer and C2C billing origins get a LOCATION parameter and are logged,
                // and any other origin drops the event without logging.
                when (navigatedFrom) {
                    ToBillingNavigatedFrom.DRAWER -> {
                        it.addParamStringValue(FirebaseCustomParamKey.LOCATION, FirebaseParamStringValue.MENU)
                        fragment.analyticsEventLogger.logEvent(it)
                    }
                    ToBillingNavigatedFrom.C2C_BILLING -> {
                        it.addParamStringValue(FirebaseCustomParamKey.LOCATION, FirebaseParamStringValue.FORM_C2C)
                        fragment.analyticsEventLogger.logEvent(it)
                    }
                    else -> {}
                }
            }
        }
    }
}
