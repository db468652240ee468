/*
 * Compose UI for a shipment's delivery options, shown as a modal bottom sheet.
 * DeliveryOptionsScreen reads Orbit state and side effects from DeliveryOptionsViewModel and hands
 * each side effect to a host callback such as navigation, loading, errors or analytics. While the
 * state holds a cancel dialog model, it shows a confirmation bottom sheet in place of the options
 * sheet. The options sheet shows a title with a close icon, a count of remaining options and a
 * list of option rows. Each row is either clickable or greyed out with a reason. Row clicks go to
 * view model methods, which answer through the same side-effect channel.
 */
package com.raldano.client.mobile.ui.deliveryoptions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsSideEffects
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsUiState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Entry point for the delivery options flow; the host supplies every navigation and feedback
 * callback, and the view model defaults to the Hilt-scoped instance.
 */
@Composable
fun DeliveryOptionsScreen(
    model: DeliveryOptionsViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    errorHandle: (AppException) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    showOrderCancelledConfirmationMessage: () -> Unit,
    navigateToCysafenMap: (OohFilterType) -> Unit,
    navigateToCysafenRedirect: (OohFilterType) -> Unit,
    navigateToMainTabs: () -> Unit,
    navigateToPostponeDelivery: (Long) -> Unit,
    navigateToNeighbour: (Long) -> Unit,
    navigateToOtherAddress: (Long) -> Unit
) {
    // Delegated state read, so any new DeliveryOptionsUiState from the view model recomposes the
    // dialog or sheet below.
    val state by model.collectAsState()

    // Side effects are one-shot events and are not kept in state. Each branch only forwards the
    // event's payload (visibility flag, exception, analytics event, filter type or awbId) to the
    // matching host callback.
    model.collectSideEffect {
        when (it) {
            is DeliveryOptionsSideEffects.Loading -> {
                loadingAnimationHandle(it.isVisible)
            }

            is DeliveryOptionsSideEffects.Error -> {
                errorHandle(it.data)
            }

            is DeliveryOptionsSideEffects.SendAnalyticsEvent -> {
                onAnalyticsEvent(it.event)
            }

            is DeliveryOptionsSideEffects.ShowCancelDialog -> {
                showOrderCancelledConfirmationMessage()
            }

            is DeliveryOptionsSideEffects.Navigation.GoBack -> {
                onGoBack()
            }

            is DeliveryOptionsSideEffects.Navigation.ToCysafenMap -> {
                navigateToCysafenMap(it.oohFilterType)
            }

            is DeliveryOptionsSideEffects.Navigation.ToCysafenRedirect -> {
                navigateToCysafenRedirect(it.oohFilterType)
            }

            is DeliveryOptionsSideEffects.Navigation.ToMainTabs -> {
                navigateToMainTabs()
            }

            is DeliveryOptionsSideEffects.Navigation.ToPostponeDelivery -> {
                navigateToPostponeDelivery(it.awbId)
            }

            is DeliveryOptionsSideEffects.Navigation.ToRedirectToNeighbour -> {
                navigateToNeighbour(it.awbId)
            }

            is DeliveryOptionsSideEffects.Navigation.ToRedirectToOtherAddress -> {
                navigateToOtherAddress(it.awbId)
            }
        }
    }

    // Copied into a local so the null check below smart-casts it for the dialog call.
    val cancelAwbDialogModel = state.cancelAwbDialogModel
    // The cancel confirmation replaces the options sheet rather than stacking on it; clearing
    // cancelAwbDialogModel in state brings the options sheet back. onAffirmativeButtonClicked
    // routes to onCancelOrderConfirm, while onButtonClick and onDismiss both route to
    // onCancelOrderDismiss.
    if (cancelAwbDialogModel != null) {
        BottomSheetDialogWithTitleAndSubtitle(
            model = cancelAwbDialogModel,
            title = stringResource(id = R.string.deliveryOptions_cancelTitle),
            buttonText = stringResource(id = R.string.alert_confirm),
            buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
            secondaryButtonText = stringResource(id = R.string.deliveryOptions_cancel),
            onButtonClick = model::onCancelOrderDismiss,
            onAffirmativeButtonClicked = model::onCancelOrderConfirm,
            onDismiss = model::onCancelOrderDismiss
        )
    } else {
        // Closing the sheet calls the host's onGoBack directly, without going through the view
        // model; every option click goes to the view model.
        DeliveryOptionsBottomSheet(
            state = state,
            onGoBack = onGoBack,
            onRedirectToAddressClick = model::onRedirectToAddressClick,
            onRedirectToLockerClick = model::onRedirectToLockerClick,
            onRedirectToNeighbourClick = model::onRedirectToNeighbourClick,
            onPostponeDeliveryClick = model::onPostponeDeliveryClick,
            onCancelOrderClick = model::onCancelOrderClick
        )
    }
}

