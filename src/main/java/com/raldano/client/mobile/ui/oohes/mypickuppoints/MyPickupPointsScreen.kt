/*
 * Renders the screen listing the user's saved pickup points, with a back toolbar above content
 * chosen from the Orbit view model's state. State and one-off side effects are collected from the
 * view model. Loading, error, navigation and analytics effects are not handled here but passed to
 * the caller's callbacks. The content is one of three things: an empty-state card with an add
 * button, nothing, or a list of lockers then pudos ending in an add button. Each row's heart and
 * bin icons call back into view-model methods, and a removal bottom sheet shows while the state
 * names an item to delete.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.oohes.OohItem
import com.raldano.client.mobile.ui.oohes.OohItemModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to a Hilt-provided instance, so a caller may pass its own; every other
 * outward effect leaves through the five callbacks.
 */
@Composable
fun MyPickupPointsScreen(
    viewModel: MyPickupPointsViewModel = hiltViewModel(),
    onBackIconPressed: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onNavigate: (MyPickupPointsScreenSideEffects.Navigation) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit,
) {
    // ScreenContent reads this State's value, so each new state emitted by the view model
    // recomposes the content.
    val state = viewModel.collectAsState()
    val context = LocalContext.current
    // Each branch only forwards. The navigation branch passes the whole effect object, so the
    // caller can read whatever the destination carries.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is MyPickupPointsScreenSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is MyPickupPointsScreenSideEffects.Error -> onError(sideEffect.data)
            is MyPickupPointsScreenSideEffects.Navigation.ToEasyboxesMapFragment -> onNavigate(sideEffect)
            is MyPickupPointsScreenSideEffects.LogAnalyticEvent -> logAnalyticEvent(sideEffect.event)
        }
    }
    Column {
        AppToolbar(
            Modifier.background(LocalTheme.current.colors.white),
            R.string.sideMenu_favoritePickupPoint,
            R.drawable.ic_back,
            onStartClick = onBackIconPressed,
            startIconTag = TestingTag.BACK_ARROW,
            titleTag = TestingTag.MY_EASYBOXES_PAGE_TITLE,
        )
        // Most handlers are method references; only the add action is wrapped in a lambda calling
        // navigateToEasyboxesMap with no arguments.
        ScreenContent(
            state = state.value,
            modifier = Modifier.padding(horizontal = 16.dp),
            onFavoriteClick = viewModel::onFavoriteCysafenClick,
            onRemoveClick = viewModel::onRemoveOohClicked,
            onAddClick = { viewModel.navigateToEasyboxesMap() },
            onConfirmRemoval = viewModel::onConfirmOohRemovalClick,
            onDismissDialog = viewModel::onDismissDialogButtonClicked,
        )
    }
}

