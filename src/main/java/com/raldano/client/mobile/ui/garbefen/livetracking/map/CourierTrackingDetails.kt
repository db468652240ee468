/*
 * Holds one courier tracking snapshot: two map coordinates, orientation, orders ahead, delivery
 * flag and progress; snapshots with equal fields compare equal.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map

import com.google.android.gms.maps.model.LatLng

data class CourierTrackingDetails(
  val position: LatLng,
  val awbPosition: LatLng,
  val orientation: Float,
  val numbOfOrdersAhead: Int,
  val hasDeliveredPackage: Boolean,
  val progress: Int
)
