/*
 * Turns a click on a dialog view into a result and closes the fragment with it, using the selector
 * fixed at construction to choose that result.
 */
package app.dialogs;

import android.view.View;

import com.raldano.client.mobile.ui.stylishdialog.DialogOption;
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final StylishDialogFragment fragment;
    public final int selector;

    public DialogOptionClickListener(StylishDialogFragment stylishDialogFragment, int i) {
        this.selector = i;
        this.fragment = stylishDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 gives OPTION_1 and 1 gives OPTION_2. Any other value, including a negative
        // one, gives OPTION_CANCELLED, so every click dismisses the dialog.
        switch (this.selector) {
            case 0:
                this.fragment.dismissWithResult(DialogOption.OPTION_1);
                return;
            case 1:
                this.fragment.dismissWithResult(DialogOption.OPTION_2);
                return;
            default:
                this.fragment.dismissWithResult(DialogOption.OPTION_CANCELLED);
                return;
        }
    }
}