@Composable
private fun ScreenContent(
    state: MyPickupPointsUiState,
    modifier: Modifier,
    onFavoriteClick: (OohItemModel) -> Unit,
    onRemoveClick: (OohItemModel) -> Unit,
    onAddClick: () -> Unit,
    onConfirmRemoval: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // The empty-state model takes precedence over the lists. For example, if emptyStateModel is
    // set and lockers hold two items, only the empty card and add button are drawn.
    if (state.emptyStateModel != null) {
        Column(modifier = modifier) {
            EmptyStateLayout(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .shadow(4.dp, RoundedCornerShape(8.dp)),
                state.emptyStateModel,
            )
            BasicTextButton(
                stringResource(R.string.emptyView_cysafenButton),
                { onAddClick() },
                Modifier.padding(top = 8.dp),
                textStyle = LocalTheme.current.textStyles.medium16spWhite,
                borderColor = LocalTheme.current.colors.red2,
                backgroundColor = LocalTheme.current.colors.red2,
                tag = TestingTag.ADD_CYSAFEN_BUTTON,
            )
        }
    } else if (state.lockers.isEmpty() && state.pudos.isEmpty()) {
        // Nothing to show until pickup points are loaded
    } else {
        // Lockers are drawn before pudos, each in list order, followed by one add button that
        // matches the empty-state button.
        LazyColumn(modifier = modifier.fillMaxWidth()) {
            // No key is supplied, so the lazy list tracks rows by position within each block.
            items(state.lockers) { ooh ->
                OohItemWrapper(ooh, onFavoriteClick, onRemoveClick)
            }
            items(state.pudos) { ooh ->
                OohItemWrapper(ooh, onFavoriteClick, onRemoveClick)
            }
            item {
                BasicTextButton(
                    stringResource(R.string.emptyView_cysafenButton),
                    { onAddClick() },
                    Modifier.padding(top = 8.dp),
                    textStyle = LocalTheme.current.textStyles.medium16spWhite,
                    borderColor = LocalTheme.current.colors.red2,
                    backgroundColor = LocalTheme.current.colors.red2,
                    tag = TestingTag.ADD_CYSAFEN_BUTTON,
                )
            }
        }
        // The sheet is composed only in the list branch, so it is not shown while the empty-state
        // model is set, even if an item is marked for deletion. The confirm and dismiss callbacks
        // take no item; the name in the subtitle comes from state.oohToBeDeleted.
        state.oohToBeDeleted?.let { oohToBeDeleted ->
            BottomSheetDialogWithTitleAndSubtitle(
                model = state.bottomDialogModel,
                title = stringResource(R.string.yourCysafen_popUpTitle),
                subtitle = stringResource(R.string.yourCysafen_popUpSubtitle, oohToBeDeleted.name),
                buttonText = stringResource(R.string.alert_delete),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onAffirmativeButtonClicked = onConfirmRemoval,
                onDismiss = onDismissDialog,
            )
        }
    }
}

/**
 * Each lambda captures this row's model, so a heart or bin tap reports the row it belongs to. The
 * shadow comes before the rounded white background in the modifier chain, so it is drawn beneath
 * the card.
 */
@Composable
private fun OohItemWrapper(
    model: OohItemModel,
    onFavoriteClick: (OohItemModel) -> Unit,
    onRemoveClick: (OohItemModel) -> Unit,
) {
    OohItem(
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .shadow(3.dp, RoundedCornerShape(8.dp))
            .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)),
        model,
        leadingContent = {
            OohItemLeadingComponent(model.isFavorite) { onFavoriteClick(model) }
        },
        trailingContent = {
            OohItemTrailingComponent { onRemoveClick(model) }
        },
    )
}

/**
 * A favorite shows a white heart on a red2 circle; otherwise a black heart on a grey11 circle. The
 * clickable comes after the 10dp inner padding, so only the central 16dp (36 minus 2 times 10) is
 * tappable, and taps are debounced.
 */
@Composable
private fun OohItemLeadingComponent(isFavorite: Boolean, onClick: () -> Unit) {
    Icon(
        painter = painterResource(if (isFavorite) R.drawable.ic_heart_white else R.drawable.ic_heart_black),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 16.dp)
            .size(36.dp)
            .clip(CircleShape)
            .background(if (isFavorite) LocalTheme.current.colors.red2 else LocalTheme.current.colors.grey11)
            .padding(10.dp)
            .clickableWithDebounce { onClick() },
        tint = if (isFavorite) LocalTheme.current.colors.white else LocalTheme.current.colors.black,
    )
}

/**
 * The clickable comes after the 10dp start and 16dp end padding, so those margins do not respond
 * to taps. The test tag marks the same inner area.
 */
@Composable
private fun OohItemTrailingComponent(onClick: () -> Unit) {
    Icon(
        painter = painterResource(R.drawable.ic_bin),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 10.dp, end = 16.dp)
            .clickableWithDebounce { onClick() }
            .testTag(TestingTag.DELETE_BUTTON),
        tint = LocalTheme.current.colors.grey13,
    )
}
