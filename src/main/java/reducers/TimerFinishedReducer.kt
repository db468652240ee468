package reducers

import com.raldano.client.mobile.ui.home.HomepageUiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reducer of the home state when an in-pick-up-point card's timer finishes: drops the cards of
 * [awbId], as HomepageViewModel.onTimerFinished does. [kind] is the case number of this
 * decompiled lambda class; its one caller (ui/home/OnTimerFinished.kt) passes 5.
 */
class TimerFinishedReducer(val awbId: Long, val kind: Int) :
    (IntentContext<HomepageUiState>) -> HomepageUiState {
    override fun invoke(context: IntentContext<HomepageUiState>): HomepageUiState =
        context.state.copy(inPickUpPointAwbList = context.state.inPickUpPointAwbList.filterNot { it.awbId == awbId })
}
