/*
 * Map point to focus on, tagged with what caused the focus.
 */
package com.raldano.client.mobile.ui.oohes.map.models

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.tools.GeneralNumbers

data class FocusedLocation (
  val latLng: LatLng,
  val type: Type
) {

  companion object {

    /**
     * Uses the shared default coordinates with no focus cause.
     */
    fun default() = FocusedLocation (
      LatLng(GeneralNumbers.DEFAULT_LATITUDE, GeneralNumbers.DEFAULT_LONGITUDE),
      Type.None
    )
  }

  enum class Type {
    OohMarker,
    UserMarker,
    Cluster,
    Address,
    Initialised,
    None
  }
}
