/*
 * A measure policy that ignores its children, places nothing and takes exactly the minimum width
 * and height of the incoming constraints.
 */
package app.insets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// region Policies
object MinSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // No children; respect only min constraints
        val w = constraints.minWidth
        val h = constraints.minHeight
        // Minimums of 0 give a 0 by 0 layout.
        return layout(w, h) { /* no-op */ }
    }
}
// endregion
