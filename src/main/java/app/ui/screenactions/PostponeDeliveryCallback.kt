/*
 * Forwards one argument to a fragment. With kind 0 the argument is cast to AppException and passed
 * to handleError; with any other kind it is cast to AnalyticsEvent and logged through
 * analyticsEventLogger.
 */
package app.ui.screenactions

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryFragment

class PostponeDeliveryCallback(
    private val fragment: PostponeDeliveryFragment,
    private val kind: Int
)
    : Function1<Any, Unit>
{
    override fun invoke(
        p1: Any
    )
    {
        when(kind) {
            0 -> (p1 as AppException).let(fragment::handleError)
            else -> (p1 as AnalyticsEvent).let(fragment.analyticsEventLogger::logEvent)
        }
    }
}
