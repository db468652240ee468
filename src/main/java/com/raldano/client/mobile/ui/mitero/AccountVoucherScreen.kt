/*
 * Shows the account's saved vouchers and two bottom sheets, one to add a voucher code and one to
 * confirm using a selected voucher. AccountVoucherScreen reads state from AccountVoucherViewModel,
 * forwards its side effects to the caller's callbacks, and hands the state to the stateless
 * Content. Content decides what to draw only from flags in AccountVoucherUiState, and it turns
 * user actions into calls on the view model's methods. The view model then changes the state, and
 * that change recomposes the list and the sheets.
 */
package com.raldano.client.mobile.ui.mitero

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.common.voucher.VoucherContainer
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.voucher.VoucherModel

/**
 * Connects the view model to the screen: loading, error and navigation side effects go out through
 * the caller's lambdas, and all UI events go back into the view model.
 */
@Composable
fun AccountVoucherScreen(
    model: AccountVoucherViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onNavigate: (AccountVoucherSideEffects.Navigation) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
) {
    // Delegated state: every new AccountVoucherUiState emitted by the view model recomposes
    // Content.
    val uiState by model.collectAsState()

    // Each side effect goes to one callback. Loading passes isVisible to onLoading, Error passes
    // its AppException to onError, and ToC2C is handed to onNavigate.
    model.collectSideEffect { effect ->
        when (effect) {
            is AccountVoucherSideEffects.Loading -> onLoading(effect.isVisible)
            is AccountVoucherSideEffects.Error -> onError(effect.data)
            is AccountVoucherSideEffects.Navigation.ToC2C -> onNavigate(effect)
        }
    }

    // Content gets method references rather than the view model, so it holds no state and can be
    // driven by any AccountVoucherUiState.
    Content(
        state = uiState,
        showAddNewVoucherDialog = model::showAddNewVoucherDialog,
        onVoucherSelected = model::onVoucherSelected,
        onNewVoucherInputChange = model::onNewVoucherInputChange,
        onBackPressed = onBackPressed,
        hideAddNewVoucherDialog = model::hideAddNewVoucherDialog,
        hideUseNewVoucherDialog = model::hideUseNewVoucherDialog,
        onSaveVoucherClicked = model::onSaveVoucherClicked,
        onSendParcelClicked = model::onSendParcelClicked,
    )
}

/**
 * Draws the toolbar, the voucher list and both sheets in one Column. The list only appears once
 * data has loaded, and each sheet appears only while its flag in the state is set.
 */
