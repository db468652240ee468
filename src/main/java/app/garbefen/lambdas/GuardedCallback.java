/*
 * Wraps a no-argument callback so that it runs only when the enabled flag given at construction is
 * true. When the flag is false, invoke does nothing and still returns Unit.
 */
package app.garbefen.lambdas;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuardedCallback implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;

    public GuardedCallback(boolean z, int i, Function0 function0) {
        // The kind only chooses a branch; every branch applies the same enabled check before
        // calling onClick.
        this.kind = i;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Reading this static field starts class initialisation of ContextMenuUi_androidKt
                // if it has not run yet. The guarded call follows as in the other branches.
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                if (this.enabled) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
