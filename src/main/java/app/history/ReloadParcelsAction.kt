/*
 * Builds a no-argument callback that reloads parcel history for the currently selected tab and its
 * chosen subtype. Depending on kind, the reload uses the default refresh flag or forces a refresh.
 */
package app.history

import androidx.compose.runtime.State
import com.raldano.client.mobile.ui.history.HistoryUiState
import com.raldano.client.mobile.ui.history.HistoryViewModel
import com.raldano.client.mobile.ui.history.data.HistoryType

// kind 0 loads parcels with the default refresh flag, any other kind forces a refresh.
class ReloadParcelsAction(val viewModel: HistoryViewModel, val tabState: State<HistoryUiState>, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The state is read when the callback runs, not when it is built, so it uses the
                // tab and subtype selected at that moment. A tab with no subtype entry, or an
                // entry without a subtype, falls back to ALL.
                val selectedTab = tabState.value.selectedTab
                val subtype =
                    tabState.value.selectedSubtypes[tabState.value.selectedTab]?.historySubtype
                        ?: HistoryType.HistorySubtype.ALL
                viewModel.loadParcels(
                    selectedTab,
                    subtype
                )
            }
            else -> {
                val selectedTab = tabState.value.selectedTab
                val subtype =
                    tabState.value.selectedSubtypes[tabState.value.selectedTab]?.historySubtype
                        ?: HistoryType.HistorySubtype.ALL
                // The extra true argument is the only difference from the kind 0 branch.
                viewModel.loadParcels(
                    selectedTab,
                    subtype,
                    true
                )
            }
        }
    }
}