@Composable
private fun Content(
    state: AccountVoucherUiState,
    showAddNewVoucherDialog: () -> Unit,
    onVoucherSelected: (VoucherModel) -> Unit,
    onNewVoucherInputChange: (String) -> Unit,
    onBackPressed: () -> Unit,
    hideAddNewVoucherDialog: () -> Unit,
    hideUseNewVoucherDialog: () -> Unit,
    onSaveVoucherClicked: () -> Unit,
    onSendParcelClicked: () -> Unit,
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    AppToolbar(
        modifier = Modifier.background(LocalTheme.current.colors.whiteBackground),
        title = R.string.sideMenu_myVouchers,
        startIcon = R.drawable.ic_back,
        startIconTag = TestingTag.BACK_ARROW,
        onStartClick = onBackPressed,
    )

    // Until isDataLoaded is true, only the toolbar and any open sheet are drawn, with no list and
    // no add link.
    if (state.isDataLoaded) {
        // weight(1f) gives the list the Column's remaining height under the toolbar, so it scrolls
        // inside that space.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
        ) {
            // Every saved voucher is drawn as selected, and its input callback does nothing.
            // Tapping its check control passes that exact voucher to onVoucherSelected.
            items(state.savedVouchers) { voucher ->
                VoucherContainer(
                    model = voucher,
                    onCheckChange = { onVoucherSelected(voucher) },
                    onInputChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(8.dp),
                        ),
                    selected = true,
                )
            }

            // This add link is the last item after the vouchers, so with an empty savedVouchers
            // list it is the only row shown.
            item {
                Text(
                    text = stringResource(R.string.vouchers_addVoucher),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .clickable(onClick = showAddNewVoucherDialog),
                    style = LocalTheme.current.textStyles.semiBold13spBlack,
                )
            }
        }
    }

    // The save button triggers onSaveVoucherClicked, while dismissing calls
    // hideAddNewVoucherDialog. The typed code reaches the view model through
    // onNewVoucherInputChange.
    if (state.isAddNewVoucherDialogShown) {
        BottomSheetDialogWithTitleAndSubtitle(
            model = state.addNewVoucherDialogModel,
            title = stringResource(R.string.vouchers_addVoucher),
            buttonText = stringResource(R.string.account_save),
            buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
            onAffirmativeButtonClicked = { onSaveVoucherClicked() },
            onDismiss = hideAddNewVoucherDialog,
            content = {
                ContentAddNewVoucher(
                    inputModel = state.addNewVoucherInputFieldModel,
                    onValueUpdate = onNewVoucherInputChange,
                )
            },
        )
    }

    // Both the flag and a non-null selected voucher are required. The null check also lets
    // state.selectedVoucherModel be passed as a non-null VoucherModel below.
    if (state.isUseVoucherDialogShown && state.selectedVoucherModel != null) {
        // Reuses addNewVoucherDialogModel for this sheet. Both the secondary button and dismissal
        // call hideUseNewVoucherDialog, and only the primary button calls onSendParcelClicked.
        BottomSheetDialogWithTitleAndSubtitle(
            model = state.addNewVoucherDialogModel,
            title = stringResource(R.string.vouchers_useVoucher),
            buttonText = stringResource(R.string.homeTab_c2c),
            buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
            secondaryButtonText = stringResource(R.string.vouchers_noCancel),
            secondaryButtonTag = TestingTag.CANCEL_CHOICE_BUTTON,
            onButtonClick = hideUseNewVoucherDialog,
            onAffirmativeButtonClicked = { onSendParcelClicked() },
            onDismiss = hideUseNewVoucherDialog,
            content = {
                UseVouchersDialogContent(state.selectedVoucherModel)
            },
        )
    }
}

/**
 * Body of the use-voucher sheet: an image, the discount sentence, and a grey box listing the
 * voucher's name and, if it has one, its description.
 */
@Composable
private fun UseVouchersDialogContent(model: VoucherModel) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .size(92.dp),
        painter = painterResource(id = R.drawable.ic_empty_state_vouchers),
        alignment = Alignment.Center,
        contentDescription = null,
    )

    // The percentage is formatted into the string resource with a percent sign added, so a
    // discountPercentage of 15 is passed in as "15%".
    Text(
        text = stringResource(
            R.string.vouchers_discountMessage,
            "${model.discountPercentage}%"
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = LocalTheme.current.textStyles.normal14spBlack,
    )

    // Modifier order matters here: the outer horizontal and bottom padding sit outside the grey
    // rounded background, and the last padding(16.dp) insets the rows inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp)
            .background(
                color = LocalTheme.current.colors.grey11,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.vouchers_voucher),
                style = LocalTheme.current.textStyles.normal13spBlack,
            )

            // The weighted Spacer takes up the free width, pushing the voucher name to the row's
            // end edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = model.voucherName,
                style = LocalTheme.current.textStyles.semiBold13spBlack,
            )
        }

        // The description row is only added when voucherDescription is non-null. Inside run,
        // this@run is that description string.
        model.voucherDescription?.run {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.vouchers_description),
                    style = LocalTheme.current.textStyles.normal13spBlack,
                )

                // As in the name row, the Spacer pushes the description value to the end, on top
                // of the 16.dp spacing set by spacedBy.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = this@run,
                    style = LocalTheme.current.textStyles.semiBold13spBlack,
                )
            }
        }
    }
}

/** The code field of the add-voucher sheet; its error shows under it. */
@Composable
private fun ContentAddNewVoucher(inputModel: BasicInputFieldModel, onValueUpdate: (String) -> Unit) =
    BasicInputField(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        model = inputModel,
        hint = stringResource(R.string.vouchers_addCode),
        onInputChange = onValueUpdate,
    )