/**
 * Wraps the options content in a Material 3 modal sheet and turns a dismiss request into onGoBack
 * once the hide animation has run.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryOptionsBottomSheet(
    state: DeliveryOptionsUiState,
    onGoBack: () -> Unit,
    onRedirectToAddressClick: () -> Unit,
    onRedirectToLockerClick: () -> Unit,
    onRedirectToNeighbourClick: () -> Unit,
    onPostponeDeliveryClick: () -> Unit,
    onCancelOrderClick: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully expanded, and hide() goes straight to
    // hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Scope tied to this composition, used to run the suspend hide() from the non-suspend dismiss
    // callback.
    val scope = rememberCoroutineScope()

    // dragHandle is an empty lambda, so no handle is drawn. SecureFlagPolicy.Inherit takes the
    // secure-window flag from the parent window. Back press also goes through onDismissRequest.
    ModalBottomSheet(
        modifier = Modifier
            .allowTestingTags()
            .systemBarsPadding(),
        onDismissRequest = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // onGoBack runs only if the sheet really ended up hidden. If the hide job is
                // cancelled mid-animation, for example because this composition leaves, the sheet
                // may still count as visible and no navigation happens.
                if (!sheetState.isVisible) {
                    onGoBack()
                }
            }
        },
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true
        )
    ) {
        // Arguments are positional and all callbacks share the type () -> Unit, so reordering
        // parameters here or in the content function would miswire clicks without a compile error.
        DeliveryOptionsScreenContent(
            state,
            onGoBack,
            onRedirectToAddressClick,
            onRedirectToLockerClick,
            onRedirectToNeighbourClick,
            onPostponeDeliveryClick,
            onCancelOrderClick,
        )
    }
}

/**
 * Lays out the sheet body. The rows are shown in a fixed order: address, locker, neighbour,
 * optional postpone, then cancel.
 */
@Composable
private fun DeliveryOptionsScreenContent(
    state: DeliveryOptionsUiState,
    onGoBack: () -> Unit,
    onRedirectToAddressClick: () -> Unit,
    onRedirectToLockerClick: () -> Unit,
    onRedirectToNeighbourClick: () -> Unit,
    onPostponeDeliveryClick: () -> Unit,
    onCancelOrderClick: () -> Unit,
) {
    // The outer column holds the title fixed at the top. Only the inner column scrolls, so the
    // close icon stays reachable on short screens.
    Column(
        modifier = Modifier
            .background(LocalTheme.current.colors.white)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleSection(title = state.title, onGoBack)
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InfoSection(state)
            DeliveryOptionItem(
                title = stringResource(R.string.deliveryOptions_changeAddress),
                iconRes = R.drawable.ic_redirect_address_new,
                enabled = state.isRedirectToAddressEnabled,
                onClick = onRedirectToAddressClick,
                testTag = TestingTag.DELIVERY_OPTION_REDIRECT_TO_ADDRESS
            )
            // The locker row needs both flags to be enabled. The description picks the reason: not
            // eligible gives the ineligible text, and eligible but disabled gives the already-used
            // text. For example, eligible=true and enabled=false shows optionAlreadyUsed.
            DeliveryOptionItem(
                title = stringResource(R.string.deliveryOptions_cysafen),
                iconRes = R.drawable.ic_send_locker,
                description = if (!state.isRedirectToOohEligible) {
                    stringResource(R.string.deliveryOptions_cysafenNotEligible)
                } else {
                    stringResource(R.string.deliveryOptions_optionAlreadyUsed)
                },
                enabled = state.isRedirectToOohEnabled && state.isRedirectToOohEligible,
                onClick = onRedirectToLockerClick,
                testTag = TestingTag.DELIVERY_OPTION_REDIRECT_TO_LOCKER
            )
            DeliveryOptionItem(
                title = stringResource(R.string.deliveryOptions_neighbour),
                iconRes = R.drawable.ic_sameday_curier,
                enabled = state.isRedirectToNeighbourEnabled,
                onClick = onRedirectToNeighbourClick,
                testTag = TestingTag.DELIVERY_OPTION_REDIRECT_TO_NEIGHBOUR
            )
            // Only the postpone row can be left out entirely; every other row is always shown,
            // just possibly disabled.
            if (state.isPostponeHomeDeliveryDisplayed) {
                DeliveryOptionItem(
                    title = stringResource(R.string.deliveryOptions_delay),
                    iconRes = R.drawable.ic_clock,
                    enabled = state.isPostponeHomeDeliveryEnabled,
                    onClick = onPostponeDeliveryClick,
                    testTag = TestingTag.DELIVERY_OPTION_POSTPONE_DELIVERY
                )
            }
            // The last row skips its divider so no line sits under the final option.
            DeliveryOptionItem(
                title = stringResource(R.string.deliveryOptions_cancel),
                iconRes = R.drawable.ic_cancel,
                enabled = state.isCancellationOfReceivingEnabled,
                showDivider = false,
                onClick = onCancelOrderClick,
                testTag = TestingTag.DELIVERY_OPTION_CANCEL_DELIVERY
            )
        }
    }
}

