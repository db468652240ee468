/*
 * Shows a parcel's extension terms in a modal bottom sheet backed by ExtendCysafenTimeViewModel.
 * The view model's state is collected for the sheet's content, and each side effect it posts goes
 * to exactly one host callback. Dismissing the sheet goes through SheetDismissAction, which is
 * built from the sheet's coroutine scope, its sheet state and the view model. The body is produced
 * by ExtendCysafenTimeBottomSheetContent. Content lays out a title row with a close icon, one
 * ExtendTimeItem per term model, and a single button whose label and action both switch on
 * isFreeExtensionChecked.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeItem
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** The extension terms of a locker parcel in a bottom sheet; side effects go to the host callbacks. */
@Composable
fun ExtendCysafenTimeBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: ExtendCysafenTimeViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToPayment: (PickUpTermsExtensionPayload) -> Unit,
    handleLoading: (Boolean) -> Unit,
    handleError: (AppException) -> Unit,
    logEvent: (AnalyticsEvent) -> Unit,
    navigateToHome: () -> Unit,
) {
    // The state is kept as a State object rather than delegated with by, and it is handed whole to
    // the content builder below.
    val uiState = viewModel.collectAsState()
    // Skipping the partially expanded stop makes the sheet open straight to full height, with no
    // half-height resting position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is bound to this composition and passed to the dismiss action, so anything it
    // launches is cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Loading, errors, analytics and navigation all leave through the host callbacks, so the sheet
    // itself keeps no loading or navigation state.
    viewModel.collectSideEffect {
        when (it) {
            is ExtendCysafenTimeSideEffects.Loading -> handleLoading(it.isVisible)
            is ExtendCysafenTimeSideEffects.Error -> handleError(it.data)
            is ExtendCysafenTimeSideEffects.LogAnalyticEvent -> logEvent(it.analyticsEvent)
            is ExtendCysafenTimeSideEffects.Navigation.ToPayment -> navigateToPayment(it.pickUpTermsExtensionPayload)
            // These two navigation effects carry no data and are matched by equality rather than
            // with is.
            ExtendCysafenTimeSideEffects.Navigation.ToHomeLogged -> navigateToHome()
            ExtendCysafenTimeSideEffects.Navigation.ToPreviousDestination -> navigateBack()
        }
    }

    // The sheet's container colour comes from the theme's grey20.
    ModalBottomSheet(
        onDismissRequest = SheetDismissAction(scope, sheetState, viewModel),
        sheetState = sheetState,
        containerColor = LocalTheme.current.colors.grey20,
    ) {
        // The content holder is built from the modifier, the view model and the state, and its
        // invoke runs inside the sheet's content lambda, which is a ColumnScope.
        with(ExtendCysafenTimeBottomSheetContent(modifier, viewModel, uiState)) { invoke() }
    }
}

/** Title with the close icon, one row a term, and the payment or the free extension button. */
@Composable
internal fun ColumnScope.Content(
    uiState: ExtendCysafenTimeUiState,
    modifier: Modifier,
    onCheckPaymentClick: () -> Unit,
    onFreeExtensionClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    onItemClick: (ExtendTimeModel) -> Unit,
) {
    // The title takes weight 1, so it fills the row and pushes the close icon to the end edge.
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.extendDuration_extendBy),
            style = LocalTheme.current.textStyles.medium18spBlack,
            modifier = Modifier.weight(1f)
        )
        // Only this icon calls onCloseIconClick; swiping the sheet away or tapping outside it goes
        // through onDismissRequest instead.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onCloseIconClick)
        )
    }
    // Each row gets a test tag from its position, so the third model is tagged extendTimeItem2. A
    // tap hands that row's model back through onItemClick.
    uiState.extendTimeModels.forEachIndexed { index, model ->
        ExtendTimeItem(
            model = model,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onItemClick = onItemClick,
            testTag = "extendTimeItem$index",
        )
    }
    // The label and the action read the same flag, so they always agree. When the free extension
    // is checked the button shows confirmExtension and calls onFreeExtensionClick; otherwise it
    // shows goToPayment and calls onCheckPaymentClick.
    BasicTextButton(
        text = stringResource(
            if (uiState.isFreeExtensionChecked) R.string.extendDuration_confirmExtension else R.string.extendDuration_goToPayment
        ),
        onClick = if (uiState.isFreeExtensionChecked) onFreeExtensionClick else onCheckPaymentClick,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
