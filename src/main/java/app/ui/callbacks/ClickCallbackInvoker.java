/*
 * Turns a zero-argument click into a one-argument callback call, choosing a fixed argument by
 * caseIndex. The argument can be an empty string, a boolean, a language, one of two different
 * dismiss-method enums, a navigation destination, a social item, a sign-in type, a drop-off
 * location type or null. Each branch calls the callback once and returns Unit. Several indices
 * send identical arguments, so the index alone tells which constant is sent, not which screen
 * built the invoker. Indices outside 0 to 28 fall to the default branch.
 */
package app.ui.callbacks;

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType;
import com.raldano.client.mobile.ui.c2c.root.NavC2CRoot;
import com.raldano.client.mobile.ui.drawer.SocialItemType;
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention;
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.DismissMethod;
import com.raldano.client.mobile.ui.settings.language.Language;
import com.raldano.client.mobile.ui.welcome.SignInType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackInvoker implements Function0 {
    /**
     * Chosen once at construction and never changed, so an instance always sends the same
     * argument.
     */
    public final int caseIndex;
    /**
     * May be null only when caseIndex is 1 or 2; every other branch calls it without a null check,
     * so a null callback there throws NullPointerException.
     */
    public final Function1 callback;

    public ClickCallbackInvoker(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 22 and the default branch all send an empty string.
            case 0:
                {
                    this.callback.invoke("");
                    return Unit.INSTANCE;
                }
            // Cases 1 and 2 are the only null-tolerant branches; with a null callback they do
            // nothing and still return Unit.
            case 1:
                {
                    Function1 function1 = this.callback;
                    if (function1 != null) {
                        function1.invoke(false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 function12 = this.callback;
                    if (function12 != null) {
                        function12.invoke(true);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 3 and 4 pick between the two Language constants.
            case 3:
                {
                    this.callback.invoke(Language.PRIMARY);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.callback.invoke(Language.SECONDARY);
                    return Unit.INSTANCE;
                }
            // This DismissMethod is the settings-package enum; cases 17 to 19 and 25 to 27 use a
            // different DismissMethod from the common bottom-sheet package, so the two sets are
            // not interchangeable.
            case 5:
                {
                    this.callback.invoke(DismissMethod.DEFAULT_DIALOG_DISMISS);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.callback.invoke(DismissMethod.CLICK_ON_DISMISS_ICON);
                    return Unit.INSTANCE;
                }
            // Builds a new destination object on every click; cases 7 and 12 differ only in the
            // navigation intention passed to it.
            case 7:
                {
                    NavC2CRoot.ToEasyboxes destination = new NavC2CRoot.ToEasyboxes(ToOohNavigationIntention.C2C_SEE_NEARBY);
                    this.callback.invoke(destination);
                    return Unit.INSTANCE;
                }
            // Builds a new billing-data destination with its flag set to true on each click.
            case 8:
                {
                    NavC2CRoot.ToBillingData destination2 = new NavC2CRoot.ToBillingData(true);
                    this.callback.invoke(destination2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.callback.invoke(NavC2CRoot.ToInvoiceBillingDataDialog.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Cases 10 and 11 send the same singleton destination.
            case 10:
                {
                    this.callback.invoke(NavC2CRoot.ToConditionsAndPolicies.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    this.callback.invoke(NavC2CRoot.ToConditionsAndPolicies.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    NavC2CRoot.ToEasyboxes destination3 = new NavC2CRoot.ToEasyboxes(ToOohNavigationIntention.C2C_SELECT_RECIPIENT);
                    this.callback.invoke(destination3);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    this.callback.invoke(NavC2CRoot.ToContactsPermissionsSettings.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Cases 14 to 16 map to the three social item types.
                    this.callback.invoke(SocialItemType.Instagram);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    this.callback.invoke(SocialItemType.Facebook);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.callback.invoke(SocialItemType.TikTok);
                    return Unit.INSTANCE;
                }
            // Cases 17 to 19 send the bottom-sheet dismiss methods for default dismissal, icon
            // click and button click; cases 25 to 27 repeat them exactly.
            case 17:
                {
                    this.callback.invoke(com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod.DEFAULT_DIALOG_DISMISS);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.callback.invoke(com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod.CLICK_ON_DISMISS_ICON);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    this.callback.invoke(com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod.CLICK_ON_DISMISS_BUTTON);
                    return Unit.INSTANCE;
                }
            // Cases 20 and 21 choose between the simple and Google sign-in singletons.
            case 20:
                {
                    this.callback.invoke(SignInType.SimpleSignIn.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    this.callback.invoke(SignInType.GoogleSignIn.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.callback.invoke("");
                    return Unit.INSTANCE;
                }
            // Cases 23 and 24 choose between the two drop-off location types.
            case 23:
                {
                    this.callback.invoke(DropOffLocationType.Cysafen);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.callback.invoke(DropOffLocationType.Home);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.callback.invoke(com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod.DEFAULT_DIALOG_DISMISS);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.callback.invoke(com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod.CLICK_ON_DISMISS_ICON);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    this.callback.invoke(com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod.CLICK_ON_DISMISS_BUTTON);
                    return Unit.INSTANCE;
                }
            // Sends an explicit null, so the receiving callback has to accept a null argument.
            case 28:
                {
                    this.callback.invoke(null);
                    return Unit.INSTANCE;
                }
            // Reached for any index other than 0 to 28, including negative values.
            default:
                {
                    this.callback.invoke("");
                    return Unit.INSTANCE;
                }
        }
    }
}
