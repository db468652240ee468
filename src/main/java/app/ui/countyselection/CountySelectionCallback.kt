/*
 * Adapts the county selection screen's one-argument callbacks to the fragment: kind 0 passes a
 * loading flag to its feedbackRequestListener, and any other kind hands an AppException to
 * handleError.
 */
package app.ui.countyselection

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment

class CountySelectionCallback(
    val fragment: CountySelectionFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
                return
            }
            else -> {
                fragment.handleError(p1 as AppException)
                return
            }
        }
    }

}
