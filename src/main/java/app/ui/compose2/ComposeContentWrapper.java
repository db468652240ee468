/*
 * Replays one of two composables with arguments captured at construction, so the Compose runtime
 * can call it again with a fresh Composer. The constructor stores the modifier, loading flag and
 * two change masks, and invoke picks the composable by kind and returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.common.compose.loading.LoadingComponentKt;
import com.raldano.client.mobile.ui.common.compose.oohextramessage.OohBottomSheetExtraContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda shared by LoadingComponent and OohBottomSheetExtraContent;
 * {@code kind} selects which composable is invoked again.
 */
public final class ComposeContentWrapper implements Function2 {
    /**
     * Passed on as the composable's first change-flags argument, after its low bit is set and the
     * result goes through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through untouched as the composable's last argument.
     */
    public final int changed1;
    // 0 = LoadingComponent, anything else = OohBottomSheetExtraContent
    public final int kind;
    public final Modifier modifier;
    public final boolean isLoading;

    public ComposeContentWrapper(Modifier modifier, boolean isLoading, int changed, int changed1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * A non-Composer first argument or non-Integer second argument fails with ClassCastException;
     * the unboxed Integer is discarded.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Any kind other than 0, such as 1 or -1, takes the default branch.
        switch (this.kind) {
            case 0: {
                // For example, changed 6 becomes 7 here before updateChangedFlags runs.
                LoadingComponentKt.LoadingComponent(
                        this.modifier, this.isLoading, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                OohBottomSheetExtraContentKt.OohBottomSheetExtraContent(
                        this.modifier, this.isLoading, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
