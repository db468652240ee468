/*
 * Holds one map marker's data and exposes it to the maps clustering library as a ClusterItem,
 * which reads the address as the snippet and the locker name as the title.
 */
package com.raldano.client.mobile.ui.easyboxesmap.model

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MarkerInfo (
    val lockerAddress: String = "",
    val lockerName: String = "",
    val lockerId: Int? = null,
    var lockerIsFavorite: Boolean = false,
    var supportedPayment: Boolean = true,
    // Getter renamed on the JVM so it doesn't clash with ClusterItem.getPosition()
    @get:JvmName("position") val position: LatLng,
    val isUserMarker: Boolean = false,
    @DrawableRes var iconResId: Int,
    var isFocusedMarker: Boolean = false,
    var zIndex: Float = 0f,
    var alpha: Float = 1f,
): ClusterItem {
    /**
     * Returns the same field that the renamed JVM getter exposes.
     */
    override fun getPosition(): LatLng {
        return position
    }

    /**
     * zIndex is mutable, so this reflects any later reassignment.
     */
    override fun getZIndex(): Float {
        return zIndex
    }

    override fun getSnippet(): String {
        return lockerAddress
    }

    override fun getTitle(): String {
        return lockerName
    }

}
