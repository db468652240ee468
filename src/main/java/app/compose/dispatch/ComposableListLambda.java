/*
 * Holds the arguments of one of three list or header composables so Compose can run it again later
 * through Function2, with the Composer as the first argument and the second ignored. Both argument
 * shapes share the fields data and payload. Kinds 0 and 1 store a list and an item callback in
 * them, and the default branch stores a Modifier and a DrawerUiState.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.drawer.DrawerScreenKt;
import com.raldano.client.mobile.ui.drawer.DrawerUiState;
import com.raldano.client.mobile.ui.oohes.AddressesListComponentKt;
import com.raldano.client.mobile.ui.oohes.OohListComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableListLambda implements Function2 {
    public final int changedFlags;
    /**
     * Holds a List for kinds 0 and 1 and a Modifier for the default branch; invoke casts it to
     * match, so a mismatched kind throws ClassCastException.
     */
    public final Object data;
    // Selects which composable this lambda recomposes.
    public final int kind;
    public final Object payload;

    public final float size;

    /**
     * Always sets kind 2, which reaches the default branch that calls MenuHeader.
     */
    public ComposableListLambda(Modifier modifier, float size, DrawerUiState drawerUiState, int changedFlags) {
        this.kind = 2;
        this.data = modifier;
        this.size = size;
        this.payload = drawerUiState;
        this.changedFlags = changedFlags;
    }

    public ComposableListLambda(List list, Function1 function1, float size, int changedFlags, int kind) {
        this.kind = kind;
        this.data = list;
        this.payload = function1;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Bit 0 is ORed into changedFlags so the restarted call is forced to run rather
                // than skipped; every branch does the same before calling its target.
                AddressesListComponentKt.AddressesListComponent_TDGSqEk(
                        (List) data,
                        (Function1) payload,
                        size,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                OohListComponentKt.OohListComponent_TDGSqEk(
                        (List) data,
                        (Function1) payload,
                        size,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                DrawerScreenKt.MenuHeader(
                        (Modifier) data,
                        size,
                        (DrawerUiState) payload,
                        (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
