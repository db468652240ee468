/*
 * Replays a StatusBarAppearance call with the stored darkIcons flag as a Compose recompose lambda,
 * taking the Composer from invoke's first argument and ignoring the second.
 */
package app.compose.statusbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raldano.client.mobile.ui.common.compose.systembar.StatusBarAppearanceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusBarAppearanceContent implements Function2 {
    
    /**
     * variant only chooses a switch branch; changedFlags is the captured changed mask of the call
     * being replayed.
     */
    public final int variant, changedFlags;
    
    public final boolean darkIcons;

    public StatusBarAppearanceContent(int changedFlags, int variant, boolean darkIcons) {
        this.variant = variant;
        this.darkIcons = darkIcons;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Both branches make the same call with the same arguments, so every variant value gives
        // the same result; to give one variant its own behavior, edit its branch, 0 or default.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StatusBarAppearanceKt.StatusBarAppearance(this.darkIcons, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StatusBarAppearanceKt.StatusBarAppearance(this.darkIcons, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
