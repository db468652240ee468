/*
 * Reacts to a change in a view's bounds: kind 0 schedules a carousel relayout, and any other kind
 * emits the view's window position into a producer channel.
 */
package app.layout

import android.view.View

import androidx.activity.PipHintTrackerKt

import app.cache.CarouselRelayoutTask

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class LayoutChangeListener(
    val target: Any,
    val kind: Int,
) : View.OnLayoutChangeListener {

  @Override
  override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    when (kind) {
        0 -> {
            val carouselLayoutManager = target as com.google.android.material.carousel.CarouselLayoutManager
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                // Posting defers the relayout until after the current layout pass instead of
                // running it inside this callback.
                view.post(CarouselRelayoutTask(carouselLayoutManager, 8))
            }
        }
        else -> {
            val channel: SendChannel<Any?> = target as ProducerScope<Any?>

            if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                // trySend does not suspend; if the channel is full or closed, the value is dropped
                // and the result is ignored.
                channel.trySend(PipHintTrackerKt.`_access$trackPipAnimationHintView$positionInWindow`(view))
            }
        }
    }
  }
}
