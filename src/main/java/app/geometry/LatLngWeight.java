/*
 * Pairs a map coordinate with a boxed weight that may be null. Both fields are set once in the
 * constructor and are final.
 */
package app.geometry;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngWeight {

    public final LatLng position;

    public final Double weight;

    public LatLngWeight(LatLng position, Double weight) {
        this.position = position;
        this.weight = weight;
    }
}
