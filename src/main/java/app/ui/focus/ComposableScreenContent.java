/*
 * Captures the arguments of one of several Compose screens so the screen can be called again later
 * as a Function2 of a Composer and a changed value. The kind field, fixed by whichever constructor
 * is used, picks the screen function that invoke calls. The other fields are untyped slots whose
 * meaning depends on kind, and each branch casts them back in the order its callee expects. The
 * changed mask recorded at construction, not the one passed to invoke, is what gets forwarded,
 * with its lowest bit set.
 */
package app.ui.focus;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.addresses.details.AddressDetailsScreenKt;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneScreenKt;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneUiState;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoScreenKt;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoUiState;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsScreenKt;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsUiState;
import com.raldano.client.mobile.ui.drawer.DrawerScreenKt;
import com.raldano.client.mobile.ui.drawer.DrawerUiState;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourScreenKt;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
    /**
     * Changed mask from the original call. Branches 0 to 4 and the default OR in 1 before calling
     * updateChangedFlags; for example, a recorded 6 becomes 7. Branch 5 ORs 1 into the updated
     * result instead.
     */
    public final int changedFlags;
    /**
     * The typed constructors set 1, 2, 3, 4 or 6; 0 and 5 can only come from the generic
     * constructor. Any value outside 0 to 5 runs the billing tabs branch.
     */
    public final int kind;
    /**
     * For kind 1 this slot holds the address details UI state, and for kind 5 a composable lambda,
     * rather than a modifier.
     */
    public final Object modifier;
    public final Object onAction;
    public final Object onChange;
    public final Object onClick;
    public final Object onInput;
    public final Object onRetry;
    public final Object onSelect;
    /**
     * For kind 1 this slot holds a Function1 callback rather than a UI state.
     */
    public final Object state;

    /**
     * Stores the arguments for kind 1, with the keyboard actions going into onAction. The kind 1
     * branch reads every field back in this same parameter order.
     */
    public ComposableScreenContent(AddressDetailsUiState addressDetailsUiState, Function0 onClick, Function2 onInput, Function2 onSelect, Function1 state, Function1 onRetry, Function1 onChange, KeyboardActions keyboardActions, int changedFlags) {
        this.kind = 1;
        this.modifier = addressDetailsUiState;
        this.onClick = onClick;
        this.onInput = onInput;
        this.onSelect = onSelect;
        this.state = state;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onAction = keyboardActions;
        this.changedFlags = changedFlags;
    }

    /**
     * Drawer screen, kind 4; invoke passes the fields to DrawerScreenKt.a in exactly this
     * parameter order.
     */
    public ComposableScreenContent(Modifier modifier, DrawerUiState drawerUiState, Function1 onInput, Function0 onClick, Function0 onRetry, Function0 onChange, Function1 onSelect, Function1 onAction, int changedFlags) {
        this.kind = 4;
        this.modifier = modifier;
        this.state = drawerUiState;
        this.onInput = onInput;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Register part one, kind 2; invoke hands the fields to RegisterPartOneScreenKt.b in this
     * parameter order.
     */
    public ComposableScreenContent(Modifier modifier, RegisterPartOneUiState registerPartOneUiState, Function0 onClick, Function0 onRetry, Function1 onInput, Function1 onSelect, Function1 onChange, Function1 onAction, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = registerPartOneUiState;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onInput = onInput;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Register part two, kind 3. Its callbacks mix arities: onInput, onSelect and onAction take
     * one argument, while onClick, onRetry and onChange take none.
     */
    public ComposableScreenContent(Modifier modifier, RegisterPartTwoUiState registerPartTwoUiState, Function0 onClick, Function1 onInput, Function0 onRetry, Function0 onChange, Function1 onSelect, Function1 onAction, int changedFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.state = registerPartTwoUiState;
        this.onClick = onClick;
        this.onInput = onInput;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Billing data tabs, kind 6, which invoke handles in its default branch.
     */
    public ComposableScreenContent(Modifier modifier, BillingDataTabsUiState billingDataTabsUiState, Function1 onInput, Function0 onClick, Function1 onSelect, Function1 onChange, Function1 onAction, Function0 onRetry, int changedFlags) {
        this.kind = 6;
        this.modifier = modifier;
        this.state = billingDataTabsUiState;
        this.onInput = onInput;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casts happen here rather than at construction, so a kind paired with the wrong field
        // types fails with ClassCastException only when invoked.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                RedirectToNeighbourUiState redirectToNeighbourUiState = (RedirectToNeighbourUiState) this.state;
                Function2 onInput = (Function2) this.onInput;
                Function2 onSelect = (Function2) this.onSelect;
                Function0 onClick = (Function0) this.onClick;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onChange = (Function0) this.onChange;
                Function0 onAction = (Function0) this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Redirect-to-neighbour screen, reached only through the generic constructor; its
                // two Function2 callbacks sit in the onInput and onSelect slots.
                RedirectToNeighbourScreenKt.a(modifier, redirectToNeighbourUiState, onInput, onSelect, onClick, onRetry, onChange, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // The UI state is read from the modifier slot and a Function1 from the state slot,
                // matching how the kind 1 constructor filled them.
                AddressDetailsUiState addressDetailsUiState = (AddressDetailsUiState) this.modifier;
                Function0 onClick = (Function0) this.onClick;
                Function2 onInput = (Function2) this.onInput;
                Function2 onSelect = (Function2) this.onSelect;
                Function1 state = (Function1) this.state;
                Function1 onRetry = (Function1) this.onRetry;
                Function1 onChange = (Function1) this.onChange;
                KeyboardActions keyboardActions = (KeyboardActions) this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // No modifier is passed to this screen; the first argument is the UI state itself.
                AddressDetailsScreenKt.a(addressDetailsUiState, onClick, onInput, onSelect, state, onRetry, onChange, keyboardActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.modifier;
                RegisterPartOneUiState registerPartOneUiState = (RegisterPartOneUiState) this.state;
                Function0 onClick = (Function0) this.onClick;
                Function0 onRetry = (Function0) this.onRetry;
                Function1 onInput = (Function1) this.onInput;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onChange = (Function1) this.onChange;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RegisterPartOneScreenKt.b(modifier, registerPartOneUiState, onClick, onRetry, onInput, onSelect, onChange, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.modifier;
                RegisterPartTwoUiState registerPartTwoUiState = (RegisterPartTwoUiState) this.state;
                Function0 onClick = (Function0) this.onClick;
                Function1 onInput = (Function1) this.onInput;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onChange = (Function0) this.onChange;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RegisterPartTwoScreenKt.a(modifier, registerPartTwoUiState, onClick, onInput, onRetry, onChange, onSelect, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) this.modifier;
                DrawerUiState drawerUiState = (DrawerUiState) this.state;
                Function1 onInput = (Function1) this.onInput;
                Function0 onClick = (Function0) this.onClick;
                Function0 onRetry = (Function0) this.onRetry;
                Function0 onChange = (Function0) this.onChange;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DrawerScreenKt.a(modifier, drawerUiState, onInput, onClick, onRetry, onChange, onSelect, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // The modifier slot holds a composable lambda here. It is invoked with nine
                // arguments: the seven other slots, the composer and the adjusted mask.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                composableLambdaImpl.invoke(this.state, this.onInput, this.onSelect, this.onClick, this.onRetry, this.onChange, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.modifier;
                BillingDataTabsUiState billingDataTabsUiState = (BillingDataTabsUiState) this.state;
                Function1 onInput = (Function1) this.onInput;
                Function0 onClick = (Function0) this.onClick;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onChange = (Function1) this.onChange;
                Function1 onAction = (Function1) this.onAction;
                Function0 onRetry = (Function0) this.onRetry;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BillingDataTabsScreenKt.e(modifier, billingDataTabsUiState, onInput, onClick, onSelect, onChange, onAction, onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // Every branch returns Unit.INSTANCE as the Function2 result.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructor that accepts any kind, and the only way to build kinds 0 and 5. Argument
     * order follows the kind 0 call, and nothing checks that the values suit the chosen kind.
     */
    public ComposableScreenContent(Object modifier, Object state, Object onInput, Object onSelect, Object onClick, Object onRetry, Object onChange, Object onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onInput = onInput;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }
}
