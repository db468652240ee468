/*
 * Renders the voucher selection screen and bridges it to VoucherViewModel through Orbit.
 * VoucherScreen collects the view model's state and side effects, sends navigation, loading and
 * error effects to caller callbacks, and hands the state snapshot plus view model method
 * references to Content. Content lays out a toolbar, a scrolling list built by voucherList and a
 * pinned apply button. User actions flow back only as view model calls (select, type, apply) or
 * the back callback, and the view model answers with new state or side effects.
 */
package com.raldano.client.mobile.ui.voucher

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.common.voucher.VoucherContainer
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
internal fun VoucherScreen(
    model: VoucherViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onNavigate: (VoucherSideEffects.Navigation, String) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
) {
    // Each new state emitted by the view model recomposes the screen with the new value.
    val state = model.collectAsState()
    // Only the ToStepFour navigation effect is forwarded, and the voucher name is passed alongside
    // the effect itself.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is VoucherSideEffects.Navigation.ToStepFour -> onNavigate(
                sideEffect,
                sideEffect.voucherName
            )

            is VoucherSideEffects.Loading -> onLoading(sideEffect.isVisible)

            is VoucherSideEffects.Error -> onError(sideEffect.data)
        }
    }
    // Back presses skip the view model and go straight to the caller.
    Content(state.value, model::onApplyVoucher, model::onVoucherSelected, model::onInputChange, onBackPressed)
}

@Composable
private fun Content(
    state: VoucherUiState,
    onApplyVoucher: () -> Unit,
    onVoucherSelected: (VoucherModel) -> Unit,
    onInputChange: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.sideMenu_myVouchers,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackPressed,
            startIconTag = TestingTag.BACK_ARROW
        )
        // The weight of 1 gives the list all height left after the toolbar and button box, so the
        // apply button stays fixed at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        ) {
            voucherList(state, onVoucherSelected, onInputChange)
        }
        Box(
            modifier = Modifier
                .topShadow()
                .background(
                    LocalTheme.current.colors.white,
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The click passes no voucher, so the view model must resolve the selection from its
            // own state.
            BasicTextButton(
                text = stringResource(R.string.vouchers_apply),
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                onClick = onApplyVoucher,
            )
        }
    }
}

/**
 * The entry for a new code first, then the saved vouchers. Checking an entry hands it to
 * onVoucherSelected already checked; the view model unchecks the others.
 */
private fun LazyListScope.voucherList(
    state: VoucherUiState,
    onVoucherSelected: (VoucherModel) -> Unit,
    onInputChange: (String) -> Unit,
) {
    // When the stored model is not flagged as new, a fresh newVoucher() is built that keeps only
    // the typed input and checkbox, so the first row always renders as the new-code entry.
    val newVoucher = state.newVoucherModel.let {
        if (it.isNewVoucher) it
        else VoucherModel.newVoucher().copy(inputFieldModel = it.inputFieldModel, checkboxModel = it.checkboxModel)
    }
    item {
        // The displayed model falls back to CheckboxModel.default() when the checkbox is null,
        // while selected reads the raw value, so a null checkbox shows as unselected.
        VoucherContainer(
            model = newVoucher.copy(checkboxModel = newVoucher.checkboxModel ?: CheckboxModel.default()),
            onCheckChange = { onVoucherSelected(newVoucher.copy(checkboxModel = CheckboxModel(isChecked = true, isCheckable = true))) },
            onInputChange = onInputChange,
            modifier = Modifier.padding(top = 16.dp),
            selected = newVoucher.checkboxModel?.isChecked == true
        )
    }
    // Saved vouchers are shown as stored, without the checkbox fallback, and any typing in them is
    // dropped by the empty input handler.
    items(state.savedVouchers) { voucher ->
        VoucherContainer(
            model = voucher,
            onCheckChange = {
                onVoucherSelected(voucher.copy(checkboxModel = CheckboxModel(isChecked = true, isCheckable = true)))
            },
            onInputChange = {},
            modifier = Modifier.padding(top = 16.dp),
            selected = voucher.checkboxModel?.isChecked == true
        )
    }
}
