/*
 * Builds the cash-on-delivery extra service screens in Jetpack Compose: an editable bottom sheet,
 * a read-only summary of saved values, and the three input fields they share.
 * CashOnDeliveryComponent places CashOnDeliveryInputFields inside ExtraServiceBottomSheetContent
 * and sends every text and focus change back to the caller, tagged with a
 * CashOnDeliveryModel.InputType. These composables hold no input state of their own, so a field
 * only changes when the caller passes in an updated model. Money values are formatted with the
 * locale from LocalLocaleProviderService, or the device default when that provider is null.
 */
package com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.tools.isNumberGreaterThanZero
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceBottomSheetContent
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsCostRow
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsRow

import java.util.Locale

/**
 * Shows the sheet for entering or editing the service, and sends save, delete and dismiss actions
 * straight to the given callbacks.
 */
@Composable
fun CashOnDeliveryComponent(
    modifier: Modifier = Modifier,
    model: CashOnDeliveryEditModel,
    onCashOnDeliveryInputChange: (value: String, type: CashOnDeliveryModel.InputType) -> Unit,
    onCashOnDeliveryInputFocusChanged: (type: CashOnDeliveryModel.InputType, isFocused: Boolean) -> Unit,
    onSaveCashOnDeliveryClick: () -> Unit,
    onDeleteCashOnDeliveryClick: () -> Unit,
    onDismiss: () -> Unit,
    scrollCoordinator: C2CScrollCoordinator,
    onClose: (() -> Unit)? = {}
) {
    // The delete option depends on hasCashOnDeliveryBeenSaved, so it is offered only once the
    // service has been saved before.
    ExtraServiceBottomSheetContent(
        imageRes = R.drawable.ic_cash_on_delivery,
        titleRes = R.string.c2c_expeditionDetails_addCODServiceDescription,
        deleteTextRes = R.string.c2c_expeditionDetails_removeCOD,
        canDelete = model.hasCashOnDeliveryBeenSaved,
        onSaveClick = onSaveCashOnDeliveryClick,
        onDeleteClick = onDeleteCashOnDeliveryClick,
        onDismiss = onDismiss,
        modifier = modifier
    ) {
        // Passes the cost and its loading flag along with the field models, so the cost row below
        // reflects the model's current quote.
        CashOnDeliveryInputFields(
            amountInputFieldModel = model.amountInputFieldModel,
            ibanInputFieldModel = model.ibanInputFieldModel,
            cnpInputFieldModel = model.cnpInputFieldModel,
            cashOnDeliveryServiceCost = model.cashOnDeliveryServiceCost,
            cashOnDeliveryServiceCostLoading = model.cashOnDeliveryServiceCostLoading,
            onInputChange = onCashOnDeliveryInputChange,
            onInputFocusChanged = onCashOnDeliveryInputFocusChanged,
            coordinator = scrollCoordinator
        )
    }
}

/**
 * Read-only summary built only from the saved* fields of the model, so text still being typed in
 * the editor never shows here.
 */
@Composable
fun CashOnDeliveryDetailsComponent(
    model: CashOnDeliveryModel,
) {
    val amountLabel = stringResource(R.string.c2c_expeditionDetails_paymentRecipientSum)
    // Uses the provided locale when there is one, else the JVM default, so decimal separators
    // match the rest of the price display.
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()

    // The amount is formatted as a decimal and then placed into price_with_currency_format with
    // the fixed currency text "Lei".
    ExtraServiceDetailsRow(
        title = amountLabel,
        value = stringResource(
            R.string.price_with_currency_format,
            getDecimalFormatter(locale).format(model.savedAmount),
            "Lei"
        )
    )

    // Rows after the first get 12dp top padding to space them evenly.
    ExtraServiceDetailsRow(
        modifier = Modifier.padding(top = 12.dp),
        title = stringResource(R.string.general_IBAN),
        value = model.savedIban,
    )

    ExtraServiceDetailsRow(
        modifier = Modifier.padding(top = 12.dp),
        title = stringResource(R.string.general_CNP),
        value = model.savedCnp,
    )

    // The service cost comes from the saved cost, not the live quote shown while editing.
    ExtraServiceDetailsCostRow(
        cost = model.savedCashOnDeliveryServiceCost
    )
}

/**
 * Renders the amount, IBAN and CNP fields in that order, followed by an optional service cost row.
 * Next on a field moves focus down to the following one. Done on the last field closes the
 * keyboard.
 */
