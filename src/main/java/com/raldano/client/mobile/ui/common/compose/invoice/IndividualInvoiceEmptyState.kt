/*
 * Renders a billing-data prompt made of a grey card with a description and a billing icon, an
 * optional red error line, and a black button that calls addBillingData. The outer column stacks
 * the card block above the button. withShadow decides whether the card block sits on a white,
 * shadowed panel with rounded bottom corners and 16dp padding, or is drawn with no such frame.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

@Composable
fun IndividualInvoiceEmptyState(
    model: IndividualInvoiceEmptyStateModel,
    addBillingData: () -> Unit,
    modifier: Modifier = Modifier,
    withShadow: Boolean = true
) = Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // When withShadow is false the inner column gets a bare Modifier, so it has no shadow,
    // background or padding. The shadow is applied before the background so it sits behind the
    // white fill. Padding comes last so the content is inset inside the white area.
    Column(modifier = if (withShadow) Modifier
        .shadow(
            elevation = 1.dp,
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
        )
        .background(
            color = LocalTheme.current.colors.white,
            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
        )
        .padding(16.dp) else Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .background(
                    color = LocalTheme.current.colors.grey21,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppResources.string.extendDurationPayment_noAddressDescription),
                modifier = Modifier.weight(1f),
                style = LocalTheme.current.textStyles.bold14spBlack.copy(lineHeight = 20.sp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(painter = painterResource(id = AppResources.drawable.ic_billing), contentDescription = null)
        }
        // The missing-address error shows only while isErrorVisible is true, 8dp below the card.
        if (model.isErrorVisible) {
            Text(
                text = stringResource(AppResources.string.extendDurationPayment_billingAddressMissing),
                modifier = Modifier.padding(top = 8.dp),
                style = LocalTheme.current.textStyles.medium14spRed2.copy(lineHeight = 20.sp)
            )
        }
    }
    // The button lies outside the inner column, so it is never inside the shadowed panel. Its
    // testing tag lets UI tests find it.
    BasicTextButton(
        text = stringResource(AppResources.string.extendDurationPayment_addBillingAddress),
        onClick = addBillingData,
        modifier = Modifier.padding(top = 10.dp),
        textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
        backgroundColor = LocalTheme.current.colors.black,
        borderColor = LocalTheme.current.colors.black,
        tag = TestingTag.ADD_BILLING_DATA_BUTTON
    )
}
