/*
 * Renders the notifications screen from the view model's Orbit state and keeps it in step with
 * that state. The screen collects the state flow, passes loading, error and navigation side
 * effects out to the caller's callbacks, and asks the model to fetch notifications once when it
 * enters composition. The toolbar icon, the list or empty state, and the mark-all-read bottom
 * sheet are each chosen from state fields. User actions go back to the model as calls, and the
 * model answers with a new state.
 */
package com.raldano.client.mobile.ui.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

/**
 * The model defaults to a Hilt-provided instance, so callers normally pass only the four
 * callbacks.
 */
@Composable
fun NotificationsScreen(
    model: NotificationsViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException?) -> Unit,
    onNavigate: (NotificationsSideEffects.Navigation) -> Unit
) {
    val state by model.container.stateFlow.collectAsState()
    // The end icon is set only while some notification is unread, and that icon is what opens the
    // mark-all-read sheet; with no unread items, null is passed as endIcon.
    val notificationsBtnIcon = if (state.hasAnyUnreadNotifications) R.drawable.ic_notification_bell else null

    // Navigation is forwarded as the whole side effect so the caller picks the destination; any
    // other side effect type falls to else and is dropped.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is NotificationsSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is NotificationsSideEffects.Error -> onError(sideEffect.data)
            is NotificationsSideEffects.Navigation -> onNavigate(sideEffect)
            else -> Unit
        }
    }
    // Keyed on Unit, the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchNotifications()
    }

    Column(
        modifier = Modifier.clarityUnmask(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = LocalTheme.current.whiteBackground(Modifier),
            title = R.string.backendNotifications_title,
            startIcon = R.drawable.ic_back,
            endIcon = notificationsBtnIcon,
            endIconSize = 38.dp,
            onStartClick = { onNavigateBack() },
            onEndClick = { model.onShowReadAllNotificationsBottomSheet() },
            startIconTag = TestingTag.BACK_ARROW
        )

        // The list and the empty state never show together: the list is drawn only while
        // emptyStateModel is null, which is also why the else branch can use !!.
        if (state.emptyStateModel == null) {
            NotificationsScreenContent(
                state = state,
                onNotificationClick = { model.onNotificationClicked(it) }
            )
        } else {
            NotificationsScreenEmptyState(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                model = state.emptyStateModel!!
            )
        }

        // The sheet stays visible while its model is non-null; the discard button and dismissing
        // the sheet both call the same model method, so they behave alike.
        if (state.readAllNotificationBottomSheetModel != null) {
            BottomSheetDialogWithTitleAndSubtitle(
                model = state.readAllNotificationBottomSheetModel!!,
                title = stringResource(R.string.backendNotifications_markReadTitle),
                subtitle = stringResource(R.string.backendNotifications_markReadDescription),
                buttonText = stringResource(R.string.general_confirm),
                secondaryButtonText = stringResource(R.string.alert_discard),
                onAffirmativeButtonClicked = { model.onConfirmReadAllNotifications() },
                onButtonClick = { model.onDismissReadAllNotificationsBottomSheet() },
                onDismiss = { model.onDismissReadAllNotificationsBottomSheet() },
            )
        }
    }
}

/**
 * Holds no state of its own; a tap hands the tapped notification's model up to the caller.
 */
@Composable
fun NotificationsScreenContent(state: NotificationsScreenUiState, onNotificationClick: (NotificationInfoModel) -> Unit) {
    // Rows are keyed by id, so ids must be unique within the list, because LazyColumn rejects
    // duplicate keys.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // One row per notification, in the order the state holds them.
        items(state.listOfNotifications, key = { it.id }) { notification ->
            NotificationInfoItem(model = notification, onNotificationClick = onNotificationClick)
        }
    }
}

@Composable
fun NotificationsScreenEmptyState(modifier: Modifier, model: EmptyStateModel) {
    // The caller's padding comes before the shadow in the chain, so the shadow and rounded corners
    // are drawn inside that inset.
    EmptyStateLayout(
        modifier = modifier
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(8.dp)),
        model = model
    )
}
