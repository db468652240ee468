/*
 * Re-runs the OohMapMarker composable with the marker and list visibility flags and the
 * OohTypeResponse captured at construction, whenever a recompose scope invokes it with a composer
 * and a flags int.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse;
import com.raldano.client.mobile.ui.oohes.map.MapComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapComponentContentLambda implements Function2 {
    public final boolean showMarkers;
    public final boolean showList;
    public final OohTypeResponse oohType;
    public final int changedFlags;

    public MapComponentContentLambda(boolean showMarkers, boolean showList, OohTypeResponse oohType, int changedFlags) {
        this.showMarkers = showMarkers;
        this.showList = showList;
        this.oohType = oohType;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming int is unboxed and ignored; the stored flags, with the lowest bit set and
        // passed through updateChangedFlags, go to OohMapMarker instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MapComponentKt.OohMapMarker(this.showMarkers, this.showList, this.oohType, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