@Composable
internal fun CashOnDeliveryInputFields(
    amountInputFieldModel: BasicInputFieldModel,
    ibanInputFieldModel: BasicInputFieldModel,
    cnpInputFieldModel: BasicInputFieldModel,
    cashOnDeliveryServiceCost: Double?,
    cashOnDeliveryServiceCostLoading: Boolean,
    onInputChange: (value: String, type: CashOnDeliveryModel.InputType) -> Unit,
    onInputFocusChanged: (type: CashOnDeliveryModel.InputType, isFocused: Boolean) -> Unit,
    coordinator: C2CScrollCoordinator
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // One KeyboardActions object is shared by all three fields. Each field's imeAction decides
    // which handler runs: Next for amount and IBAN, Done for CNP.
    val keyboardActions = KeyboardActions(
        onDone = remember<KeyboardActionScope.() -> Unit>(focusManager, keyboardController) {
            {
                // Clearing focus before hiding the keyboard sends a focus loss to the CNP field
                // through onFocusChange, not just a hidden keyboard.
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        },
        onNext = remember<KeyboardActionScope.() -> Unit>(coordinator, focusManager) {
            {
                // Moving down depends on the fields being laid out vertically in the order amount,
                // IBAN, CNP.
                focusManager.moveFocus(FocusDirection.Down)
            }
        }
    )

    val amountLabel = stringResource(R.string.c2c_expeditionDetails_paymentRecipientSum)
    val ibanLabel = stringResource(R.string.c2c_expeditionDetails_iban)
    val cnpLabel = stringResource(R.string.c2c_billingAndPayment_cnp)

    // The Decimal keyboard allows a fractional sum; the typed text is still checked by
    // isNumberGreaterThanZero below.
    BasicInputField(
        model = amountInputFieldModel,
        hint = amountLabel,
        modifier = Modifier.padding(top = 16.dp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        keyboardActions = keyboardActions,
        onInputChange = { onInputChange(it, CashOnDeliveryModel.InputType.AmountCash) },
        onFocusChange = { onInputFocusChanged(CashOnDeliveryModel.InputType.AmountCash, it) }
    )

    // The keyboard suggests capital letters for the IBAN, but the text reaches onInputChange
    // exactly as entered.
    BasicInputField(
        model = ibanInputFieldModel,
        hint = ibanLabel,
        modifier = Modifier.padding(top = 8.dp),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = keyboardActions,
        onInputChange = { onInputChange(it, CashOnDeliveryModel.InputType.Iban) },
        onFocusChange = { onInputFocusChanged(CashOnDeliveryModel.InputType.Iban, it) }
    )

    // This is the last field, so ImeAction.Done triggers the onDone handler instead of moving
    // focus.
    BasicInputField(
        model = cnpInputFieldModel,
        hint = cnpLabel,
        modifier = Modifier.padding(top = 8.dp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = keyboardActions,
        onInputChange = { onInputChange(it, CashOnDeliveryModel.InputType.CNP) },
        onFocusChange = { onInputFocusChanged(CashOnDeliveryModel.InputType.CNP, it) }
    )

    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()

    // The cost row appears only when the amount parses as greater than zero and a cost is known or
    // being loaded. For example, the input "0" hides it even when a cost exists. The input "150"
    // with a null cost and no loading also hides it.
    if (amountInputFieldModel.input.isNumberGreaterThanZero(locale)
        && (cashOnDeliveryServiceCost != null || cashOnDeliveryServiceCostLoading)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.c2c_expeditionDetails_serviceCost),
                style = LocalTheme.current.textStyles.medium14spBlack
            )

            // Loading takes priority, so a cost left over from an earlier request is replaced by
            // the spinner while a new one loads.
            if (cashOnDeliveryServiceCostLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(12.dp),
                    color = LocalTheme.current.colors.red3,
                    strokeWidth = 2.dp,
                    trackColor = LocalTheme.current.colors.white
                )
            } else if (cashOnDeliveryServiceCost != null) {
                // Only an exact 0.0 counts as free. For example, 0.0 shows the free label in
                // green, while 12.5 is formatted as a price and shown in red2.
                val isFree = cashOnDeliveryServiceCost == 0.0
                val cashOnDeliveryServiceCostText = if (isFree) {
                    stringResource(R.string.general_free)
                } else {
                    // Resolves the locale the same way as above, so the cost is formatted like the
                    // summary amount.
                    val priceLocale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
                    stringResource(
                        R.string.price_with_currency_format,
                        getDecimalFormatter(priceLocale).format(cashOnDeliveryServiceCost),
                        "Lei"
                    )
                }

                // The 3dp start gap separates the value from the "service cost" label in the same
                // row.
                Text(
                    text = cashOnDeliveryServiceCostText,
                    modifier = Modifier.padding(start = 3.dp),
                    style = LocalTheme.current.textStyles.semiBold14spBlack.copy(
                        color = if (isFree) {
                            LocalTheme.current.colors.green
                        } else {
                            LocalTheme.current.colors.red2
                        }
                    )
                )
            }
        }
    }
}
