/*
 * Adapts one of three settings testing composables to a two-argument Compose function. The
 * constructor fixes the title, callback, changed flags and a kind selector, and each invoke call
 * runs the selected composable with the composer it receives.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentRenderer implements Function2 {
    /**
     * Picks the composable: 0 is the auto-extend info container, 1 the environment changer, and
     * any other value the banners component.
     */
    public final int kind;
    public final String title;
    public final Function1 callback;
    public final int changedFlags;

    public SettingsContentRenderer(String title, int changedFlags, int kind, Function1 callback) {
        this.kind = kind;
        this.title = title;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        switch (this.kind) {
            case 0: {
                // The stored flags have their lowest bit set before going through
                // updateChangedFlags, the same as in the other two branches.
                SettingsScreenKt.TestingComponentShowAutoExtendInfoContainer(this.title, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsScreenKt.TestingComponentChangeEnvironment(this.title, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                SettingsScreenKt.TestingComponentsBanners(this.title, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
