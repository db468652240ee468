/*
 * Dispatches on a fixed index to one of many small unrelated callbacks, taking and returning Any?
 * so a single class can serve as reducers, value converters and navigation-builder blocks. Callers
 * must pass the argument type the chosen index casts to, or a ClassCastException is thrown.
 * Reducer cases read IntentContext.state and return a copy with one field changed. Builder cases
 * mutate the given builder and return Unit.
 */
package app.garbefen.lambdas

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.c2c.C2CScreen
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState
import com.raldano.client.mobile.ui.drawer.DrawerUiState
import org.orbitmvi.orbit.syntax.IntentContext

class C2CScreenIntentLambda(
    val index: kotlin.Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Index 0 and the other Unit-returning indices never touch the argument, so any value,
            // null included, is accepted.
            0 -> Unit
            1 -> {
                // Generics are erased, so the cast checks only IntentContext itself. A context
                // with another state type fails later, when state is used as DetailsAwbC2CUiState.
                val context = p1 as IntentContext<DetailsAwbC2CUiState>
                // Index 1 sets cancelAwbDialogModel to null and index 2 sets it to the default
                // model, so the two work as a pair.
                context.state.copy(cancelAwbDialogModel = null)
            }
            2 -> {
                val context = p1 as IntentContext<DetailsAwbC2CUiState>
                context.state.copy(cancelAwbDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default())
            }
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> {
                val context = p1 as IntentContext<RateCourierUiState>
                context.state.copy(isStarErrorVisible = true)
            }
            19 -> {
                // Maps x to v1 and y to v2, and index 20 does the reverse, so Offset(3f, 4f)
                // round-trips unchanged. An unspecified offset has no real coordinates, so it
                // returns SelectionMagnifierKt.a instead.
                val offset = p1 as Offset
                if (offset.isSpecified) AnimationVector2D(offset.x, offset.y)
                else SelectionMagnifierKt.a
            }
            20 -> {
                val animVector = p1 as AnimationVector2D
                Offset(animVector.v1, animVector.v2)
            }
            21 -> {
                // The argument must be a boxed Long; a boxed Int throws ClassCastException.
                val longKey = p1 as Long
                SelectionRegistrarImpl(longKey)
            }
            22 -> Unit
            23 -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                // With inclusive false, StepOne stays on the back stack. This index targets it by
                // class, while 24 and 25 pass the route objects.
                navOptionsBuilder.popUpTo(C2CScreen.StepOne::class) { inclusive = false }
            }
            24 -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                navOptionsBuilder.popUpTo(C2CScreen.StepTwo) { inclusive = false }
            }
            25 -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                navOptionsBuilder.popUpTo(C2CScreen.StepThree) { inclusive = false }
            }
            26 -> {
                // Indices 26 to 28 are standalone popUpTo blocks that set inclusive to false and
                // return Unit, the same settings inlined in 23 to 25.
                val navOptionsBuilder = p1 as PopUpToBuilder
                navOptionsBuilder.inclusive = false
                Unit
            }
            27 -> {
                val navOptionsBuilder = p1 as PopUpToBuilder
                navOptionsBuilder.inclusive = false
                Unit
            }
            28 -> {
                val navOptionsBuilder = p1 as PopUpToBuilder
                navOptionsBuilder.inclusive = false
                Unit
            }
            else -> {
                // Any index above 28 or below 0 lands here and treats the argument as a drawer
                // IntentContext, turning off isInitialLoad.
                val context = p1 as IntentContext<DrawerUiState>
                context.state.copy(isInitialLoad = false)
            }
        }
    }
}
