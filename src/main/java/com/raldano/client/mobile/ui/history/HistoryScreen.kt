/*
 * Renders the History tab from HistoryViewModel's state. HistoryScreen wires up the view model,
 * its side effects and the scroll-to-top request. HistoryContent draws one lazy list holding the
 * optional tabs, the selected tab's filter row, an empty message and the cards. Paging runs as a
 * loop: HistoryContent sees the list's last item on screen and calls onLoadMore, and HistoryScreen
 * turns that into loadParcels for the selected tab and its filter subtype, falling back to ALL.
 * Filter picks, card taps and dialog choices all go back to the view model, whose new state
 * recomposes both functions.
 */
package com.raldano.client.mobile.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.garbefen.lambdas.ComposeScreenLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.selectioncontrol.SelectionControl
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialog
import com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem.SentHistoryItem
import com.raldano.client.mobile.ui.history.components.historytypeitem.HistoryTypeItem
import com.raldano.client.mobile.ui.history.data.HistoryTab
import com.raldano.client.mobile.ui.history.data.HistoryType
import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The History tab: received and sent parcels, a filter per tab and paging as the list nears its end.
 * Loading, errors, analytics and navigation are handed to the host.
 */
@Composable
fun HistoryScreen(
    model: HistoryViewModel? = null,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onNavigateTo: (MainTabsScreenNavigation.HistoryNavigation) -> Unit,
    shouldScrollToTop: Boolean,
    onScrollHandled: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
) {
    // A model passed in by the caller takes precedence; otherwise Hilt supplies the view model.
    val viewModel: HistoryViewModel = model ?: hiltViewModel()
    // Because it is a delegated property, every read fetches the current state, so lambdas such as
    // onLoadMore see the state at the moment they run, not the state when they were composed.
    val uiState by viewModel.collectAsState()
    // The list state is remembered here and shared by the scroll action and HistoryContent, so
    // both act on the same list.
    val listState = rememberLazyListState()
    val scrollToTop = ScrollToTopAction(listState, rememberCoroutineScope())
    // The lifecycle owner is the key of the effect below, so the observer is added again only if
    // the owner changes.
    val lifecycleOwner = LocalLifecycleOwner.current

    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is HistoryScreenSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is HistoryScreenSideEffects.Error -> onError(sideEffect.data)
            is HistoryScreenSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(sideEffect.analyticsEvent)
            is HistoryScreenSideEffects.Navigation.ToDetailsAwbActive ->
                onNavigateTo(MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbActive(sideEffect.awbId))
            is HistoryScreenSideEffects.Navigation.ToDetailsAwbC2C ->
                onNavigateTo(MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbC2C(sideEffect.awbId))
            HistoryScreenSideEffects.Navigation.ToSearchAwb -> onNavigateTo(MainTabsScreenNavigation.HistoryNavigation.ToSearchAwb)
            // The view model's auto-extend effect maps to the host's ToSolleVex destination; the
            // two layers use different names for it.
            HistoryScreenSideEffects.Navigation.ToAutoExtend -> onNavigateTo(MainTabsScreenNavigation.HistoryNavigation.ToSolleVex)
        }
    }
    // The view model refreshes the auto-extend flags when the screen comes back.
    LaunchedEffect(lifecycleOwner) { lifecycleOwner.lifecycle.addObserver(viewModel) }
    // A second tap on the History tab scrolls the list back to its top.
    LaunchedEffect(shouldScrollToTop) {
        // Calling onScrollHandled afterwards lets the host set the flag back to false. That change
        // restarts this effect, which then does nothing.
        if (shouldScrollToTop) {
            scrollToTop()
            onScrollHandled()
        }
    }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // Search is the toolbar's only action, and TestingTag.NO_TAG is passed for its icon.
        AppToolbar(
            modifier = LocalTheme.current.whiteBackground(Modifier),
            title = R.string.pastOrders_header,
            endIcon = R.drawable.ic_search,
            onEndClick = viewModel::onSearchAwbIconClick,
            endIconTag = TestingTag.NO_TAG,
        )
        // A card tap on RECEIVED_PARCELS fetches through getReceivedParcelGarbeFen, and every
        // other tab uses getSentParcelGarbeFen. For paging, a tab with no entry in
        // selectedSubtypes loads with HistorySubtype.ALL.
        HistoryContent(
            uiState = uiState,
            listState = listState,
            onOptionsPickerClick = { viewModel.onOptionsPickerClick() },
            onCardClick = { tab, awbId ->
                if (tab == HistoryTab.RECEIVED_PARCELS) viewModel.getReceivedParcelGarbeFen(awbId)
                else viewModel.getSentParcelGarbeFen(awbId)
            },
            onCopyAwbClick = onCopyToClipboard,
            onActivateAutoExtendClick = viewModel::onActivateAutoExtendClick,
            onLoadMore = {
                val subtype = uiState.selectedSubtypes[uiState.selectedTab]?.historySubtype
                    ?: HistoryType.HistorySubtype.ALL
                viewModel.loadParcels(uiState.selectedTab, subtype)
            },
            onTabChanged = { viewModel.onTabChanged(it) },
        )
    }

    // The filter dialog exists only while the state holds a dialog model; both a selection and a
    // dismiss are reported to the view model.
    uiState.filterOptionDialogModel?.let { dialogModel ->
        FilterOptionDialog(
            model = dialogModel,
            onOptionSelected = viewModel::onSubtypeOptionSelected,
            onDismiss = { viewModel.onOptionDialogDismiss() },
        )
    }
}

