/*
 * Shows the user's saved pickup points. Hilt supplies the view model, and the screen collects its
 * state and side effects. Loading, error, navigation and analytics events go to the host's
 * callbacks, and a toolbar sits above the content. ScreenContent shows either an empty-state card
 * with an add button or one scrolling list of lockers and pudos, plus a delete confirmation sheet
 * while the state names an item to remove. Every click goes back to the view model, so the screen
 * changes only when the view model emits new state.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.oohes.OohItem
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsUiState
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

/**
 * The view model parameter has a default but comes first, so callers must pass the callbacks by
 * name. This composable keeps no state of its own; it only relays state and events between the
 * view model and the host.
 */
@Composable
fun MyEasyboxesScreen(
    model: MyEasyboxesViewModel = hiltViewModel(),
    onBackIconPressed: () -> Unit,
    onLoading: (isVisible: Boolean) -> Unit,
    onError: (data: AppException) -> Unit,
    onNavigate: (data: MyEasyboxesScreenSideEffects.Navigation) -> Unit,
    logAnalyticEvent: (event: AnalyticsEvent) -> Unit,
) {
    // collectAsState returns a Compose State, and reading state.value below makes this composable
    // recompose each time the view model emits a new state.
    val state = model.collectAsState()

    // Side effects are one-shot events, so they are handled here instead of being kept in state.
    // Navigation hands the host the whole event object; the other cases unwrap their single field.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is MyEasyboxesScreenSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is MyEasyboxesScreenSideEffects.Error -> onError(sideEffect.data)
            is MyEasyboxesScreenSideEffects.Navigation.ToEasyboxesMapFragment -> onNavigate(
                sideEffect
            )

            is MyEasyboxesScreenSideEffects.LogAnalyticEvent -> logAnalyticEvent(sideEffect.event)
        }
    }

    // The toolbar spans the full width, while only the content below gets the 16dp horizontal
    // padding.
    Column {
        AppToolbar(
            modifier = LocalTheme.current.whiteBackground(Modifier),
            title = R.string.sideMenu_favoritePickupPoint,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconPressed,
            startIconTag = TestingTag.BACK_ARROW,
            titleTag = TestingTag.MY_EASYBOXES_PAGE_TITLE
        )
        // Method references bind directly to this view model instance. The add action is a lambda
        // because navigateToEasyboxesMap takes no item argument.
        ScreenContent(
            state = state.value,
            modifier = Modifier.padding(horizontal = 16.dp),
            onFavoriteClick = model::onFavoriteCysafenClick,
            onRemoveClick = model::onRemoveOohClicked,
            onAddCysafenClick = { model.navigateToEasyboxesMap() },
            onConfirmOohRemoval = model::onConfirmOohRemovalClick,
            onDismissDialog = model::onDismissDialogButtonClicked,
        )
    }
}

/**
 * Draws the favorite toggle: a red circle with a white heart when favorite, a grey circle with a
 * black heart otherwise. The 36dp circle minus 10dp inner padding on each side leaves a 16dp icon.
 * The click handler comes after the inner padding in the modifier chain.
 */
@Composable
fun OohItemLeadingComponent(
    isFavorite: Boolean,
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = if (isFavorite) R.drawable.ic_heart_white else R.drawable.ic_heart_black),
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
 * The delete icon; its test tag is how UI tests find the remove action on a row.
 */
@Composable
fun OohItemTrailingComponent(
    onClick: () -> Unit,
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_bin),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 10.dp, end = 16.dp)
            .clickableWithDebounce { onClick() }
            .testTag(TestingTag.DELETE_BUTTON),
        tint = LocalTheme.current.colors.grey13,
    )
}

/**
 * Builds one card row. The shadow is applied before the clip, so it is drawn outside the rounded
 * 8dp shape instead of being cut off. A null isFavorite is shown as not favorite. Both callbacks
 * receive the row's own item.
 */
@Composable
fun OohItemWrapper(
    item: OohItemModel,
    onFavoriteClick: (item: OohItemModel) -> Unit,
    onRemoveClick: (item: OohItemModel) -> Unit,
) {
    OohItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .shadow(3.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(LocalTheme.current.colors.white),
        model = item,
        leadingContent = {
            OohItemLeadingComponent(
                isFavorite = item.isFavorite ?: false,
                onClick = { onFavoriteClick(item) },
            )
        },
        trailingContent = {
            OohItemTrailingComponent(
                onClick = { onRemoveClick(item) },
            )
        }
    )
}

/**
 * The order of checks matters. A non-null emptyStateModel wins even if the lists have entries. If
 * there is no empty model and both lists are empty, nothing is drawn. The delete sheet can appear
 * only in the list branch.
 */
@Composable
fun ScreenContent(
    state: MyPickupPointsUiState,
    modifier: Modifier,
    onFavoriteClick: (item: OohItemModel) -> Unit,
    onRemoveClick: (item: OohItemModel) -> Unit,
    onAddCysafenClick: () -> Unit,
    onConfirmOohRemoval: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // apply makes the state's fields readable without a prefix in the branches below.
    state.apply {
        if (emptyStateModel != null) {
            Column(modifier = modifier) {
                EmptyStateLayout(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .shadow(4.dp, RoundedCornerShape(8.dp)),
                    model = emptyStateModel
                )

                BasicTextButton(
                    text = stringResource(R.string.emptyView_cysafenButton),
                    onClick = { onAddCysafenClick() },
                    modifier = Modifier.padding(top = 8.dp),
                    textStyle = LocalTheme.current.textStyles.medium16spWhite,
                    backgroundColor = LocalTheme.current.colors.red2,
                    borderColor = LocalTheme.current.colors.red2,
                    tag = TestingTag.ADD_CYSAFEN_BUTTON
                )
            }
        } else if (lockers.isNotEmpty() || pudos.isNotEmpty()) {
            LazyColumn(
                modifier = modifier.fillMaxWidth()
            ) {
                // Lockers come first, then pudos, in one scrolling list. No keys are given, so
                // rows are tracked by position.
                items(items = lockers) { item ->
                    OohItemWrapper(item, onFavoriteClick, onRemoveClick)
                }
                items(items = pudos) { item ->
                    OohItemWrapper(item, onFavoriteClick, onRemoveClick)
                }
                // A final text row after all items calls the same callback as the empty-state add
                // button.
                item {
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.easyboxesList_toggleShowMore)),
                        style = LocalTheme.current.textStyles.normal16spBlack,
                        onClick = { onAddCysafenClick() },
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                    )
                }
            }

            // The sheet exists only while oohToBeDeleted is non-null, and its name fills the
            // subtitle placeholder. Confirm and dismiss go to the view model, so the sheet closes
            // only when the next state changes that field.
            oohToBeDeleted?.let { oohToBeDeleted ->
                BottomSheetDialogWithTitleAndSubtitle(
                    model = bottomDialogModel,
                    title = stringResource(R.string.yourCysafen_popUpTitle),
                    subtitle = stringResource(
                        R.string.yourCysafen_popUpSubtitle,
                        oohToBeDeleted.name
                    ),
                    buttonText = stringResource(R.string.alert_delete),
                    buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                    onAffirmativeButtonClicked = onConfirmOohRemoval,
                    onDismiss = onDismissDialog,
                )
            }
        }
    }
}
