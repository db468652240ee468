/*
 * Builds the Compose content tree for the Ooh map fragment in two nested steps that share one
 * class. Kind 0 applies the app theme with edge-to-edge paddings and gives it a remembered
 * instance of this class with kind 1. Kind 1 consumes the navigation-bar insets and hosts the
 * fragment's OohMapScreenContent in a DefaultSurface. Both steps decide whether to run, open an
 * optional trace section, emit their content, then close it, or else skip the group.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.oohes.map.OohMapFragment;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenContent;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;
import com.raldano.client.mobile.ui.utils.theme.PaddingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OohMapFragmentContentLambda implements Function2 {
    public final OohMapFragment fragment;
    // 0: app theme wrapper, otherwise: surface hosting the map screen
    public final int kind;

    public OohMapFragmentContentLambda(OohMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                int themeChanged = (Integer) changedArg;
                // The first argument is true unless the low two bits of the mask equal 2, so
                // changed 2 gives false and 3 gives true; when the composer returns false,
                // skipToGroupEnd keeps the group's earlier content.
                if (composer.shouldExecute((themeChanged & 3) != 2, themeChanged & 1)) {
                    // Start and end are each guarded by the same check, which keeps the trace
                    // calls paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1236960402, themeChanged, -1, "com.raldano.client.mobile.ui.oohes.map.OohMapFragment.onCreateView.<anonymous>.<anonymous> (OohMapFragment.kt:49)");
                    }

                    PaddingType paddingType = PaddingType.EdgeToEdgePaddings;
                    // The composer remembers the kind-1 child lambda under its key, so
                    // recompositions reuse the same wrapper instead of building a new one; the key
                    // equals the trace key used in the kind-1 branch.
                    AppStylesKt.SamedayAppTheme(null, null, null, null, null, paddingType, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1795798654, true, new OohMapFragmentContentLambda(this.fragment, 1), composer, 54), composer, 12779520, 95);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                int surfaceChanged = (Integer) changedArg;
                if (composer.shouldExecute((surfaceChanged & 3) != 2, surfaceChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1795798654, surfaceChanged, -1, "com.raldano.client.mobile.ui.oohes.map.OohMapFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (OohMapFragment.kt:50)");
                    }

                    // The navigation-bar insets are consumed here so that content inside the
                    // surface does not pad for them a second time.
                    Modifier modifier = WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6));
                    DefaultSurfaceKt.DefaultSurface(modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1168451261, true, new OohMapScreenContent(this.fragment), composer, 54), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
