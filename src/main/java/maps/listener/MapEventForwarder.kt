/*
 * Turns Google Maps and Street View callbacks into sends on one producer channel, so a single
 * stream of Any can carry whatever events an instance is registered for. Each callback forwards
 * its argument, a typed camera event or Unit through trySend, which never suspends; a send that
 * fails because the channel is full or closed is dropped. Collectors must check each element's
 * type, since the channel's element type is Any.
 */
package maps.listener

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.maps.android.ktx.CameraMoveCanceledEvent
import com.google.maps.android.ktx.CameraMoveEvent
import com.google.maps.android.ktx.CameraMoveStartedEvent
import kotlinx.coroutines.channels.ProducerScope

// eventKind picks the camera callback that sends its typed event: 0 canceled, 1 move, 2 move started.
// The other camera callbacks send raw values instead.
class MapEventForwarder(private val scope: ProducerScope<Any>, private val eventKind: Int) :
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCircleClickListener,
    GoogleMap.OnGroundOverlayClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnInfoWindowCloseListener,
    GoogleMap.OnInfoWindowLongClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnPolygonClickListener,
    GoogleMap.OnPolylineClickListener,
    StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaClickListener,
    StreetViewPanorama.OnStreetViewPanoramaLongClickListener {

    /**
     * Example: with eventKind 2 and reason 1 the channel gets CameraMoveStartedEvent(1); with
     * eventKind 0 or 1 it gets the bare Int 1.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (eventKind) {
            2 -> scope.trySend(CameraMoveStartedEvent(reason))

            else -> scope.trySend(reason)
        }
    }

    /**
     * Only eventKind 0 sends the typed event; every other kind sends Unit, which a collector
     * cannot tell apart from the Unit sent by onCameraMove.
     */
    override fun onCameraMoveCanceled() {
        when (eventKind) {
            0 -> scope.trySend(CameraMoveCanceledEvent)

            else -> scope.trySend(Unit)
        }
    }

    /**
     * Only eventKind 1 sends the typed event; the other kinds fall back to Unit.
     */
    override fun onCameraMove() {
        when (eventKind) {
            1 -> scope.trySend(CameraMoveEvent)

            else -> scope.trySend(Unit)
        }
    }

    override fun onCircleClick(circle: Circle) {
        scope.trySend(circle)
    }

    override fun onGroundOverlayClick(o: GroundOverlay) {
        scope.trySend(o)
    }

    override fun onInfoWindowClick(m: Marker) {
        scope.trySend(m)
    }

    override fun onInfoWindowClose(m: Marker) {
        scope.trySend(m)
    }

    override fun onInfoWindowLongClick(m: Marker) {
        scope.trySend(m)
    }

    /**
     * Returns true only when the marker was queued. The Maps SDK treats true as consumed and skips
     * its default camera move and info window, while a failed send lets that default run.
     */
    override fun onMarkerClick(m: Marker): Boolean {
        return scope.trySend(m).isSuccess
    }

    override fun onPolygonClick(p: Polygon) {
        scope.trySend(p)
    }

    override fun onPolylineClick(p: Polyline) {
        scope.trySend(p)
    }

    /**
     * Street View callbacks pass their value objects on unchanged, like the overlay and marker
     * callbacks above.
     */
    override fun onStreetViewPanoramaCameraChange(p: StreetViewPanoramaCamera) {
        scope.trySend(p)
    }

    override fun onStreetViewPanoramaChange(p: StreetViewPanoramaLocation) {
        scope.trySend(p)
    }

    override fun onStreetViewPanoramaClick(p: StreetViewPanoramaOrientation) {
        scope.trySend(p)
    }

    override fun onStreetViewPanoramaLongClick(p: StreetViewPanoramaOrientation) {
        scope.trySend(p)
    }
}
