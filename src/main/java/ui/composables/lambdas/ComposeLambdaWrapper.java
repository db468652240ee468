/*
 * Replays one of several composable calls through a single Function2 type. The constructor stores
 * an index and three untyped arguments. invoke casts those arguments to the types the selected
 * call needs and passes them along with the Composer it receives. How stored arguments map to
 * parameters varies per branch, so whoever creates an instance must pick both the index and the
 * argument order that the matching branch expects.
 */
package ui.composables.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.datasource.models.local.c2c.Address;
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime;
import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerKt;
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderElementKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentScreenKt;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState;
import com.raldano.client.mobile.ui.c2c.common.basicbottomsheet.BasicBottomSheetKt;
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState;
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThreeKt;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt;
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel;
import com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem.SentHistoryItemKt;
import com.raldano.client.mobile.ui.history.data.HistoryCardModel;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardCommonContentKt;
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel;
import com.raldano.client.mobile.ui.home.awbcards.c2c.C2CAwbCardKt;
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionComponentKt;
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidgetKt;
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidgetType;
import com.raldano.client.mobile.ui.location.LocationMapPickerScreenKt;
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import saveable.MapWrapper;

// Recompose callback shared by several composables; index selects which one is re-invoked with the stored arguments.
public final class ComposeLambdaWrapper implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 16 pick a numbered case, and any other value,
     * negative ones included, falls through to BottomSheetTitle.
     */
    public final int index;

    /**
     * Stored untyped and cast in each branch, so a mismatch between the index and the argument
     * types only surfaces as a ClassCastException when invoke runs, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Changed bits captured from the original call. In most branches invoke ORs in 1 before
     * passing them to updateChangedFlags.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper(int changedFlags, int index, Object firstArg, Object secondArg, Object thirdArg) {
        this.index = index;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Overload for callers whose third argument is statically a Function0. It sets the same fields
     * as the other constructor, and the different assignment order has no effect because each
     * final field is set exactly once.
     */
    public ComposeLambdaWrapper(int changedFlags, int index, Object firstArg, Object secondArg, Function0 thirdArg) {
        this.index = index;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambdaImpl lambda;
        switch (this.index) {

            case 0:
                PudoLocationContainerKt.renderPudoHeader((String)this.firstArg, (String)this.secondArg, (Function0)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                // The second argument must be the SentParcels details rather than any other
                // HistoryCardModel, or the cast fails here before DetailsContent runs.
                HistoryCardModel.Details.SentParcels tmp1_model = (HistoryCardModel.Details.SentParcels)this.secondArg;
                SentHistoryItemKt.DetailsContent((Modifier)this.firstArg, tmp1_model, (Function1)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                SenderElementKt.senderNameAndIcon((String)this.firstArg, (String)this.secondArg, (Modifier)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                AwbCardCommonContentKt.paymentContent((AwbCardModel)this.firstArg, (Function1)this.secondArg, (Modifier)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                Modifier tmp0_view = (Modifier)this.firstArg;
                C2CStepThreeUIState tmp1_item = (C2CStepThreeUIState)this.secondArg;
                Function0 tmp2_onRemoveItem = (Function0)this.thirdArg;
                Composer tmp5_7 = ((Composer)obj);
                C2cStepThreeKt.LockerDeliveryItem(tmp0_view, tmp1_item, tmp2_onRemoveItem, tmp5_7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                // Cases 5 and 6 share the C2C details and Date layout and differ only in the third
                // argument: a Function1 for DetailsContent, a Modifier for DetailsDateContent.
                C2CAwbCardKt.DetailsContent((AwbCardModel.Details.C2C) this.firstArg, (Date) this.secondArg, (Function1) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                C2CAwbCardKt.DetailsDateContent((AwbCardModel.Details.C2C) this.firstArg, (Date) this.secondArg, (Modifier) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                // The third argument is passed before the second, so the stored order differs from
                // the callee's parameter order. The same swap appears in cases 8, 10 and 14.
                ExtendCysafenTimePaymentScreenKt.autoExtendContent((Modifier)this.firstArg, (Function0)this.thirdArg, (Function0)this.secondArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                ExtendCysafenTimePaymentScreenKt.extendCysafenTimePaymentTitle((ExtendCysafenTimePaymentUiState)this.firstArg, (Function0)this.thirdArg, (Modifier)this.secondArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 9:
                C2CThankYouScreenKt.AddressDetailsContainer((Address)this.firstArg, (EstimateTime)this.secondArg, (Modifier)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 10:
                C2CThankYouScreenKt.AwbSummaryOfHomeDropOffContainer((String)this.firstArg, (Function0)this.thirdArg, (Modifier)this.secondArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 11:
                // Invokes a stored ComposableLambdaImpl directly, with the other two arguments as
                // its parameters. Unlike the other branches, 1 is ORed into the result of
                // updateChangedFlags rather than into changedFlags before the call. For example,
                // changedFlags 4 becomes updateChangedFlags(4) | 1, not updateChangedFlags(5).
                lambda = (ComposableLambdaImpl) this.firstArg;
                lambda.invoke(this.secondArg, this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                break;
            case 12:
                DropOffMethodSelectionComponentKt.DropOffMethodSelectionContent((Modifier) this.firstArg, (DropOffLocationModel) this.secondArg, (Function1) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 13:
                ((MapWrapper)this.firstArg).SaveableStateProvider(this.secondArg, (Function2)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 14:
                // The two Function0 values are swapped on the way in: thirdArg fills the second
                // parameter and secondArg fills the third.
                PromoC2CWidgetKt.PromoC2CWidget((PromoC2CWidgetType)this.firstArg, (Function0)this.thirdArg, (Function0)this.secondArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 15:
                // Here the Function1 and the UI state are passed in stored order after the view
                // model, with no swap.
                LocationMapPickerScreenKt.ScreenContent((LocationMapPickerViewModel)this.firstArg, (Function1)this.secondArg, (LocationMapPickerUiState)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 16:
                MyCardsScreenKt.MyCardsEmptyContainer((Modifier)this.firstArg, (EmptyStateModel)this.secondArg, (Function0)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                // Catches every index not matched above, so an unexpected index renders a title
                // from whatever was stored and fails at the cast if a stored value is not a
                // String, a TestingTag and a Function0 respectively.
                BasicBottomSheetKt.BottomSheetTitle((String)this.firstArg, (TestingTag)this.secondArg, (Function0)this.thirdArg, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
