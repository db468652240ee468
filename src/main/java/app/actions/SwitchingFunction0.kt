/*
 * Bundles many unrelated deferred actions into one zero-argument function: the integer kind picks
 * an action and the object target is the value it works on. Both are fixed at construction, and
 * each call to invoke runs the chosen action again and returns its result, Unit, or target itself.
 * If target is not the type the chosen kind expects, invoke throws ClassCastException. Kinds
 * outside 0 to 28 fall through to treating target as a Callable.
 */
package app.actions

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerState
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragment
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.splash.SplashFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragmentArgs
import compose.text.brush.BrushTextStyle
import java.util.concurrent.Callable
import kotlin.math.max
import kotlin.time.AbstractLongTimeSource

// Each kind selects one of the bundled actions, applied to [target].
class SwitchingFunction0(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The return type depends on kind: for example, kind 11 yields an Int, kind 0 a new
     * MarkerState at the given LatLng, and kind 28 yields Unit from Runnable.run.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> MarkerState(position = target as LatLng)
        1 -> (target as MapApplier).attachClickListeners()
        // Shows an error snackbar built from the security error string resources, with duration
        // set to 30000.
        2 -> (target as SplashFragment).feedbackRequestListener.displaySnackbar(
            CustomisedSnackbarContent(
                title = R.string.securityError_title,
                description = R.string.securityError_reverseEngineerDescription,
                duration = 30000,
                feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
            ),
        )
        3 -> (target as MainActivity).mainViewModel.onInAppReviewComplete()
        // The !! throws NullPointerException when the fragment has no arguments bundle, so this
        // kind needs the fragment to have been created with arguments.
        4 -> StylishDialogFragmentArgs.fromBundle((target as StylishDialogFragment).arguments!!)
        5 -> (target as CursorAnchorInfoController).a()
        // The system service lookup goes through the context reached via a, and its result is cast
        // with as, so a null service would throw here.
        6 -> (target as InputMethodManagerImpl).a.context.getSystemService(
            Context.INPUT_METHOD_SERVICE,
        ) as InputMethodManager
        // The second argument false creates the connection without full editor support.
        7 -> (target as LegacyTextInputMethodRequest).run { BaseInputConnection(a, false) }
        8 -> (target as TextLayoutState).a.value
        9 -> (target as DetailsActiveAwbFragment).handleError(AppException.DialPhoneException)
        10 -> (target as TextFieldMagnifierNodeImpl28).run {
            // The magnifier center is Offset.Unspecified unless t holds or the drag was started by
            // touch, so a drag started any other way with t false shows no magnifier position.
            if (!t && r.directDragGestureInitiator != TextFieldSelectionState.InputType.Touch) {
                Offset.Unspecified
            } else {
                calculateSelectionMagnifierCenterAndroid(q, r, s, magnifierSize)
            }
        }
        11 -> (target as MutableIntState).intValue
        12 -> target
        // Clears the substitution before invalidating, so that the semantics, measurement and draw
        // passes that follow see the cleared state; true is always returned.
        13 -> (target as TextAnnotatedStringNode).run {
            clearSubstitution()
            invalidateSemantics()
            invalidateMeasurement()
            invalidateDraw()
            true
        }
        // Like kind 13, but resets z to null instead of calling clearSubstitution, then runs the
        // same three invalidations and returns true.
        14 -> (target as TextStringSimpleNode).run {
            z = null
            invalidateSemantics()
            invalidateMeasurement()
            invalidateDraw()
            true
        }
        // Queues a success snackbar before popping the back stack, so it can be shown after
        // navigation.
        15 -> (target as DetailsAwbC2CFragment).run {
            feedbackRequestListener.setSnackbarOnLoading(
                CustomisedSnackbarContent(
                    title = R.string.c2cDetails_cancelToastTitle,
                    description = R.string.general_toastChangesWillAppearSoon,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                ),
            )
            findNavController().popBackStack()
            // An explicit Unit keeps invoke from returning the Boolean result of popBackStack.
            Unit
        }
        16 -> (target as DetailsAwbC2CViewModel).localeProviderService.getLocale()
        17 -> (target as ShaderBrushSpan).run {
            // No shader is made for an unspecified or zero-area size; invoke returns null in that
            // case.
            if (size.isUnspecified || size.isEmpty()) null else a.createShader(size)
        }
        18 -> (target as C2CRootFragment).feedbackRequestListener.setSnackbarOnLoading(
            CustomisedSnackbarContent(
                title = R.string.payOrder_toastTitle,
                description = R.string.payOrder_toastDescription,
                feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
            ),
        )
        19 -> (target as CharSequence).iterator()
        20 -> (target as BrushTextStyle).alpha
        21 -> (target as TextForegroundStyle)
        22 -> (target as AbstractLongTimeSource).read()
        23 -> {
            // The adapter's first child must be a ComposeView, or the cast throws; that view's
            // first child is cast with as?, so a non-ViewRootForTest child only skips the
            // invalidation.
            val androidComposeView =
                (target as ComposeViewAdapter).getChildAt(0)
                    .let { (it as ComposeView).getChildAt(0) as? ViewRootForTest }
            androidComposeView?.invalidateDescendants()
            // Apply notifications are sent even when no root view was found, and this kind returns
            // Unit.
            Snapshot.sendApplyNotifications()
        }
        24 -> (target as PreviewAnimationClock).run {
            // Nulls are dropped before taking the maximum, and an empty list gives 0L. For
            // example, clock durations of 300 and 1000 with an infinite-transition maximum of 500
            // give 1000.
            val allAnimationsDuration =
                d().mapNotNull { clock -> clock.maxDuration }.maxOrNull() ?: 0L
            val infiniteTransitionsDuration =
                e.values.mapNotNull { it.maxDurationPerIteration }.maxOrNull() ?: 0L
            max(allAnimationsDuration, infiniteTransitionsDuration)
        }
        // Returns the start delay as a Long, for example TweenSpec(delay = 150) gives 150L. Spec
        // types not matched below give 0.
        25 -> (target as AnimationSpec<*>).run {
            when (this) {
                is TweenSpec<*> -> this.delay
                is SnapSpec<*> -> this.delay
                is KeyframesSpec<*> -> this.config.delayMillis
                is RepeatableSpec<*> -> {
                    // A repeatable spec's start offset counts only when its type is Delay; any
                    // other offset type gives 0.
                    if (
                        initialStartOffset.offsetType.equals(StartOffsetType.Delay)
                    ) {
                        initialStartOffset.offsetMillis
                    } else { 0 }
                }
                is InfiniteRepeatableSpec<*> -> {
                    // Same rule as the RepeatableSpec branch: only a Delay-type start offset is
                    // returned, otherwise 0.
                    if (
                        initialStartOffset.offsetType.equals(StartOffsetType.Delay)
                    ) {
                        initialStartOffset.offsetMillis
                    } else {
                        0
                    }
                }
                is VectorizedDurationBasedAnimationSpec<*> -> this.delayMillis
                else -> 0
            }.toLong()
        }
        26 -> {
            (target as CoroutineLiveData<*>).m = null
            Unit
        }
        // Reads the savedStateHandlesVM extension on the owner.
        27 -> (target as ViewModelStoreOwner).savedStateHandlesVM
        // Any exception thrown by run or call propagates out of invoke unchanged.
        28 -> (target as Runnable).run()
        else -> (target as Callable<*>).call()
    }
}
