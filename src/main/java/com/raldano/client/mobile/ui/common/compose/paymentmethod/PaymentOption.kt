/*
 * Draws one selectable payment-method card from a PaymentOptionModel. It picks a label, test tag,
 * logo and session-recording mask by the model's subtype, then places them in a shadowed, rounded
 * column. Tapping the row or its checkbox passes the whole model to onPaymentOptionSelected. No
 * selection state is kept here, so the caller must send back a model with updated checkbox and
 * selection values. A selected NewCard that allows saving also gets a toggle row, which reports
 * through onSaveCardChecked.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.datasource.models.apiresponses.CardType
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButton
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel

@Composable
fun PaymentOption(
    model: PaymentOptionModel,
    modifier: Modifier = Modifier,
    onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
    onSaveCardChecked: ((PaymentOptionModel, Boolean) -> Unit)? = null
) {
    // This `when` is an expression with no else branch, so it must cover every subtype; a new
    // PaymentOptionModel subtype has to be added here before the code compiles. Saved cards show
    // their own masked-digits string instead of a string resource.
    val textLabel: String = when (model) {
        is PaymentOptionModel.GooglePay -> stringResource(AppResources.string.label_google_pay)
        is PaymentOptionModel.EmagPay -> stringResource(AppResources.string.c2c_billingAndPayment_payWithEmagTitle)
        is PaymentOptionModel.SavedCard -> model.savedCardDetails.cardLastFourDigitsAndMask
        is PaymentOptionModel.NewCard -> stringResource(AppResources.string.c2c_billingAndPayment_payWithNewCard)
        is PaymentOptionModel.CardCysafen -> stringResource(AppResources.string.c2c_billingAndPayment_payAtCysafenTitle)
    }

    // region testingTag
    val testingTag: TestingTag = if (model is PaymentOptionModel.SavedCard) {
        // GooglePay and EmagPay fall through to NO_TAG, so only the three card-like options get a
        // specific tag.
        TestingTag.PAYMENT_CARD_CONFIDENTIAL_CARD_NUMBER
    } else if (model is PaymentOptionModel.NewCard) {
        TestingTag.NEW_CARD_PAYMENT_METHOD_OPTION
    } else if (model is PaymentOptionModel.CardCysafen) {
        TestingTag.CYSAFEN_CARD_PAYMENT_METHOD_OPTION
    } else {
        TestingTag.NO_TAG
    }
    // endregion

    val logo: Triple<Int?, Dp, Dp> = if (!model.isEnabled) Triple(AppResources.drawable.ic_payment_info, 24.dp, 24.dp)
    else when (model) {
        is PaymentOptionModel.GooglePay -> Triple(AppResources.drawable.ic_payment_gpay, 46.dp, 24.dp)
        is PaymentOptionModel.EmagPay -> Triple(AppResources.drawable.ic_payment_emag, 54.dp, 14.dp)
        is PaymentOptionModel.CardCysafen -> Triple(AppResources.drawable.ic_cysafen_map_pin, 24.dp, 24.dp)
        is PaymentOptionModel.SavedCard -> Triple(
            when (model.savedCardDetails.cardType) {
                // The Triple holds (drawable, width, height), for example 54 by 14 dp here. Only
                // VISA and MASTERCARD map to a logo; any other card type gives null, and no image
                // is drawn. A disabled option of any subtype shows the 24 by 24 info icon instead
                // of its logo.
                CardType.VISA -> AppResources.drawable.ic_payment_visa
                CardType.MASTERCARD -> AppResources.drawable.ic_payment_mastercard
                else -> null
            }, 54.dp, 14.dp
        )

        is PaymentOptionModel.NewCard -> Triple(AppResources.drawable.ic_payment_card, 26.dp, 20.dp)
    }

    // Saved-card labels contain card digits, so both the label and the logo are masked from
    // Clarity recording; every other option is explicitly unmasked.
    val infoModifier: Modifier = if (model is PaymentOptionModel.SavedCard) {
        Modifier.clarityMask()
    } else {
        Modifier.clarityUnmask()
    }

    // The shadow comes before the background so it is drawn outside the white rounded shape. The
    // padding comes after, so the 16 dp inset is inside the card. animateContentSize smooths the
    // height change when the save-card row appears or disappears.
    Column(
        modifier = modifier
            .heightIn(min = 56.dp)
            .fillMaxWidth()
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
            .background(color = LocalTheme.current.colors.white, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row and the checkbox below both call the same callback with the same model, so a tap
        // anywhere on the row reports a selection just like a tap on the box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithDebounceWithoutRipple { onPaymentOptionSelected(model) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                model = model.checkboxModel,
                onClick = { onPaymentOptionSelected(model) }
            )
            // weight(1f) gives the label all width left after the checkbox, which pushes the logo
            // to the end. Disabled options draw the black text at 0.5 alpha.
            Text(
                text = textLabel,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .then(infoModifier)
                    .testTag(testingTag),
                style = LocalTheme.current.textStyles.medium16SpBlack.copy(color = LocalTheme.current.colors.black.copy(alpha = if (model.isEnabled) 1f else 0.5f)),
            )
            // run serves only as a null check on the drawable id; the `!!` inside depends on it.
            logo.first?.run {
                Image(
                    painter = painterResource(id = logo.first!!),
                    contentDescription = null,
                    modifier = Modifier.height(logo.third).width(logo.second).then(infoModifier)
                )
            }
        }

        // The `is NewCard` check earlier in the same && chain smart-casts model, which lets
        // newCard be read. The row appears only while this option is selected.
        val isSaveAddNewCardSectionVisible =
            model is PaymentOptionModel.NewCard && model.newCard.isSaveAllowed && model.isSelected
        // Both the visibility condition and a non-null callback are needed; a caller that passes
        // no onSaveCardChecked never sees the save row.
        if (isSaveAddNewCardSectionVisible && onSaveCardChecked != null) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(AppResources.string.c2c_billingAndPayment_saveCard),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f),
                    style = LocalTheme.current.textStyles.normal14spGrey3
                )
                // The toggle's state is read from model.newCard.isSaveEnabled, not stored locally,
                // so what it shows follows the model the caller passes in after onSaveCardChecked.
                ToggleButton(
                    model = ToggleButtonModel(
                        isSelected = model.newCard.isSaveEnabled,
                        isClickable = true,
                    ),
                    onCheckedChange = { isChecked -> onSaveCardChecked(model, isChecked) }
                )
            }
        }
    }
}
