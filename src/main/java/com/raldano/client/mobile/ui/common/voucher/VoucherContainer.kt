/*
 * Renders voucher UI in Jetpack Compose: one composable shows an applied voucher code with a
 * delete action, and the other draws a voucher row from a VoucherModel, either as an existing
 * voucher or as a new-voucher entry with a code input. Both read colors and text styles from
 * LocalTheme.current, so they must run under a composition that provides that theme. Neither keeps
 * state of its own: callers pass the data in and receive taps and text edits through callbacks.
 */
package com.raldano.client.mobile.ui.common.voucher

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.voucher.VoucherModel

/**
 * Only the bin icon reacts to taps, and it just calls onDeleteClick, so removing the voucher is
 * left to the caller.
 */
@Composable
fun SelectedVoucherContainer(
    voucher: String,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Border and background use the same 8dp rounded shape so the fill stays inside the outline;
    // the padding comes after both, so it sits inside the border.
    Row(
        modifier = modifier
            .border(width = 1.dp, color = LocalTheme.current.colors.red2, shape = RoundedCornerShape(8.dp))
            .background(color = LocalTheme.current.colors.red6, shape = RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_mark),
            contentDescription = null,
            modifier = Modifier
                .background(color = LocalTheme.current.colors.red2, shape = RoundedCornerShape(12.dp))
                .padding(vertical = 7.dp, horizontal = 6.dp),
            tint = LocalTheme.current.colors.white
        )
        // weight(1f) gives the text all the leftover width, which keeps the bin icon at the end
        // edge however long the voucher string is.
        Text(
            text = voucher,
            style = LocalTheme.current.textStyles.medium16spBlack,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_bin),
            contentDescription = null,
            tint = LocalTheme.current.colors.grey13,
            modifier = Modifier.clickableWithDebounceWithoutRipple {
                onDeleteClick()
            }
        )
    }
}

/**
 * The whole row and the checkbox both call onCheckChange, so tapping anywhere leaves the toggle to
 * the caller; selected picks the larger title style and turns on the discount badge and the
 * trailing arrow.
 */
@Composable
fun VoucherContainer(
    model: VoucherModel,
    onCheckChange: () -> Unit,
    onInputChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    Row(
        modifier = modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            .clickableWithDebounceWithoutRipple { onCheckChange() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With no checkboxModel the checkbox is left out and the column's horizontal padding falls
        // to 0dp, so the text lines up with the row's own 16dp start padding.
        if (model.checkboxModel != null) {
            Checkbox(
                model = model.checkboxModel, onClick = { onCheckChange() },
                modifier = Modifier.padding(top = 20.dp)
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = if (model.checkboxModel != null) 16.dp else 0.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A new voucher always shows the localized new-voucher title and ignores
                // voucherName; the title's bottom gap is 8dp when selected and 4dp otherwise.
                Text(
                    text = if (model.isNewVoucher) stringResource(R.string.vouchers_new) else model.voucherName,
                    style = if (selected) LocalTheme.current.textStyles.semiBold18spBlack else LocalTheme.current.textStyles.medium16spBlack,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 16.dp,
                            bottom = if (selected) 8.dp else 4.dp
                        ),
                )
                // The badge needs both a non-null discountPercentage and selected; an unselected
                // row never shows a discount.
                if (model.discountPercentage != null && selected) {
                    // Only exactly 100 shows the uppercased free string on green; any other value
                    // is truncated by toInt, so 12.5 becomes "-12%" on black. The first padding
                    // sits outside the background and the second sits inside it.
                    Text(
                        text = if (model.discountPercentage.toDouble() != 100.0)
                            "-${model.discountPercentage.toInt()}%"
                        else stringResource(id = R.string.general_free)
                            .uppercase(),
                        style = LocalTheme.current.textStyles.semiBold12spWhite,
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .background(
                                color =
                                if (model.discountPercentage.toDouble() != 100.0) LocalTheme.current.colors.black
                                else LocalTheme.current.colors.green,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
            }
            // A new voucher swaps the description for fixed help text and an input field; each
            // edit goes to onInputChange, and the keyboard offers a Done action.
            if (model.isNewVoucher) {
                Text(
                    text = stringResource(R.string.vouchers_newDescription),
                    style = LocalTheme.current.textStyles.normal14spGrey40,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                BasicInputField(
                    model = model.inputFieldModel,
                    onInputChange = onInputChange,
                    hint = stringResource(R.string.vouchers_addCode),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                    ),
                )
            } else {
                // A null or blank description leaves the row with just the title.
                if (!model.voucherDescription.isNullOrBlank()) {
                    Text(
                        text = model.voucherDescription,
                        style = LocalTheme.current.textStyles.normal14spGrey40,
                        modifier = Modifier.padding(bottom = 0.dp)
                    )
                }
            }
        }
        // The row aligns its children to the top, so the arrow centers itself vertically on its
        // own and shows only for a selected row.
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_semi_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                tint = LocalTheme.current.colors.grey15
            )
        }
    }
}
