/*
 * Builds a no-argument callback that closes a county selection screen by navigating up through its
 * parent fragment's navigation controller. Kind 0 also posts a fragment result with an empty
 * bundle after navigating, so listeners registered on that key are notified. Any other kind only
 * navigates.
 */
package app.ui.countyselection;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountySelectionFragmentAction implements Function0 {

    /**
     * 0 selects navigate-and-notify; every other value selects navigate only.
     */
    public final int kind;

    public final CountySelectionFragment fragment;

    public CountySelectionFragmentAction(CountySelectionFragment countySelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = countySelectionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Navigation goes through the parent fragment, so when there is no parent the
                // navigate step is skipped without error.
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment != null) {
                    NavController navController = FragmentKt.findNavController(parentFragment);
                    if (navController != null) {
                        navController.navigateUp();
                    }
                }
                // Runs whether or not navigation happened; the bundle carries no data, so the
                // result key alone is the signal to listeners.
                androidx.fragment.app.FragmentKt.setFragmentResult(this.fragment, "FRAGMENT_RESULT_KEY_LISTENER_CITY_SET", BundleKt.bundleOf());
                return Unit.INSTANCE;
            default:
                CountySelectionFragment countySelectionFragment = this.fragment;
                Fragment parentFragment2 = countySelectionFragment.getParentFragment();
                if (parentFragment2 != null) {
                    NavController navController2 = FragmentKt.findNavController(parentFragment2);
                    if (navController2 != null) {
                        navController2.navigateUp();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
