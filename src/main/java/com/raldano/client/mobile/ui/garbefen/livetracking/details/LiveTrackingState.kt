/*
 * Enumerates tracking phases: delivered, cancelled, within the interval, available soon or today.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

enum class LiveTrackingState {
    ORDER_DELIVERED,
    ORDER_CANCELLED,
    WITHIN_SCHEDULED_DELIVERY_INTERVAL,
    AVAILABLE_SOON,
    AVAILABLE_TODAY
}
