/*
 * Turns an action-button click into a callback: each instance is a no-argument function that, when
 * run, passes one ActionButton value and the model's current details to onAction, then returns
 * Unit.
 */
package app.ui.lambdas;

import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonClickLambda implements Function0 {
    public final int action;
    public final Function2 onAction;
    public final OohDetailsBottomSheetContentModel model;

    public ActionButtonClickLambda(Function2 onAction, OohDetailsBottomSheetContentModel model, int action) {
        this.action = action;
        this.onAction = onAction;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // The action code picks the button: 0 gives RecipientC2C, 1 RedirectToOoh, 2
        // SetFavoriteState, and any other value, including negatives, GoToC2C. Details are read
        // from the model when the click runs, not when the lambda is built.
        switch (this.action) {
            case 0:
                this.onAction.invoke(OohDetailsBottomSheetContentModel.ActionButton.RecipientC2C, this.model.getDetails());
                break;
            case 1:
                this.onAction.invoke(OohDetailsBottomSheetContentModel.ActionButton.RedirectToOoh, this.model.getDetails());
                break;
            case 2:
                this.onAction.invoke(OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState, this.model.getDetails());
                break;
            default:
                this.onAction.invoke(OohDetailsBottomSheetContentModel.ActionButton.GoToC2C, this.model.getDetails());
                break;
        }
        return Unit.INSTANCE;
    }
}
