/*
 * Composes one of three C2C details sections as a lazy-list item body, picked by the index: 0
 * shows the recipient, 1 the status history, and anything else the sender. The secondary
 * constructor fixes the index at 1, so callers that use it always get the history section. Each
 * branch passes the caller's modifier and reads from the same DetailsAwbC2CUiState.
 */
package app.garbefen.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.RecipientElement
import com.raldano.client.mobile.ui.garbefen.c2c.SenderElement
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainer

class C2CDetailsItemContent(
    val modifier: Modifier,
    val state: DetailsAwbC2CUiState,
    val index: kotlin.Int
) : @Composable LazyItemScope.() -> kotlin.Unit {

    /**
     * Parameter order differs from the primary constructor (state before modifier), so both forms
     * can coexist without overload clashes.
     */
    constructor(
        state: DetailsAwbC2CUiState,
        modifier: Modifier
    ) : this(modifier, state, 1)

    @Composable
    override fun invoke(p1: LazyItemScope) {
        when (index) {
            0 -> {
                RecipientElement(
                    modifier = modifier,
                    recipientUiState = state.recipient
                )
            }
            1 -> {
                val model = state.historyStepsContainerModel
                val title = stringResource(R.string.orderStatus_history)
                // The container tag is appended after the caller's modifier, so caller-supplied
                // modifiers come first in the chain. List items and the checked and unchecked
                // icons get their own tags.
                HistoryStepsContainer(
                    switcherModel = model,
                    title = title,
                    modifier = modifier.testTag(TestingTag.DELIVERY_STATUS_HISTORY),
                    listItemTestingTag = TestingTag.STATUS_HISTORY_LIST_ITEM,
                    uncheckedMakIconTag = TestingTag.UNCHECKED_MARK_ICON,
                    checkedMarkIconTag = TestingTag.CHECKED_MARK_ICON
                )
            }
            else -> {
                // Every index other than 0 and 1 lands here, negatives included. Unlike the
                // recipient, the sender also receives dropOffType.
                SenderElement(
                    modifier = modifier,
                    sender = state.sender,
                    dropOffType = state.dropOffType
                )
            }
        }
    }
}
