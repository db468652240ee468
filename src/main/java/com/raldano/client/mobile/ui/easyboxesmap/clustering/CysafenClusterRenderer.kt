/*
 * Draws map markers for MarkerInfo items and their clusters on top of the maps-utils
 * DefaultClusterRenderer. Each item gets a bitmap decoded from its icon resource, rescaled when
 * focused, plus its position, alpha and z-index, both when the marker is created and when it is
 * updated. Cluster icons come from one lazily built IconGenerator that shows a size label bucketed
 * by CLUSTER_BUCKETS. Both update paths discard exceptions thrown while setting the icon.
 */
package com.raldano.client.mobile.ui.easyboxesmap.clustering

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.raldano.client.mobile.databinding.LayoutClusterBinding
import com.raldano.client.mobile.tools.CLUSTER_BUCKETS
import com.raldano.client.mobile.tools.getRescaledBitmap
import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

@SuppressLint("PotentialBehaviorOverride")
class CysafenClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MarkerInfo>
) : DefaultClusterRenderer<MarkerInfo>(
    context, map, clusterManager
) {
    /**
     * Built on the first cluster icon request and reused afterwards; the null background leaves
     * only the inflated layout visible.
     */
    private val clusterIconGenerator: Lazy<IconGenerator> = lazy {
        IconGenerator(context).apply {
            setContentView(LayoutClusterBinding.inflate(LayoutInflater.from(context)).root)
            setBackground(null)
        }
    }

    /**
     * Runs before a new item marker is added, so the marker appears with its final icon, alpha and
     * z-index.
     */
    override fun onBeforeClusterItemRendered(item: MarkerInfo, markerOptions: MarkerOptions) {
        val bitmapMarker =
            loadIconBitmap(
                iconResId = item.iconResId,
                isFocused = item.isFocusedMarker
            )
        markerOptions.apply {
            position(item.position)
            icon(bitmapMarker?.let { BitmapDescriptorFactory.fromBitmap(it) })
            alpha(item.alpha)
            zIndex(item.zIndex)
        }
    }

    /**
     * Called for an item marker that is already drawn, and copies the current MarkerInfo state
     * onto that marker.
     */
    override fun onClusterItemUpdated(item: MarkerInfo, marker: Marker) {
        val bitmapMarker = loadIconBitmap(
            iconResId = item.iconResId,
            isFocused = item.isFocusedMarker
        )
        marker.apply {
            position = item.position
            alpha = item.alpha
            zIndex = item.zIndex
            // An exception from setIcon is swallowed, so the position, alpha and z-index set just
            // above still stand.
            try {
                setIcon(bitmapMarker?.let { BitmapDescriptorFactory.fromBitmap(it) })
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Assumes CLUSTER_BUCKETS is non-empty and ascending. For example, with buckets 10, 20, 50, a
     * size of 7 gives "7", 15 gives "10", 35 gives "20" and 60 gives "50+".
     */
    private fun buildClusterLabel(cluster: Cluster<MarkerInfo>): String {
        val size = cluster.size
        if (size <= CLUSTER_BUCKETS[0]) return size.toString()
        for (i in 0 until CLUSTER_BUCKETS.size - 1) {
            if (size < CLUSTER_BUCKETS[i + 1]) return CLUSTER_BUCKETS[i].toString()
        }
        return "${CLUSTER_BUCKETS.last()}+"
    }

    /**
     * Decodes the resource again on every call, and focused items pass the decoded bitmap through
     * getRescaledBitmap.
     */
    private fun loadIconBitmap(iconResId: Int, isFocused: Boolean) = if (isFocused) {
        getRescaledBitmap(BitmapFactory.decodeResource(context.resources, iconResId))
    } else {
        BitmapFactory.decodeResource(context.resources, iconResId)
    }

    override fun getDescriptorForCluster(cluster: Cluster<MarkerInfo>): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(
            clusterIconGenerator.value.makeIcon(buildClusterLabel(cluster))
        )
    }

    /**
     * Sets the same label-based icon as getDescriptorForCluster and generates a fresh bitmap on
     * each call.
     */
    override fun onBeforeClusterRendered(
        cluster: Cluster<MarkerInfo>,
        markerOptions: MarkerOptions
    ) {
        val icon = clusterIconGenerator.value.makeIcon(buildClusterLabel(cluster))
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    override fun onClusterUpdated(cluster: Cluster<MarkerInfo>, marker: Marker) {
        try {
            val icon = clusterIconGenerator.value.makeIcon(buildClusterLabel(cluster))
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
        } catch (e: Exception) {
        }
    }
}
