/*
 * Moves the live-tracking map screen between its visual states by fading views in and out and
 * animating the parcel progress bar. animateToState picks one branch per LiveTrackingState and
 * passes follow-up work to the fade helpers' onStart and onEnd callbacks, so some views change
 * only when an earlier fade starts or ends. setNewProgressWithAnimation moves both the primary and
 * secondary progress of pbParcelProgress to the same target. Neither method keeps state of its
 * own; all state lives in the passed binding's views. States not matched leave the views as they
 * are.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map

import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentLiveTrackingMapBinding
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.utils.extension.fadeIn
import com.raldano.client.mobile.ui.utils.extension.fadeOut
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setAsInvisible
import com.raldano.client.mobile.ui.utils.extension.show

object LiveTrackingStateAnimator {

    fun animateToState(screenState: LiveTrackingState, binding: FragmentLiveTrackingMapBinding) {
        when (screenState) {
            LiveTrackingState.AVAILABLE_SOON -> {
                binding.root.setBackgroundResource(R.drawable.background_white)
                // The unavailable panel is faded only when it is showing, so a panel that is
                // already hidden is not animated again.
                if (binding.llMapUnavailable.visibility == View.VISIBLE) {
                    binding.llMapUnavailable.fadeOut(duration = 300L) {
                        binding.llMapUnavailable.hide()
                    }
                }
                // The status card is hidden as the map fade begins, and the available-soon panel
                // appears only after the 500 ms map fade ends.
                binding.map.fadeOut(
                    500L,
                    onStart = { binding.cvTrackingStatusContainer.setAsInvisible() },
                    onEnd = { binding.llMapAvailableSoon.fadeIn(300L) }
                )
            }
            LiveTrackingState.AVAILABLE_TODAY -> {
                binding.llMapAvailableSoon.fadeOut(duration = 300L) { binding.llMapAvailableSoon.hide() }
                binding.map.fadeOut(
                    500L,
                    onStart = { binding.cvTrackingStatusContainer.show() },
                    onEnd = { binding.llMapUnavailable.fadeIn(duration = 300L) }
                )
                binding.tvNumberOfParcelAhead.hide()
                binding.ivMovingCar.show()
                // Sets 60 here, and the delivered or cancelled branch sets 100, so a later switch
                // animates the bar from 60 to 100.
                setNewProgressWithAnimation(60, binding)
            }
            // Both end states share this branch: each overlay panel that is showing fades out and
            // then fades the map back in.
            LiveTrackingState.ORDER_DELIVERED, LiveTrackingState.ORDER_CANCELLED -> {
                if (binding.llMapUnavailable.visibility == View.VISIBLE) {
                    binding.llMapUnavailable.fadeOut(500L) {
                        binding.llMapUnavailable.hide()
                        binding.map.fadeIn(500L)
                    }
                }
                // If both panels are visible, each onEnd block calls map.fadeIn, so the map
                // fade-in is requested twice.
                if (binding.llMapAvailableSoon.visibility == View.VISIBLE) {
                    binding.llMapAvailableSoon.fadeOut(500L) {
                        binding.llMapAvailableSoon.hide()
                        binding.map.fadeIn(500L)
                    }
                }
                // The card is faded in only when it is not already visible, and its onStart block
                // removes either hint text that is still showing.
                if (binding.cvTrackingStatusContainer.visibility != View.VISIBLE) {
                    binding.cvTrackingStatusContainer.fadeIn(
                        500L,
                        onStart = {
                            if (binding.tvLiveTrackingAvailableSoon.visibility == View.VISIBLE) {
                                binding.tvLiveTrackingAvailableSoon.fadeOut(duration = 300L) {
                                    binding.tvLiveTrackingAvailableSoon.hide()
                                }
                            }
                            if (binding.tvMapUnavailable.visibility == View.VISIBLE) {
                                binding.tvMapUnavailable.fadeOut(duration = 300L) {
                                    binding.tvMapUnavailable.hide()
                                }
                            }
                        },
                        onEnd = {
                            binding.tvNumberOfParcelAhead.hide()
                            binding.ivMovingCar.show()
                        }
                    )
                }
                // Swaps the parcel count for the moving car: the car is shown at fade start and
                // the count is hidden at fade end.
                if (binding.tvNumberOfParcelAhead.visibility == View.VISIBLE) {
                    binding.tvNumberOfParcelAhead.fadeOut(
                        300L,
                        onStart = { binding.ivMovingCar.show() },
                        onEnd = { binding.tvNumberOfParcelAhead.hide() }
                    )
                }
                // The target marker is hidden here and shown again only by the within-interval
                // branch.
                binding.flTarget.hide()
                setNewProgressWithAnimation(100, binding)
            }
            LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL -> {
                binding.llMapAvailableSoon.fadeOut(300) {
                    binding.llMapAvailableSoon.hide()
                    binding.cvTrackingStatusContainer.show()
                    binding.flTarget.show()
                }
                binding.llMapUnavailable.fadeOut(duration = 500L) {
                    binding.llMapUnavailable.hide()
                    binding.map.fadeIn(500L)
                }
                // ivWatermark is shown even when the tag lookup below finds nothing, and in that
                // case it keeps whatever image it already had.
                binding.ivWatermark.show()
                // Move the map's own watermark image into ivWatermark and show it in greyscale
                binding.map.findViewWithTag<ImageView>("GoogleWatermark")?.let {
                    binding.ivWatermark.setImageDrawable(it.drawable)
                    it.hide()
                    val matrix = ColorMatrix()
                    // A saturation of 0 turns every colour into its grey level, which gives the
                    // greyscale look.
                    matrix.setSaturation(0f)
                    binding.ivWatermark.colorFilter = ColorMatrixColorFilter(matrix)
                }
            }
            else -> Unit
        }
    }

    /**
     * Each ofInt animator is given only an end value, so it starts from the bar's current value;
     * at 60, a call with 100 animates 60 to 100. Both animators read the same duration resource,
     * so the two bars stay in step.
     */
    fun setNewProgressWithAnimation(progress: Int, binding: FragmentLiveTrackingMapBinding) {
        val res = binding.root.resources
        ObjectAnimator.ofInt(binding.pbParcelProgress, "progress", progress)
            .apply { duration = res.getInteger(R.integer.duration_700_mills).toLong() }
            .start()
        // Secondary progress gets the same target, so both bands reach the same position together.
        ObjectAnimator.ofInt(binding.pbParcelProgress, "secondaryProgress", progress)
            .apply { duration = res.getInteger(R.integer.duration_700_mills).toLong() }
            .start()
    }
}
