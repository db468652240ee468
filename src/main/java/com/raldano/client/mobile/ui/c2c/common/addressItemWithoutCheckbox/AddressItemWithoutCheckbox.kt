/*
 * Draws one address as a white card with rounded corners: a text column on the left and a small
 * change button on the right. Every text line uses clarityMask, so the Clarity recorder masks it.
 * All text comes from the model. Tapping the button only calls onChangeAddress, so choosing a new
 * address is left to the caller.
 */
package com.raldano.client.mobile.ui.c2c.common.addressItemWithoutCheckbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton

@Composable
fun AddressItemWithoutCheckbox(
	modifier: Modifier = Modifier,
	model: AddressItemWithoutCheckboxModel,
	onChangeAddress: () -> Unit,
) {
	Row(
		modifier = modifier
			.background(
				color = LocalTheme.current.colors.white,
				shape = RoundedCornerShape(8.dp)
			)
			.fillMaxWidth()
			.padding(16.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		// weight(1f) gives the column the width left over after the button is measured, so long
		// text wraps instead of pushing the button off the row.
		Column(
			modifier = Modifier
				.weight(1f)
				.padding(end = 16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The name line appears only when addressName is neither null nor empty; orEmpty below
			// just satisfies the non-null text parameter.
			if (!model.addressName.isNullOrEmpty()) {
				Text(
					modifier = Modifier
						.padding(top = 4.dp)
						.clarityMask(),
					text = model.addressName.orEmpty(),
					style = LocalTheme.current.textStyles.medium16spBlack
				)
			}
			Text(
				modifier = Modifier
					.padding(top = 4.dp)
					.clarityMask(),
				text = model.formattedAddress,
				style = LocalTheme.current.textStyles.normal14spBlack
			)
			Text(
				modifier = Modifier
					.padding(top = 4.dp)
					.clarityMask(),
				text = buildString {
					// Parts are joined with single spaces and nothing is trimmed, so firstName
					// "A", lastName "" and phone "1" give "A  1".
					append(model.firstName)
					append(" ")
					append(model.lastName)
					append(" ")
					append(model.phoneNumber)
				},
				style = LocalTheme.current.textStyles.normal14spBlack
			)
		}
		// The label comes from a string resource, so it follows the device locale.
		BasicSmallTextButton(
			text = stringResource(R.string.c2c_billingAndPayment_change),
			modifier = Modifier,
			onClick = onChangeAddress
		)
	}
}
