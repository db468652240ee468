/*
 * Acts as a one-argument callback for DetailsAwbCysafenFragment, and the task code given at
 * construction fixes how the argument is read.
 */
package app.garnorex

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment

class CysafenResultHandler(private val fragment : DetailsAwbCysafenFragment, private val task : Int) : (Any?) -> Unit  {
    override fun invoke(p1: Any?) {
        when (task) {
            LOADING_FRAGMENT -> {
                // Code 0 expects a Boolean loading flag, and a null or non-Boolean argument makes
                // the cast throw.
                fragment.feedbackRequestListener.handleLoading(p1 as Boolean)
            }
            else -> {
                // Any other code expects an AppException and hands it to the fragment's
                // handleError.
                p1.also { fragment.handleError(it as AppException) }
            }
        }
    }

    private companion object {
        const val LOADING_FRAGMENT = 0
    }
}