/**
 * Picks the enabled or disabled layout and adds a 1dp divider after it. The default description is
 * resolved with stringResource during composition, and only the disabled layout uses it.
 */
@Composable
private fun DeliveryOptionItem(
    title: String,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    showDivider: Boolean = true,
    onClick: () -> Unit,
    description: String = stringResource(R.string.deliveryOptions_optionAlreadyUsed),
    testTag: TestingTag
) {
    // Disabled rows get no click handler at all, so onClick is dropped rather than guarded.
    if (enabled)
        EnabledDeliveryOptionItem(title, iconRes, onClick, testTag)
    else
        DisabledDeliveryOptionItem(title, iconRes, description, testTag)
    if (showDivider)
        HorizontalDivider(modifier = Modifier.height(1.dp))
}


/**
 * Clickable option row with a debounced tap and no ripple. The text takes weight 1f, so it fills
 * the middle and pushes the arrow icon to the far end.
 */
@Composable
private fun EnabledDeliveryOptionItem(
    title: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    tag: TestingTag
) {
    // testTag follows the click modifier and sits on the same full-width row, so UI tests can
    // click it by tag.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickableWithDebounceWithoutRipple(onClick)
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            text = title,
            style = LocalTheme.current.textStyles.medium14spBlack
        )

        Icon(
            painter = painterResource(R.drawable.ic_semi_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp),
            tint = LocalTheme.current.colors.grey15
        )
    }
}

/**
 * Non-clickable option row: a greyed title with an info element underneath explaining why the
 * option is unavailable.
 */
@Composable
private fun DisabledDeliveryOptionItem(
    title: String,
    iconRes: Int,
    description: String,
    tag: TestingTag
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .testTag(tag),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // ColorFilter.lighting multiplies each pixel by white, which leaves it unchanged, then
        // adds grey15, washing the icon out toward grey to mark it disabled.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.lighting(
                LocalTheme.current.colors.white,
                LocalTheme.current.colors.grey15
            ),
        )
        // Title and description stack in a column. The row uses Top alignment, so the icon lines
        // up with the title, not the middle of the block; the title's top padding of 6dp brings it
        // level with the 24dp icon.
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 6.dp, bottom = 8.dp),
                style = LocalTheme.current.textStyles.medium14spGrey15
            )
            InfoElement(
                model = InfoElementModel(InfoElementType.NEUTRAL, true),
                text = description,
                textStyle = LocalTheme.current.textStyles.medium13spBlack
            )
        }
    }
}

/**
 * Full-width header: the title is centered in the box and the close icon is pinned to the end
 * edge, so a long title can run under the icon.
 */
@Composable
private fun TitleSection(
    title: String,
    onGoBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 12.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.medium18spBlack
        )
        // Modifier order sets the look: a 5dp start gap, then a 30dp circle filled with grey17,
        // then 9.5dp of inner padding on each side. That leaves 30 - 19 = 11dp for the glyph
        // tinted grey18.
        Icon(
            painter = painterResource(R.drawable.ic_close_snackbar),
            contentDescription = "Close content",
            modifier = Modifier
                .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                .padding(start = 5.dp)
                .size(30.dp)
                .align(Alignment.CenterEnd)
                .background(LocalTheme.current.colors.grey17, shape = CircleShape)
                .padding(9.5.dp)
                .clickableWithDebounceWithoutRipple(onGoBack),
            tint = LocalTheme.current.colors.grey18
        )
    }
}

/**
 * Shows how many options remain, out of two, based on actions already taken on the shipment. The
 * count drives both the number and the plural form. For example, awbActionCount 0 gives 2, 1 gives
 * 1 and 2 gives 0.
 */
@Composable
private fun InfoSection(state: DeliveryOptionsUiState) {
    // For counts above two the whole line is omitted, so a negative quantity never reaches the
    // plural lookup.
    if (state.awbActionCount > 2) return
    // The plural category for the quantity, such as the form for 0, comes from the device locale's
    // plural rules, so wording may differ between languages.
    Text(
        text = pluralStringResource(
            R.plurals.deliveryOptions_availableOptions,
            2 - state.awbActionCount
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
        style = LocalTheme.current.textStyles.normal14spBlack
    )
}
