/*
 * Renders the notification settings screen: a toolbar, an info banner, one card per notification
 * category and an optional email consent card. NotificationScreen reads state from the Orbit-based
 * view model and also collects its one-off side effects. It passes those side effects to the host
 * callbacks for errors, loading, the analytics user property and opening notification settings. It
 * hands view-model methods down to the stateless Content, so user actions travel up only through
 * those callbacks. Content uses areNotificationSettingsEnabled to pick one of the two banners and
 * to decide whether the category cards respond to taps, while the email consent card responds in
 * every case.
 */
package com.raldano.client.mobile.ui.notificationsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserProperty
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItem
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItemModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only the
 * callbacks, and none of those has a default.
 */
@Composable
fun NotificationScreen(
    model: NotificationSettingsViewModel = hiltViewModel(),
    onBackIconPressed: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    setFirebaseUserProperty: (FirebaseUserProperty) -> Unit,
    onGoToNotificationsSettings: () -> Unit,
) {
    // The state is read through a delegate, so each read gets the latest state and a new state
    // recomposes whatever read it.
    val uiState by model.collectAsState()

    // Side effects are one-shot events kept apart from state, so an error or a loading change
    // reaches its callback once instead of being replayed on recomposition; the when handles four
    // cases.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is NotificationSettingsSideEffects.Error -> onError(sideEffect.data)
            is NotificationSettingsSideEffects.OnMarketingNotificationStatusChange -> {
                // A change in marketing notification status is handed to the host as a user
                // property rather than shown on screen.
                setFirebaseUserProperty(sideEffect.firebaseUserProperty)
            }

            is NotificationSettingsSideEffects.Loading -> onLoading(sideEffect.isVisible)

            is NotificationSettingsSideEffects.GoToNotificationsSettings -> onGoToNotificationsSettings()
        }
    }
    // The column stacks the toolbar above the list and anchors both to the top start.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.notifications_notifications,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconPressed,
            startIconTag = TestingTag.BACK_ARROW,
        )
        Content(
            uiState = uiState,
            onUpdateEmailConsent = remember(model) {
                model::updateEmailConsent
            },
            onGoToNotificationsSettings = remember(model) {
                model::goToNotificationsSettings
            },
            onExpendNotificationChange = remember(model) {
                // The view model gets the value Content passes here, which is the item's
                // notificationCategoryId even though the parameter is named index.
                model::onExpendNotificationChange
            },
            onEmailConsentExpandChange = remember(model) {
                model::onEmailConsentExpandChange
            },
            onItemChange = remember(model) {
                // Each method reference is kept in remember(model), so the same function instance
                // is passed on every recomposition while the view model stays the same; a fresh
                // reference each time could make Content recompose needlessly.
                // The view model is given the current status and asks the server for its inverse.
                { item, _ -> model.updateNotificationOptions(item.notificationCategoryId, item.toggleButtonModel.isSelected) }
            },
        )
    }
}

@Composable
private fun Content(
    uiState: NotificationSettingsUiState,
    onItemChange: (item: NotificationItemModel, isChecked: Boolean) -> Unit,
    onGoToNotificationsSettings: () -> Unit,
    onExpendNotificationChange: (index: Int) -> Unit,
    onUpdateEmailConsent: () -> Unit,
    onEmailConsentExpandChange: () -> Unit,
) {
    // The banner is the first lazy item, the category cards follow in list order, and the email
    // consent card, if shown, comes last.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        item {
            // When notifications are disabled, the alert banner with a settings link is shown, and
            // isClickable below turns off the category cards with the same flag.
            if (uiState.areNotificationSettingsEnabled) {
                InformationElementNotificationsEnabled()
            } else {
                InformationElementNotificationsDisabled(onGoToNotificationsSettings)
            }
        }
        // Expanding a card sends its category id. Toggling sends the item and the negated current
        // selection, but NotificationScreen's handler ignores that Boolean and uses the item's own
        // isSelected.
        items(uiState.listOfNotificationSettings) { notificationItem ->
            NotificationItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 3.dp,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .background(
                        color = LocalTheme.current.colors.white,
                        shape = RoundedCornerShape(8.dp),
                    ),
                notificationItemModel = notificationItem,
                isClickable = uiState.areNotificationSettingsEnabled,
                onExpandChange = {
                    onExpendNotificationChange(notificationItem.notificationCategoryId)
                },
                onCheckChange = {
                    onItemChange(notificationItem, !notificationItem.toggleButtonModel.isSelected)
                },
            )
        }
        // The consent card ignores areNotificationSettingsEnabled and stays clickable. Its
        // callbacks take no arguments because the screen has only this one consent card, whose
        // model comes from uiState.emailConsentModel.
        if (uiState.isEmailConsentShown) item {
            NotificationItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 3.dp,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .background(
                        color = LocalTheme.current.colors.white,
                        shape = RoundedCornerShape(8.dp),
                    ),
                notificationItemModel = uiState.emailConsentModel,
                isClickable = true,
                onExpandChange = onEmailConsentExpandChange,
                onCheckChange = onUpdateEmailConsent,
            )
        }
    }
}

/**
 * Alert-style banner with an icon. Its trailing text is the only clickable part, and in this
 * screen it calls the view model's goToNotificationsSettings rather than the host callback
 * directly.
 */
@Composable
fun InformationElementNotificationsDisabled(
    onGoToNotificationsSettings: () -> Unit,
) {
    InfoElement(
        modifier = Modifier
            .padding(vertical = 0.dp, horizontal = 16.dp),
        model = InfoElementModel(
            type = InfoElementType.ALERT,
            hasIcon = true,
        ),
        text = stringResource(R.string.notifications_settingsInfo_description),
        stringResTitle = stringResource(R.string.notifications_settingsInfo_title),
    ) {
        BasicText(
            text = stringResource(R.string.notifications_settingsInfo_button),
            modifier = Modifier.clickable(onClick = onGoToNotificationsSettings),
        )
    }
}

/**
 * Informational banner with the default model and a medium black text style, shown when
 * notifications are enabled. It has no action slot, so nothing in it is clickable.
 */
@Composable
fun InformationElementNotificationsEnabled() {
    InfoElement(
        modifier = Modifier
            .padding(vertical = 0.dp, horizontal = 16.dp),
        model = InfoElementModel.default(),
        text = stringResource(R.string.notifications_info),
        textStyle = LocalTheme.current.textStyles.medium13spBlack,
    )
}
