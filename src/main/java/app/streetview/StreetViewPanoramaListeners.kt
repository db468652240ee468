/*
 * Adapts the four panorama listener interfaces to one properties node. Camera and location changes
 * are passed as raw values to the node's a member. Clicks and long clicks are passed to its c
 * member together with the orientation.
 */
package app.streetview

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode

class StreetViewPanoramaListeners(val propertiesNode: StreetViewPanoramaPropertiesNode) :
    StreetViewPanorama.OnStreetViewPanoramaClickListener,
    StreetViewPanorama.OnStreetViewPanoramaLongClickListener,
    StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener {

    /**
     * Each override is an expression body, so it returns whatever the node call returns.
     */
    override fun onStreetViewPanoramaCameraChange(panoramaCamera: StreetViewPanoramaCamera) =
        propertiesNode.a.setRawPanoramaCamera(panoramaCamera)

    override fun onStreetViewPanoramaChange(panoramaLocation: StreetViewPanoramaLocation) =
        propertiesNode.a.setRawLocation(panoramaLocation)

    override fun onStreetViewPanoramaClick(orientation: StreetViewPanoramaOrientation) =
        propertiesNode.c.onClick(orientation)

    override fun onStreetViewPanoramaLongClick(orientation: StreetViewPanoramaOrientation) =
        propertiesNode.c.onLongClick(orientation)

}
