/*
 * Tracking states: final order outcomes and delivery-availability stages.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map

enum class LiveTrackingState() {
    ORDER_DELIVERED,
    ORDER_CANCELLED,
    WITHIN_SCHEDULED_DELIVERY_INTERVAL,
    AVAILABLE_SOON,
    AVAILABLE_TODAY
}
