/*
 * Reruns a composable call later from stored arguments. It keeps a modifier, a content lambda and
 * the original change flags. When invoked with a Composer, it calls DrawerScreenKt.SocialItems for
 * id 0, or CanvasKt.Canvas for any other id, with those same arguments.
 */
package app.drawer;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.drawer.DrawerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final Function1 content;
    /**
     * Change flags of the first call. Before each rerun, invoke sets bit 0 and passes them through
     * updateChangedFlags.
     */
    public final int changed;

    public ContentRecomposer(int changed, int classId, Modifier modifier, Function1 content) {
        this.classId = classId;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        switch (classId) {
            case 0: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DrawerScreenKt.SocialItems(this.modifier, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CanvasKt.Canvas(this.modifier, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
