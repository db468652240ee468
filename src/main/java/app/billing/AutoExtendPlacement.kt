/*
 * Acts either as a layout placement block or as an orbit intent reducer, chosen by kind.
 * TextFieldMeasurePolicy creates it with kind 0 and passes in its rect-based and text-range
 * placement lists. The reducer branch reads the same two constructor lists as the new type and
 * period options.
 */
package app.billing

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * With [kind] 0 places the measured pairs; any other value reduces the auto-extend
 * UI state to the enabled "never used" state holding both lists.
 */
class AutoExtendPlacement(
    val placements: List<*>?,
    val lazyPlacements: List<*>?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                if (placements != null) {
                    for (index in 0 until placements.size) {
                        // Each entry is a Placeable paired with the IntOffset fixed during
                        // measurement, and entries are placed in list order.
                        val pair = placements[index] as Pair<*, *>
                        with(scope) {
                            (pair.component1() as Placeable).place(pair.component2() as IntOffset)
                        }
                    }
                }
                if (lazyPlacements != null) {
                    for (index in 0 until lazyPlacements.size) {
                        val pair = lazyPlacements[index] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        // The offset here is a nullable supplier that is called only at placement
                        // time; a null supplier puts the child at IntOffset.Zero.
                        val offset = pair.component2() as Function0<*>?
                        with(scope) {
                            placeable.place(
                                if (offset != null) offset.invoke() as IntOffset else IntOffset.Zero
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                val context = p1 as IntentContext<*>
                // Both lists must be non-null in this branch, since the casts throw on null. The
                // copy's first positional argument is true and its second is NEVER_USED, and the
                // toggle model is copied with false as its first argument.
                return (context.state as SolleVexUiState).copy(
                    true,
                    SolleVexState.Enabled.Type.NEVER_USED,
                    (context.state as SolleVexUiState).stateToggleModel.copy(false),
                    typeOptions = placements as List<Nothing>,
                    periodOptions = lazyPlacements as List<Nothing>
                )
            }
        }
    }

}
