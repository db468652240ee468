/*
 * A single no-argument function whose behaviour is fixed by the kind given at construction,
 * covering kinds 0 to 28 plus a default. Many kinds read a static value and return Unit. Others
 * return a value: the IO dispatcher, a new SelectionRegistrarImpl, null, a selection-colors
 * static, a directionality value, a boxed long zero, SolleVexState serializers, or the empty
 * CreationExtras. Kind 20 throws instead of returning.
 */
package app.lambdas;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.TriggerBasedInvalidationTracker;

import com.raldano.client.mobile.datasource.models.local.SolleVexState;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.ComposableSingletons$RateCourierScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.Dispatchers;

public final class SingletonProvider implements Function0 {
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 to 28, including negatives, reach the default branch.
     */
    public SingletonProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProvidableCompositionLocal providableCompositionLocal;
        switch (this.kind) {
            case 0:
                ComposableSingletons$RateCourierScreenKt composableSingletons$RateCourierScreenKt = ComposableSingletons$RateCourierScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$RateCourierScreenKt composableSingletons$RateCourierScreenKt2 = ComposableSingletons$RateCourierScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$RateCourierScreenKt composableSingletons$RateCourierScreenKt3 = ComposableSingletons$RateCourierScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$RateCourierScreenKt composableSingletons$RateCourierScreenKt4 = ComposableSingletons$RateCourierScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$RateCourierScreenKt composableSingletons$RateCourierScreenKt5 = ComposableSingletons$RateCourierScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                providableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
                // Returns the shared IO dispatcher, so every call for kind 5 gets the same object.
                return Dispatchers.getIO();
            case 6:
                // Creates a fresh registrar on each call, unlike the kinds that return shared
                // objects.
                return new SelectionRegistrarImpl();
            case 7:
                providableCompositionLocal = SelectionRegistrarKt.a;
                // Kind 7 returns null, so a caller using it as a default value gets no registrar.
                return null;
            case 8:
                return TextSelectionColorsKt.b;
            case 9:
                return CharDirectionality.a();
            case 10:
                int i = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            case 11:
                int i2 = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            case 12:
                int i3 = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // The long literal is boxed, so callers receive a Long and not an Integer.
                return 0L;
            case 20:
                providableCompositionLocal = LocalLifecycleOwnerKt.a;
                // Kind 20 never returns. Any call with it throws IllegalStateException with the
                // message shown.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21:
                // Kinds 21 to 23 return serializers for SolleVexState: the sealed type,
                // then its Disabled and Enabled cases.
                return SolleVexState.sealedSerializer();
            case 22:
                return SolleVexState.Disabled.objectSerializer();
            case 23:
                return SolleVexState.Enabled.typeSerializer();
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Returns the shared empty CreationExtras instance instead of building a new one.
                return CreationExtras.Empty.INSTANCE;
            case 26:
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            case 27:
                TriggerBasedInvalidationTracker.Companion companion2 = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            case 28:
                TriggerBasedInvalidationTracker.Companion companion3 = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            // Also handles kind 29 and any value not matched above.
            default:
                TriggerBasedInvalidationTracker.Companion companion4 = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
        }
    }
}
