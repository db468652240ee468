/*
 * Renders one extension option as a card row with a checkbox, a duration label, an optional
 * "until" date line and a price. Its corner shape and bottom divider depend on the item's position
 * in a stacked group. The card holds no selection state of its own: the checked look comes from
 * the model, and a tap on either the card or the checkbox hands the same model back through
 * onItemClick.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import java.util.Locale

@Composable
internal fun ExtendTimeItem(
    model: ExtendTimeModel,
    modifier: Modifier = Modifier,
    onItemClick: (ExtendTimeModel) -> Unit,
    testTag: String = "",
) {
    val theme = LocalTheme.current

    // Only a group's outer edges get 8dp corners, so stacked items read as one rounded block; a
    // lone SINGLE_ITEM is rounded on all four corners and MIDDLE items stay square.
    val backgroundShape = when (model.extendTimeItemType) {
        ExtendTimeItemType.SINGLE_ITEM -> RoundedCornerShape(8.dp)
        ExtendTimeItemType.TOP -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ExtendTimeItemType.MIDDLE -> RectangleShape
        ExtendTimeItemType.BOTTOM -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
    }

    // The whole card is one click target, with the debounced, ripple-free click from the shared
    // tools module.
    Column(
        modifier = modifier
            .background(theme.colors.white, backgroundShape)
            .clickableWithDebounceWithoutRipple { onItemClick(model) }
            .testTag(testTag),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A SINGLE_ITEM always shows as checked whatever its isSelected value; the other types
            // mirror isSelected.
            Checkbox(
                model = CheckboxModel(
                    isChecked = if (model.extendTimeItemType == ExtendTimeItemType.SINGLE_ITEM) {
                        true
                    } else {
                        model.isSelected
                    },
                    isCheckable = true,
                ),
                onClick = { onItemClick(model) },
            )

            // weight(1f) gives the text column all the leftover width, which pushes the price to
            // the row's end.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val hours = model.extensionTerm.hours
                // This label gets 8dp of bottom padding only when a date line follows it.
                Text(
                    text = when {
                        // Days are shown only above 72 hours and only for whole days. For example,
                        // 96 h gives 4 days, 72 h stays "72 hours" and 100 h stays "100 hours".
                        hours > 72 && hours % 24 == 0 -> stringResource(
                            R.string.general_days_android,
                            hours / 24,
                        )
                        else -> stringResource(R.string.general_hours_android, hours)
                    },
                    modifier = Modifier.padding(bottom = if (model.extendDateTime != null) 8.dp else 0.dp),
                    style = theme.textStyles.medium16spBlack,
                )

                // The date line appears only when extendDateTime is set. It uses the locale from
                // LocalLocaleProviderService and falls back to the device default when there is no
                // provider. The weekday-and-date part and the time part are formatted separately
                // and passed into the string resource.
                model.extendDateTime?.let { dateTime ->
                    val userLocale =
                        LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
                    Text(
                        text = stringResource(
                            R.string.extendDuration_until_android,
                            dateTime.formatTimeWith("EEEE dd.MM", userLocale, false),
                            dateTime.formatTimeWith("HH:mm", userLocale),
                        ),
                        style = LocalTheme.current.textStyles.normal13spGrey3,
                    )
                }
            }

            Text(
                text = when (val price = model.extensionTerm.price) {
                    // Only a price of exactly 0.0 shows the free label; any other value goes
                    // through formatPrice.
                    0.0 -> stringResource(R.string.general_free)
                    else -> formatPrice(price)
                },
                style = LocalTheme.current.textStyles.medium14spRed2,
            )
        }

        // A divider is drawn under TOP and MIDDLE items only. The white background sits outside
        // the 16dp padding, so the line's inset margins blend with the card.
        if (model.extendTimeItemType !== ExtendTimeItemType.SINGLE_ITEM &&
            model.extendTimeItemType !== ExtendTimeItemType.BOTTOM
        ) {
            HorizontalDivider(
                modifier = Modifier
                    .background(theme.colors.white)
                    .padding(start = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = theme.colors.grey7,
            )
        }
    }
}
