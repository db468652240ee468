/*
 * Sequences a hand-over between two containers and their shadows. The outgoing container fades
 * first, and every other call waits for that fade's end callback. animate then moves the outgoing
 * pair by a 30dp dimension. Meanwhile the incoming pair is placed at a 30dp translationY, faded in
 * and swiped to 0f. hideContainerAnimation runs only the outgoing half, using a 120dp dimension.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.utils.extension.fadeIn
import com.raldano.client.mobile.ui.utils.extension.fadeOut
import com.raldano.client.mobile.ui.utils.extension.swipeVertically

@StabilityInferred(parameters = 1)
object EasyboxesContainerAnimator {

    fun animate(
        containerToHide: View,
        shadowToHide: View,
        containerToShow: View,
        shadowToShow: View,
    ) {
        val context = containerToHide.context
        // Nothing in onEnd starts until this 300 ms fade finishes, so the shadow is still fading
        // after the container has gone.
        containerToHide.fadeOut(
            duration = HIDE_CONTAINER_DURATION,
            onEnd = {
                shadowToHide.fadeOut(HIDE_CONTAINER_DURATION)
                shadowToHide.swipeVertically(SHOW_CONTAINER_DURATION, context.resources.getDimension(R.dimen.size_30dp))
                containerToHide.swipeVertically(SHOW_CONTAINER_DURATION, context.resources.getDimension(R.dimen.size_30dp))

                shadowToShow.translationY = context.resources.getDimension(R.dimen.size_30dp)
                shadowToShow.fadeIn(duration = SHOW_CONTAINER_DURATION)
                shadowToShow.swipeVertically(SHOW_CONTAINER_DURATION, 0f)

                containerToShow.translationY = context.resources.getDimension(R.dimen.size_30dp)
                containerToShow.fadeIn(duration = SHOW_CONTAINER_DURATION)
                containerToShow.swipeVertically(SHOW_CONTAINER_DURATION, 0f)
            },
        )
    }

    /**
     * Has no incoming views, so nothing is reset to translationY 0.
     */
    fun hideContainerAnimation(
        containerToHide: View,
        shadowToHide: View,
    ) {
        val context = containerToHide.context
        containerToHide.fadeOut(
            duration = HIDE_CONTAINER_DURATION,
            onEnd = {
                shadowToHide.fadeOut(HIDE_CONTAINER_DURATION)
                shadowToHide.swipeVertically(SHOW_CONTAINER_DURATION, context.resources.getDimension(R.dimen.size_120dp))
                containerToHide.swipeVertically(SHOW_CONTAINER_DURATION, context.resources.getDimension(R.dimen.size_120dp))
            },
        )
    }

    /**
     * Used only for the fadeOut calls.
     */
    private const val HIDE_CONTAINER_DURATION = 300L

    /**
     * Used for every fadeIn and every swipeVertically call, including those moving the outgoing
     * views.
     */
    private const val SHOW_CONTAINER_DURATION = 500L
}
