package com.raldano.client.mobile.ui.oohes.map.models

import com.google.android.gms.maps.model.LatLng

data class FocusedLocation (
  val latLng: LatLng,
  val type: Type
) {

  companion object {

    /**
     * Fixed coordinates tagged Type.None, so callers can tell this from a real focus.
     */
    fun default() = FocusedLocation (
      LatLng(44.42759591889855, 26.10645916267817),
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
