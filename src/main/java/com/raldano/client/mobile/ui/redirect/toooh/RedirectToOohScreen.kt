/*
 * Shows a list of out-of-home pickup points (lockers and PUDOs) that a shipment can be redirected
 * to, driven by an Orbit view model. RedirectToOohScreen reads the view model's state and side
 * effects, passes each side effect to a host callback, and hands the state plus view-model method
 * references to Content. Content lists the points that have no redirect error first, then the
 * rest, then a button. While a point is selected it overlays a confirmation bottom sheet.
 * OohItemComponent draws each point either as clickable or as disabled, with a reason text chosen
 * from its error type.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.oohes.DisabledOohItem
import com.raldano.client.mobile.ui.oohes.OohItem
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun RedirectToOohScreen(
    model: RedirectToOohViewModel = hiltViewModel(),
    onNavigate: (RedirectToOohSideEffects.Navigation) -> Unit,
    onBackIconPressed: () -> Unit,
    onLoading: (isVisible: Boolean) -> Unit,
    onError: (exception: AppException) -> Unit,
    onLogAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
) {
    // Reading value here makes the screen recompose each time the view model emits a new state.
    val state = model.collectAsState().value

    // Each side effect maps to exactly one host callback. Both navigation variants go through the
    // same onNavigate, so the host decides where each one leads.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is RedirectToOohSideEffects.Navigation.ToOohMap -> onNavigate(sideEffect)
            is RedirectToOohSideEffects.Navigation.ToMainTabs -> onNavigate(sideEffect)
            is RedirectToOohSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is RedirectToOohSideEffects.Error -> onError(sideEffect.data)
            is RedirectToOohSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(sideEffect.analyticsEvent)
        }
    }

    // Content gets only state and lambdas, never the view model itself, so its rendering depends
    // on nothing but its parameters.
    Content(
        state = state,
        onBackIconPressed = onBackIconPressed,
        onOohSelected = model::onOohSelected,
        onNavigateToCysafen = model::navigateToCysafenMap,
        onRedirectConfirmed = model::onRedirectConfirmed,
        onDismissDialog = model::onDismissDialog,
    )
}

@Composable
fun Content(
    state: RedirectToOohUiState,
    onBackIconPressed: () -> Unit,
    onOohSelected: (oohData: OohRedirectItem) -> Unit,
    onNavigateToCysafen: () -> Unit,
    onRedirectConfirmed: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.sendToCysaFen_title,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconPressed,
            startIconTag = TestingTag.BACK_ARROW,
        )

        // The Box stacks the bottom sheet on top of the list, with both anchored at the top start
        // corner.
        Box(contentAlignment = Alignment.TopStart) {
            // The list is built by joining lockers and PUDOs and filtering that joined list twice.
            // For example, lockers [A ok, B error] and PUDOs [C ok] render as A, C, B, so the
            // original order is kept within each group. Disabled items also receive onOohSelected,
            // but OohItemComponent never calls it for them.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                content = {
                    // Selectable points first, then the ones that cannot receive the redirect
                    items((state.lockers + state.pudos).filter { it.oohRedirectErrorType == null }) { ooh ->
                        OohItemComponent(
                            item = ooh,
                            onClick = { onOohSelected(ooh) },
                        )
                    }

                    items((state.lockers + state.pudos).filter { it.oohRedirectErrorType != null }) { ooh ->
                        OohItemComponent(
                            item = ooh,
                            onClick = { onOohSelected(ooh) },
                        )
                    }

                    item {
                        // The button reuses the toolbar title string and calls
                        // navigateToCysafenMap instead of selecting a point.
                        TextButton(onClick = onNavigateToCysafen) {
                            Text(text = stringResource(R.string.sendToCysaFen_title))
                        }
                    }
                },
            )

            // The sheet exists only while selectedOoh is non-null. Its subtitle joins the point's
            // name and address with a comma.
            state.oohDetailsBottomSheetContentModel.selectedOoh?.let { ooh ->
                BottomSheetDialogWithTitleAndSubtitle(
                    modifier = Modifier.fillMaxWidth(),
                    model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                    title = stringResource(R.string.sendToCysaFen_redirectAlertTitle),
                    subtitle = "${ooh.oohItemModel.name}, ${ooh.oohItemModel.address}",
                    buttonText = stringResource(
                        if (state.oohDetailsBottomSheetContentModel.isAwbInDelivery) {
                            // Which label the main button shows depends on isAwbInDelivery. The
                            // click handlers are the same in both cases.
                            R.string.alert_confirm
                        } else {
                            R.string.sendToCysaFen_understood
                        },
                    ),
                    secondaryButtonText = stringResource(R.string.alert_discard),
                    onButtonClick = onDismissDialog,
                    onAffirmativeButtonClicked = onRedirectConfirmed,
                    onDismiss = onDismissDialog,
                ) {
                    Text(text = state.oohDetailsBottomSheetContentModel.selectedOoh?.oohItemModel?.name.orEmpty())
                }
            }
        }
    }
}

@Composable
fun OohItemComponent(
    item: OohRedirectItem,
    onClick: (item: OohRedirectItem) -> Unit,
) {
    // Both branches share this modifier: 8dp top spacing plus a shadow and a white background
    // using the same 8dp rounded shape, so the shadow follows the rounded corners.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .shadow(
            elevation = 3.dp,
            shape = RoundedCornerShape(8.dp),
        )
        .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))

    // A null error type is the only condition that makes a point selectable.
    if (item.oohRedirectErrorType == null) {
        // Tapping the row and tapping the radio button both call onClick with the same item. The
        // button is always drawn unselected because this component keeps no selection state.
        OohItem(
            modifier.clickableWithoutRipple { onClick(item) },
            item.oohItemModel,
            Alignment.Top,
            {
                RadioButton(
                    selected = false,
                    onClick = { onClick(item) },
                )
            },
        )
    } else {
        // The disabled branch uses the shared modifier without a click handler, and its radio
        // button has a null onClick, so these points cannot be selected from this component.
        DisabledOohItem(
            modifier = modifier,
            model = item.oohItemModel,
            infoText = stringResource(
                id = when (item.oohRedirectErrorType) {
                    // For a not-eligible point, the reason text depends on its type: a PUDO shows
                    // the not-eligible text and a CYSAFEN point shows the too-big text.
                    OohRedirectErrorType.REDIRECT_NOT_ELIGIBLE_ERROR -> when (item.oohItemModel.type) {
                        OohTypeResponse.PUDO -> R.string.sendToCysaFen_notEligible
                        OohTypeResponse.CYSAFEN -> R.string.sendToCysaFen_tooBig
                    }

                    // A POS payment error always shows the locker-unavailable text, whatever the
                    // point's type.
                    OohRedirectErrorType.POS_PAYMENT_ERROR -> R.string.sendToCysaFen_lockerUnavailable
                },
            ),
        ) {
            // This branch runs only when the error type is non-null, so enabled always evaluates
            // to false here.
            RadioButton(
                selected = false,
                onClick = null,
                enabled = item.oohRedirectErrorType == null,
            )
        }
    }
}
