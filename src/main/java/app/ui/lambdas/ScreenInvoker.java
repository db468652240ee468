/*
 * Re-runs one of fourteen single-argument composables (or the fallback branch) when Compose
 * restarts a recompose scope, passing the caller's Composer and a recomputed changed-flags word.
 * The constructor fixes which function runs (kind), its one argument (target) and the flags from
 * the first call. invoke then switches on kind, casts target to the type that branch needs and
 * forwards it. Instances hold no mutable state, so one instance can be invoked again on each
 * restart.
 */
package app.ui.lambdas;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;
import com.google.maps.android.compose.streetview.StreetViewKt;
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryComponentKt;
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel;
import com.raldano.client.mobile.ui.mitero.AccountVoucherScreenKt;
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemKt;
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel;
import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt;
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerKt;
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel;
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel;
import com.raldano.client.mobile.ui.location.LocationMapPickerScreenKt;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel;
import com.raldano.client.mobile.ui.oohes.map.OohMapScreenKt;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel;
import com.raldano.client.mobile.ui.settings.SettingsScreenKt;
import com.raldano.client.mobile.ui.voucher.VoucherModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recompose callback that re-invokes a single-argument composable, selected by {@code kind}. */
public final class ScreenInvoker implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 13 each pick one call, and any other value falls
     * through to the default InfiniteTransition branch.
     */
    public final int kind;
    /**
     * The sole argument or receiver of the chosen call; it is stored untyped and only cast inside
     * invoke, so a target of the wrong type for its kind fails with ClassCastException at
     * recomposition, not at construction.
     */
    public final Object target;
    /**
     * Changed-flags word captured from the original call; invoke sets bit 0 and passes it through
     * updateChangedFlags before every forwarded call.
     */
    public final int changedFlags;

    /**
     * Arguments arrive as target, flags, kind, which is not the order the fields are declared in,
     * so callers must follow this signature.
     */
    public ScreenInvoker(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the Composer as the first argument and the boxed Integer changed value as the second;
     * both are cast, so any other types throw ClassCastException. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case repeats the same pattern and differs only in the cast of target and the
        // function called with it.
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // OR-ing 1 sets bit 0, which Compose reads as the force-recompose bit; for
                // example, stored flags of 6 become 7 before updateChangedFlags runs.
                OohMapScreenKt.b((OohMapViewModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                // Here target is itself a three-argument function, handed unchanged to the
                // library's saveable-state provider.
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                AccountVoucherScreenKt.b((VoucherModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                AddressItemKt.a((AddressItemModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // target is the receiver in this branch: the method is called on the TextLinkScope
            // rather than receiving it as an argument.
            case 5:
                ((Integer) changed).intValue();
                ((TextLinkScope) this.target).LinksComposables((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                SettingsScreenKt.b((Function1) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                ClusteringKt.a((ClusterManager) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                // The BoxScope receiver is passed as the first ordinary argument, the form Kotlin
                // extension functions take when called from Java.
                SolleVexScreenKt.h((BoxScope) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                StreetViewKt.a((StreetViewPanoramaView) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                CashOnDeliveryComponentKt.CashOnDeliveryDetailsComponent((CashOnDeliveryModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                DeliveryLocationContainerKt.c((InfoElementModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                DeliveryLocationContainerKt.a((DeliveryLocationContainerModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                LocationMapPickerScreenKt.b((LocationMapPickerViewModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for kind 14 and also for any unexpected value, so an out-of-range kind is
            // not rejected; it casts target to InfiniteTransition.
            default:
                ((Integer) changed).intValue();
                ((InfiniteTransition) this.target).run$animation_core((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
