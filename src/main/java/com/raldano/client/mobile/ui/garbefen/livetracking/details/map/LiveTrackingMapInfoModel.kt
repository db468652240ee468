/*
 * Holds what the live-tracking map shows: courier and AWB marker positions and how many orders are
 * ahead of this one.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details.map

data class LiveTrackingMapInfoModel(
    val courierPosition: LiveTrackingMarkerPosition,
    val awbPosition: LiveTrackingMarkerPosition,
    val numbOfOrdersAhead: Int?
) {
    /**
     * A null count is treated as -1, so default() is never valid, and neither is any model with a
     * hidden marker.
     */
    fun isValid() = (numbOfOrdersAhead ?: -1) >= 0 && courierPosition.isVisible && awbPosition.isVisible

    companion object {
        fun default() = LiveTrackingMapInfoModel(
            courierPosition = LiveTrackingMarkerPosition.default(),
            awbPosition = LiveTrackingMarkerPosition.default(),
            numbOfOrdersAhead = null
        )
    }
}
