/*
 * Renders the parcel insurance option of the first C2C step: a summary card and a bottom-sheet
 * editor where the insured amount is typed. The card reads a ParcelInsuranceModel and shows either
 * the saved amount or an empty prompt; both forward taps to onInsuranceClick. The editor passes
 * ParcelInsuranceEditModel fields into a shared bottom-sheet layout whose body is the amount
 * field. Each input change and focus change goes straight back to the caller, so the field and the
 * cost row only show what the caller puts back into the models.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.isNumberGreaterThanZero
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceBottomSheetContent
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsComponent
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsEmptyComponent
import java.util.Locale

/**
 * Summary card. It holds no state of its own and switches layout purely on the model, so the
 * caller decides when insurance counts as active.
 */
@Composable
fun ParcelInsurance(
    modifier: Modifier = Modifier,
    model: ParcelInsuranceModel,
    onInsuranceClick: () -> Unit
) {
    // animateContentSize animates the height change when the card switches between the empty
    // prompt and the saved-amount details.
    Column(
        modifier = modifier
            .customShadow()
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both conditions are needed. A selected toggle with no saved amount still shows the empty
        // prompt, so the card never shows details without a value.
        if (model.insuranceToggleButtonModel.isSelected && model.savedInsuredAmount != null) {
            ExtraServiceDetailsComponent(
                header = stringResource(id = R.string.c2c_expeditionDetails_insurance),
                onEditClick = onInsuranceClick
            ) {
                // The saved amount goes in through toString() rather than the locale decimal
                // formatter used for the service cost below. The currency text is the fixed "Lei"
                // argument to the format string.
                Text(
                    text = stringResource(id = R.string.price_with_currency_format, model.savedInsuredAmount.toString(), "Lei"),
                    style = LocalTheme.current.textStyles.semiBold14spBlack
                )
            }
        } else {
            // The empty prompt takes the toggle model itself, so it displays whatever selection
            // state the caller passes in.
            ExtraServiceDetailsEmptyComponent(
                model = model.insuranceToggleButtonModel,
                title = stringResource(id = R.string.c2c_expeditionDetails_insurance),
                subtitle = stringResource(id = R.string.c2c_expeditionDetails_insuranceSubtitle),
                onClick = onInsuranceClick
            )
        }
    }
}

/**
 * Bottom-sheet body for adding, editing or removing insurance. All actions are reported through
 * the callbacks, and the model is only read.
 */
@Composable
fun ParcelInsuranceComponent(
    modifier: Modifier = Modifier,
    model: ParcelInsuranceEditModel,
    onInsuranceInputChange: (input: String) -> Unit,
    onInsuranceInputFocusChanged: (isFocused: Boolean) -> Unit,
    onSaveInsuranceClick: () -> Unit,
    onDeleteInsuranceClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // canDelete follows hasInsuranceBeenSaved, so the remove action is only offered once an amount
    // has been saved.
    ExtraServiceBottomSheetContent(
        modifier = modifier,
        imageRes = R.drawable.ic_parcel_insurance,
        titleRes = R.string.c2c_expeditionDetails_addInsuranceDescription,
        deleteTextRes = R.string.c2c_expeditionDetails_removeInsurance,
        confirmTextRes = R.string.c2c_expeditionDetails_addInsurance,
        canDelete = model.hasInsuranceBeenSaved,
        onSaveClick = onSaveInsuranceClick,
        onDeleteClick = onDeleteInsuranceClick,
        onDismiss = onDismiss,
        content = { ParcelInsuranceInputField(model.insuredAmountInputFieldModel, model.insuranceServiceCost, model.insuranceServiceCostLoading, onInsuranceInputChange, onInsuranceInputFocusChanged) }
    )
}

/**
 * Amount field plus an optional service-cost row below it. The row depends on the typed text, the
 * loaded cost and the loading flag together.
 */
@Composable
fun ParcelInsuranceInputField(model: BasicInputFieldModel, insuranceServiceCost: Double?, isLoading: Boolean, onInsuranceInputChange: (input: String) -> Unit, onInsuranceInputFocusChanged: (isFocused: Boolean) -> Unit) {
    // The focus manager and the keyboard controller are used only by the keyboard actions of the
    // field. The controller can be null, hence the safe call when hiding.
    val focusManager = LocalFocusManager.current
    val cs = LocalSoftwareKeyboardController.current
    // A decimal keyboard with Next moves focus to the next field down.
    BasicInputField(
        modifier = Modifier
            .padding(top = 16.dp),
        model = model,
        hint = stringResource(id = R.string.c2c_expeditionDetails_insurancePaymentSum, "Lei"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                cs?.hide()
            },
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        onInputChange = { onInsuranceInputChange(it) },
        onFocusChange = { onInsuranceInputFocusChanged(it) }
    )

    // The locale service may be absent. Both the number check and the cost formatting then fall
    // back to Locale.getDefault(), so the two always use the same locale.
    val localeService = LocalLocaleProviderService.current

    // The row appears only for a positive amount with a cost or a pending load. Example: input "0"
    // hides it, and input "150" with cost null and not loading also hides it.
    if (model.input.isNumberGreaterThanZero(localeService?.locale ?: Locale.getDefault()) && (insuranceServiceCost != null || isLoading)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.c2c_expeditionDetails_serviceCost),
                style = LocalTheme.current.textStyles.semiBold14spBlack
            )

            // While loading, a small spinner takes the place of the cost text next to the label.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(12.dp),
                    color = LocalTheme.current.colors.red3,
                    strokeWidth = 2.dp,
                    trackColor = LocalTheme.current.colors.white,
                )
            } else {
                // Here isLoading is false, so the condition above guarantees a non-null cost and
                // this block always runs.
                insuranceServiceCost?.let { serviceCost ->
                    val isFree = serviceCost == 0.0
                    // A cost of exactly 0.0 shows the "free" string in green. Any other value,
                    // e.g. 12.5, is formatted with the locale decimal formatter and shown with
                    // "Lei" in red2.
                    Text(
                        modifier = Modifier.padding(start = 3.dp),
                        text = if (isFree) stringResource(id = R.string.general_free) else stringResource(id = R.string.price_with_currency_format, getDecimalFormatter(localeService?.locale ?: Locale.getDefault()).format(serviceCost), "Lei"),
                        style = LocalTheme.current.textStyles.semiBold14spBlack.copy(color = if (isFree) LocalTheme.current.colors.green else LocalTheme.current.colors.red2)
                    )
                }
            }
        }
    }
}
