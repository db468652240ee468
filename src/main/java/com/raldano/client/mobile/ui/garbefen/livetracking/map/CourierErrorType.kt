/*
 * Names three courier service states (unavailable, available soon, completed) for the live
 * tracking map.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map

enum class CourierErrorType {
  SERVICE_UNAVAILABLE,
  SERVICE_AVAILABLE_SOON,
  SERVICE_COMPLETED
}
