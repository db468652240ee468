/*
 * Stores every argument of a LocationSelectionComponent call so Compose can run that same call
 * again as a recompose lambda. invoke takes the Composer from its first argument, unboxes and
 * ignores the second, and forwards the stored fields in their original order. The changed mask is
 * rebuilt on each call; every other field goes through unchanged. Nothing is mutated, so repeated
 * invocations pass identical inputs.
 */
package app.addresses.locationreducers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionComponentKt;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationSelectionContent implements Function2 {
    
    public final boolean enabled;
    
    public final Function0 onCancel, onConfirm;
    
    public final Function1 onLocationSelected;
    
    public final Function2 content;
    
    public final LocationSelectionUiState uiState;
    
    public final Modifier modifier;
    
    public final int defaultFlags, changedFlags, flags;

    public LocationSelectionContent(Modifier modifier, LocationSelectionUiState uiState, Function1 onLocationSelected, Function2 content, Function0 onConfirm, Function0 onCancel, int flags, boolean enabled, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.onLocationSelected = onLocationSelected;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 0, which Compose reads as a forced update, before updateChangedFlags
        // normalizes the mask makes every replay carry that bit; defaultFlags goes through as
        // stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LocationSelectionComponentKt.LocationSelectionComponent(this.modifier, this.uiState, this.onLocationSelected, this.content, this.onConfirm, this.onCancel, this.flags, this.enabled, (Composer) obj, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
