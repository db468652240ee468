/*
 * Runs one of two error-dialog actions, chosen by mode. Mode 0 parses the fragment's argument
 * Bundle into ErrorDialogC2CFragmentArgs and returns it. Any other mode posts the dialog's
 * response as a fragment result, marks it sent and closes the dialog.
 */
package errordialog;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment;
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragmentArgs;
import com.raldano.client.mobile.ui.stylishdialog.DialogOption;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDialogAction implements Function0 {
    public final int mode;
    public final ErrorDialogC2CFragment fragment;

    public ErrorDialogAction(ErrorDialogC2CFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so any other value, such as 1, takes the result-and-dismiss branch.
        switch (this.mode) {
            case 0:
                ErrorDialogC2CFragment errorDialogC2CFragment = this.fragment;
                ErrorDialogC2CFragmentArgs.Companion companion = ErrorDialogC2CFragmentArgs.Companion;
                Bundle arguments = errorDialogC2CFragment.getArguments();
                if (arguments != null) {
                    return companion.fromBundle(arguments);
                }
                // A fragment without arguments fails here instead of returning null.
                throw new NullPointerException();
            default:
                // The result is posted before dismissal and always carries DialogOption.OPTION_1.
                FragmentKt.setFragmentResult(this.fragment, "ERROR_DIALOG_RESPONSE_KEY", BundleKt.bundleOf(TuplesKt.to("SELECTED_ERROR_DIALOG_OPTION_KEY", DialogOption.OPTION_1)));
                ErrorDialogC2CFragment resultFragment = this.fragment;
                resultFragment.setResultSent$app(true);
                // Allows the dismissal even after the fragment's state has been saved.
                resultFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
