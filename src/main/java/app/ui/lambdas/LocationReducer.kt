/*
 * Builds a new map UI state from the current one in an Orbit IntentContext, writing the captured
 * LatLng into it; the constructor's kind picks which fields change. Kinds 0 to 6 read an
 * OohMapUiState, while 7, 8 and every other value read a LocationMapPickerUiState, so the caller
 * must pair each kind with a context of that state type. Each result is made with copy and
 * returned, and nothing is assigned back to the context, so the caller applies the returned state.
 */
package app.ui.lambdas

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reduce lambdas over map UI states that capture a [location]; [kind] selects the variant.
 */
class LocationReducer(
    private val kind: Int,
    private val location: LatLng,
) : (Any?) -> Any {

    /**
     * Because of type erasure, each cast checks only that arg is an IntentContext. A context
     * holding the other state type gets past the cast and fails with ClassCastException where its
     * state is used as the expected type.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            // Copies the current focused location so its other fields survive; only location and
            // type change.
            r.state.copy(
                mapFocusedLocation = r.state.mapFocusedLocation.copy(
                    location = location,
                    type = FocusedLocation.Type.UserMarker,
                ),
            )
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            r.state.copy(
                userLocationStatus = r.state.userLocationStatus.copy(
                    userLocation = location,
                ),
            )
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            // Besides moving the focus to the address, this also resets the bottom sheet's
            // addressName to an empty string and its containers to an empty list in the same copy.
            r.state.copy(
                mapFocusedLocation = r.state.mapFocusedLocation.copy(
                    location = location,
                    type = FocusedLocation.Type.Address,
                ),
                oohListBottomSheetContentModel = r.state.oohListBottomSheetContentModel.copy(
                    addressName = "",
                    containers = emptyList(),
                ),
            )
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            // Unlike kind 0, this builds a fresh FocusedLocation, so fields other than location
            // and type are not carried over from the current state.
            r.state.copy(
                mapFocusedLocation = FocusedLocation(
                    location = location,
                    type = FocusedLocation.Type.Cluster,
                ),
            )
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            // Moves the focus and the stored user location to the same point in one copy.
            r.state.copy(
                mapFocusedLocation = FocusedLocation(
                    location = location,
                    type = FocusedLocation.Type.UserMarker,
                ),
                userLocationStatus = r.state.userLocationStatus.copy(
                    userLocation = location,
                ),
            )
        }

        5 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            r.state.copy(
                mapFocusedLocation = r.state.mapFocusedLocation.copy(
                    location = location,
                    type = FocusedLocation.Type.UserMarker,
                ),
            )
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val r = arg as IntentContext<OohMapUiState>
            // Follows the same pattern as kind 0 but marks the focus as Initialised.
            r.state.copy(
                mapFocusedLocation = r.state.mapFocusedLocation.copy(
                    location = location,
                    type = FocusedLocation.Type.Initialised,
                ),
            )
        }

        7 -> {
            val r = arg as IntentContext<LocationMapPickerUiState>
            r.state.copy(
                focusedMapLocation = FocusedLocation(
                    location = location,
                    type = FocusedLocation.Type.UserMarker,
                ),
                userLocation = location,
            )
        }

        8 -> {
            val r = arg as IntentContext<LocationMapPickerUiState>
            r.state.copy(
                focusedMapLocation = FocusedLocation(
                    location = location,
                    type = FocusedLocation.Type.UserMarker,
                ),
                userLocation = location,
            )
        }

        else -> {
            val r = arg as IntentContext<LocationMapPickerUiState>
            // This is the fallback for any kind outside 0 to 8. It focuses the picker on location
            // as a user marker but, unlike kinds 7 and 8, leaves userLocation unchanged.
            r.state.copy(
                focusedMapLocation = FocusedLocation(
                    location = location,
                    type = FocusedLocation.Type.UserMarker,
                ),
            )
        }
    }
}
