/*
 * Renders one saved payment card as a rounded, shadowed row with an optional scheme logo, the
 * masked number and expiry text in a weighted column, and then a delete icon. Everything shown
 * comes from CardItemModel. When isExpired is set, the logo and both texts are dimmed and a red
 * expired label is added. Tapping the bin icon passes the whole model back through
 * onDeleteCardClick, so the caller decides how deletion happens.
 */
package com.raldano.client.mobile.ui.mycards.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.CardType
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun CardItem(
    modifier: Modifier = Modifier,
    model: CardItemModel,
    onDeleteCardClick: (CardItemModel) -> Unit
) {

    // One alpha is shared by the logo and both text colors, so an expired card fades them all
    // equally to 0.4f.
    val textAlpha = if (model.isExpired) 0.4f else 1f

    val theme = LocalTheme.current

    // Four spaced bullet characters are placed before the stored cardNumber, so a model holding
    // "1234" shows the bullets followed by 1234.
    val cardNumberText = "\u2022 \u2022 \u2022 \u2022 ${model.cardNumber}"

    // Shadow comes before background so both use the same 16dp rounded shape, and the final
    // padding insets the content inside the white fill.
    Row(
        modifier = modifier
            .shadow(2.dp, RoundedCornerShape(16.dp))
            .background(theme.colors.white, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // A null cardType draws no logo, so the column starts at the row's padded edge. The when
        // is an exhaustive expression, so adding a CardType constant needs a matching branch here.
        model.cardType?.apply {
            val drawableRes = when (this) {
                CardType.VISA -> R.drawable.ic_payment_visa
                CardType.MASTERCARD -> R.drawable.ic_payment_mastercard
            }

            // Modifier order matters here: the first padding separates the logo from the text, the
            // border wraps the 60x36 box, and the inner 4dp padding keeps the logo off that
            // border.
            Image(
                painter = painterResource(drawableRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .border(1.dp, theme.colors.grey7, RoundedCornerShape(4.dp))
                    .size(60.dp, 36.dp)
                    .padding(4.dp)
                    .fillMaxSize()
                    .alpha(textAlpha)
                    .clarityMask()
            )
        }

        // weight(1f) gives the column all remaining width, which pushes the bin icon to the far
        // end of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                modifier = Modifier
                    .clarityMask()
                    .testTag(TestingTag.PAYMENT_CARD_CONFIDENTIAL_CARD_NUMBER),
                text = cardNumberText,
                style = theme.textStyles.medium16SpBlack.copy(color = theme.colors.black.copy(alpha = textAlpha))
            )

            Spacer(Modifier.height(4.dp))

            Text(
                modifier = Modifier
                    .clarityMask()
                    .testTag(TestingTag.PAYMENT_CARD_EXPIRY_DATE),
                text = model.cardExpirationDate,
                style = theme.textStyles.normal14SpGrey26.copy(color = theme.colors.black.copy(alpha = textAlpha))
            )

            // The expired label keeps full opacity, unlike the number and date above it.
            if (model.isExpired) {
                Spacer(Modifier.height(4.dp))

                Text(
                    text = stringResource(id = R.string.general_expiredCard),
                    modifier = Modifier.clarityMask(),
                    style = theme.textStyles.bold12SpRed2
                )
            }
        }

        // The debounced click stops rapid taps from firing the delete callback repeatedly, and it
        // always passes the unchanged model.
        Image(
            modifier = Modifier
                .testTag(TestingTag.DELETE_BUTTON)
                .clickableWithDebounce { onDeleteCardClick(model) },
            painter = painterResource(id = R.drawable.ic_bin),
            contentDescription = null
        )
    }
}
