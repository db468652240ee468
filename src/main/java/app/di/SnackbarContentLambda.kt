/*
 * Supplies the Compose content for MainActivity.displaySnackbar as two nested layers of the same
 * class. Variant 0 applies the app theme and passes it a remembered variant-1 instance as its
 * content. Variant 1 remembers a visibility flag, starting at true, and a dismiss callback, then
 * draws SnackbarBottomSheet with both. The callback is a DispatchingCallback built with the
 * activity and the same MutableState the sheet reads its visibility from. Both layers skip their
 * body when the composer reports that no re-run is needed.
 */
package app.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.register.DispatchingCallback
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.customsnackbar.SnackbarBottomSheet
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

/**
 * Composable body used by [MainActivity.displaySnackbar]: variant 0 wraps the snackbar sheet
 * in the app theme, any other variant renders the sheet itself.
 */
class SnackbarContentLambda : Function2<Composer, Int, Unit> {
    val variant: Int
    val content: CustomisedSnackbarContent
    val activity: MainActivity

    constructor(
        content: CustomisedSnackbarContent,
        activity: MainActivity,
        variant: Int
    ) {
        this.variant = variant
        this.content = content
        this.activity = activity
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // shouldExecute reads the low bits of changed to decide whether the body must run.
                // When it declines, skipToGroupEnd keeps the previously composed output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Trace events are recorded only while a trace is in progress, and each
                        // start is paired with the end below.
                        traceEventStart(
                            2114435259, changed, -1,
                            "com.raldano.client.mobile.MainActivity.displaySnackbar.<anonymous> (MainActivity.kt:867)"
                        )
                    }
                    SamedayAppTheme(
                        null, null, null, null, null, null, false,
                        rememberComposableLambda(
                            1210333263, true,
                            SnackbarContentLambda(content, activity, 1), composer, 54
                        ) as Function2<Composer, Int, Unit>,
                        composer, 12607488, 111
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1210333263, changed, -1,
                            "com.raldano.client.mobile.MainActivity.displaySnackbar.<anonymous>.<anonymous> (MainActivity.kt:868)"
                        )
                    }
                    // Remembered visibility of the sheet, initially shown
                    var rememberedState = composer.rememberedValue()
                    // Composer.Empty means nothing is stored in this slot yet, which happens on
                    // first composition. The flag is therefore created once and then survives
                    // recompositions.
                    if (rememberedState === Composer.Empty) {
                        rememberedState = mutableStateOf(true)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState<Boolean>
                    // Reading value here subscribes this scope to the state, so changing the flag
                    // recomposes the sheet with the new visibility.
                    val visible = state.value
                    val activityChanged = composer.changedInstance(activity)
                    var onDismiss = composer.rememberedValue()
                    // The dismiss callback is rebuilt when the activity instance changes, so it
                    // never holds a stale activity; otherwise the stored one is reused.
                    if (activityChanged || onDismiss === Composer.Empty) {
                        onDismiss = DispatchingCallback(3, activity, state)
                        composer.updateRememberedValue(onDismiss)
                    }
                    SnackbarBottomSheet(
                        content,
                        visible,
                        onDismiss as Function0<Unit>,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
