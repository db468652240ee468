/*
 * Resets the OOH list bottom sheet in an Orbit map state to the view model's sortedOohList and
 * empties the filtered list; the mode chooses how much else is reset.
 */
package app.ui.lambdas

import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import org.orbitmvi.orbit.syntax.IntentContext

class OohMapSheetReducer(
  private val viewModel: OohMapViewModel,
  private val mode: Int,
) : (Any?) -> Any? {
  /**
   * Mode 0 keeps the search text. Every other mode also clears it and collapses the bottom sheet.
   */
  override fun invoke(p1: Any?): Any? =
    when (mode) {
      0 ->
        (p1 as IntentContext<OohMapUiState>).let { ctx ->
          ctx.state.copy(
            oohListBottomSheetContentModel =
              ctx.state.oohListBottomSheetContentModel.copy(
                sortedOohList = viewModel.sortedOohList,
                filteredOohList = emptyList(),
              )
          )
        }
      else ->
        (p1 as IntentContext<OohMapUiState>).let { ctx ->
          ctx.state.copy(
            oohListBottomSheetContentModel =
              ctx.state.oohListBottomSheetContentModel.copy(
                searchFieldContent = "",
                sortedOohList = viewModel.sortedOohList,
                filteredOohList = emptyList(),
              ),
            bottomSheetAnchor = CustomBottomSheetAnchor.Collapsed,
          )
        }
    }
}