/**
 * The tabs, the filter of the selected tab and its cards. onLoadMore is called once the last card is
 * shown while the server has more pages.
 */
@Composable
fun HistoryContent(
    uiState: HistoryUiState,
    listState: LazyListState,
    onOptionsPickerClick: () -> Unit,
    onCardClick: (HistoryTab, Long) -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onActivateAutoExtendClick: () -> Unit,
    onLoadMore: () -> Unit,
    onTabChanged: (HistoryTab) -> Unit = {},
) {
    // The selected tab decides which list supplies both the count and the cards; any tab other
    // than RECEIVED_PARCELS uses sentParcels.
    val isReceived = uiState.selectedTab == HistoryTab.RECEIVED_PARCELS
    val itemCount = if (isReceived) uiState.receivedParcels.size else uiState.sentParcels.size
    // Remembering with itemCount as a key rebuilds the derived state whenever the number of cards
    // changes.
    val reachedEnd by remember(listState, itemCount) {
        derivedStateOf {
            // The index is -1 when nothing is visible. totalItemsCount includes the tab and filter
            // rows, so with both rows and 10 cards the total is 12, and the end is reached once
            // index 11 is visible. Requiring itemCount > 0 keeps an empty list, showing only
            // headers and the empty message, from asking for more.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            itemCount > 0 && last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // itemCount is a key, so if a page adds too few rows to push the end off screen, the effect
    // runs again and requests the next page. isLoading is read inside but is not a key.
    LaunchedEffect(reachedEnd, uiState.canPaginate, itemCount) {
        if (reachedEnd && uiState.canPaginate && !uiState.isLoading) onLoadMore()
    }

    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
        // The control's index comes from the tab's ordinal and maps back through getByOrdinal, so
        // the control's segments must follow HistoryTab's declaration order.
        if (uiState.showHistoryTabs) {
            item {
                SelectionControl(
                    modifier = Modifier.padding(16.dp),
                    model = uiState.selectionControlsModel.copy(selectedIndex = uiState.selectedTab.ordinal),
                    onIndexChanged = { onTabChanged(HistoryTab.getByOrdinal(it)) },
                )
            }
        }
        // The filter row appears only when selectedSubtypes has an entry for the selected tab.
        uiState.selectedSubtypes[uiState.selectedTab]?.let { selected ->
            item {
                HistoryTypeItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    model = selected,
                    onItemClick = { onOptionsPickerClick() },
                )
            }
        }
        // The empty message waits until loading has stopped, so it never shows under the loader
        // during a fetch.
        if (itemCount == 0 && !uiState.isLoading) {
            item {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.pastOrders_empty_title), style = LocalTheme.current.textStyles.medium16spBlack)
                    Text(stringResource(R.string.pastOrders_empty_description), style = LocalTheme.current.textStyles.medium14spGrey8)
                }
            }
        }
        if (isReceived) {
            // Cards are keyed by awbId, and LazyColumn rejects a key used twice, so AWB ids must
            // be unique within each list. Received cards are drawn through ComposeScreenLambda
            // with the card, copy and auto-extend callbacks.
            items(uiState.receivedParcels, key = { it.awbId }) { card ->
                ComposeScreenLambda(onCardClick, onCopyAwbClick, onActivateAutoExtendClick, 9).invoke(card, currentComposer, 0)
            }
        } else {
            // Sent cards report SENT_PARCELS with the tapped id, so HistoryScreen routes them to
            // getSentParcelGarbeFen.
            items(uiState.sentParcels, key = { it.awbId }) { card ->
                SentHistoryItem(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    model = card,
                    onCardClick = { onCardClick(HistoryTab.SENT_PARCELS, it) },
                    onCopyAwbClick = onCopyAwbClick,
                )
            }
        }
    }
}
