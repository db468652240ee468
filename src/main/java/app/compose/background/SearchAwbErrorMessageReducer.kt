/*
 * Orbit reducer that sets the search screen's message to a localized string chosen by an integer
 * code.
 */
package app.compose.background

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbUiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Sets the search message chosen by [messageType].
 */
class SearchAwbErrorMessageReducer(
    private val viewModel: SearchAwbViewModel,
    private val messageType: Int
) : Function1<IntentContext<SearchAwbUiState>, SearchAwbUiState> {

    override fun invoke(context: IntentContext<SearchAwbUiState>): SearchAwbUiState {
        // Codes are mapped as follows: 0 gives the type-AWB prompt, 1 and 2 both give the same
        // search error string, and every other value, including negatives, gives the
        // empty-clipboard message. Strings are read from the view model's resources each time the
        // reducer runs.
        return when (messageType) {
            0 -> {
                context.state.copy(
                    message = viewModel.resources.getString(R.string.dashboard_typeAWB)
                )
            }
            1 -> {
                context.state.copy(
                    message = viewModel.resources.getString(R.string.dashboard_searchError)
                )
            }
            2 -> {
                context.state.copy(
                    message = viewModel.resources.getString(R.string.dashboard_searchError)
                )
            }
            else -> {
                context.state.copy(
                    message = viewModel.resources.getString(R.string.userInteractionError_emptyClipboard)
                )
            }
        }
    }

}
