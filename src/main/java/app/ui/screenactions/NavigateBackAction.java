/*
 * Runs one of two exits from the postpone-delivery fragment when invoked. The captured fragment
 * supplies both the navigation controller and the listener that receives the snackbar content, so
 * it must still be attached to its navigation host when the action fires.
 */
package app.ui.screenactions;

import androidx.navigation.fragment.FragmentKt;

import com.raldano.client.mobile.R;
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 navigates up; any other mode pops back to the main tabs and queues a success snackbar.
public final class NavigateBackAction implements Function0 {
    public NavigateBackAction(PostponeDeliveryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final int mode;
    public final PostponeDeliveryFragment fragment;

    @Override
    public Object invoke() {
        // Only 0 means navigate up; every other value takes the return-to-tabs path.
        if (mode == 0) {
            NavigateBackAction.navigateBack(this.fragment);
            return Unit.INSTANCE;
        }
        NavigateBackAction.returnToMainTabs(this.fragment);
        return Unit.INSTANCE;
    }

    private static Unit navigateBack(PostponeDeliveryFragment postponeDeliveryFragment) {
        FragmentKt.findNavController(postponeDeliveryFragment).navigateUp();
        return Unit.INSTANCE;
    }

    /** Pops back to the main tabs, then shows a success snackbar. */
    private static Unit returnToMainTabs(PostponeDeliveryFragment fragment) {
        // With inclusive set to false, the main tabs destination stays on the stack and becomes
        // current; the returned boolean is not checked.
        FragmentKt.findNavController(fragment).popBackStack(R.id.mainTabsFragment, false);
        // The snackbar content is handed to the listener rather than shown here, after the back
        // stack has already been popped.
        fragment.getFeedbackRequestListener().setSnackbarOnLoading(new CustomisedSnackbarContent(
                R.string.delayOrder_successTitle,
                R.string.delayOrder_toastChangesWillAppearSoon,
                null, null, 0,
                CustomisedSnackbarContent.FeedbackType.SUCCESS,
                null, 0L, 220, null));
        return Unit.INSTANCE;
    }
}
