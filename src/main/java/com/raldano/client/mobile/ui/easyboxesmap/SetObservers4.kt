/*
 * Redraws the map markers from a new MarkerInfo list. Clusters are cleared, then every marker that
 * is neither the favorite nor the user's own is pinned, and clustering is refreshed. The favorite
 * marker is then removed and added again outside clustering. If several entries are flagged
 * favorite, only the last one is shown.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

internal class SetObservers4
    (private val sFragment: EasyboxesMapFragment) : Function1<List<MarkerInfo>, Unit> {
        override fun invoke(list: List<MarkerInfo>) {
            sFragment.clearClusters()
            var lFavoriteMarkerInfo: MarkerInfo? = null
            list.forEach { lMarkerInfo ->
                if (lMarkerInfo.lockerIsFavorite) {
                    lFavoriteMarkerInfo = lMarkerInfo
                } else if (!lMarkerInfo.isUserMarker) {
                    sFragment.pinOnMap(lMarkerInfo)
                }
            }

            // Called once after all pins are added, so clustering is recomputed for the whole
            // list.
            sFragment.clusterManager.onCameraIdle()

            sFragment.removeFavoriteMarker()

            // The favorite locker is kept out of clustering
            lFavoriteMarkerInfo?.let {
                sFragment.addExcludedFromClusteringMarkerOnMap(it)
            }
        }
    }
