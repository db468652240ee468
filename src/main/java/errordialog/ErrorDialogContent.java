/*
 * Supplies the error dialog's composable content as two nested lambdas picked by mode. Mode 0
 * applies the app theme and passes it, as content, a remembered lambda that wraps a new mode-1
 * instance of this class. Any other mode draws the fragment's ErrorDialogC2CComponent$app with the
 * dialog style from its arguments. Both branches check whether to run, bracket the work with trace
 * events only while tracing, and otherwise skip the group.
 */
package errordialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment;
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragmentArgs;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {
    public final int mode;
    public final ErrorDialogC2CFragment fragment;

    public ErrorDialogContent(ErrorDialogC2CFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // The body runs when the low two bits of changed are not 2. Otherwise the composer
                // decides, with bit 0 as the flags argument. For example, changed 0 passes true,
                // while changed 2 passes false.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean isTraceInProgress = ComposerKt.isTraceInProgress();
                    ErrorDialogC2CFragment errorDialogC2CFragment = this.fragment;
                    if (isTraceInProgress) {
                        ComposerKt.traceEventStart(-1688446440, intValue, -1, "com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment.onCreateView.<anonymous>.<anonymous> (ErrorDialogC2CFragment.kt:39)");
                    }
                    // The key -1133183060 is the one mode 1 uses for its trace event. The
                    // remaining theme parameters are left null or false.
                    AppStylesKt.SamedayAppTheme(null, null, null, null, null, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1133183060, true, new ErrorDialogContent(errorDialogC2CFragment, 1), composer, 54), composer, 12607488, 111);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Moves the composer past this group so its position stays in step when the
                    // body is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) composerObject;
                int contentChanged = ((Integer) changedObject).intValue();
                if (contentComposer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                    boolean contentTraceInProgress = ComposerKt.isTraceInProgress();
                    ErrorDialogC2CFragment contentFragment = this.fragment;
                    if (contentTraceInProgress) {
                        ComposerKt.traceEventStart(-1133183060, contentChanged, -1, "com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ErrorDialogC2CFragment.kt:40)");
                    }
                    // The style is read from the args on every run, and 0 is passed as changed.
                    contentFragment.ErrorDialogC2CComponent$app(contentFragment.getArgs$app().getStyleC2CDialog(), contentComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
