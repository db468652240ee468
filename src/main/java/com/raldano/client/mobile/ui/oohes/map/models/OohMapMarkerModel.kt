/*
 * Adapts an OOH point into a map-clustering item, so the clustering library can place, group and
 * stack its marker.
 */
package com.raldano.client.mobile.ui.oohes.map.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.raldano.client.mobile.ui.oohes.OohItemModel
import kotlin.jvm.JvmName

data class OohMapMarkerModel(
    // Renamed on the JVM so it does not clash with ClusterItem.getPosition()
    @get:JvmName("position")
    val position: LatLng,
    val details: OohItemModel,
    val isFocused: Boolean,
) : ClusterItem {
    /**
     * Feeds the clusterer the stored coordinates.
     */
    override fun getPosition(): LatLng = position

    /**
     * Title and snippet are left empty.
     */
    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""

    /**
     * A focused marker gets z-index 2 against 1 for the rest, so it is drawn above overlapping
     * markers.
     */
    override fun getZIndex(): Float = if (isFocused) 2f else 1f
}
