/*
 * Draws a card with a light border that holds an optional tappable title row, a heading, and a
 * tinted panel that lists schedule entries separated by dividers. Colors and text styles come from
 * `LocalTheme`. The caller supplies the panel color and the tap handler. The heading depends only
 * on the first entry's subtype, so a mixed list gets the heading of whichever kind comes first.
 */
package com.raldano.client.mobile.ui.garbefen.active

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.border
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntity
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel

/**
 * The list must not be empty, because the heading calls `first()` and that throws on an empty
 * list. `modifier` applies to the outer card, while `backgroundColor` tints only the inner panel.
 */
@Composable
fun AgencyScheduleContainer(
    title: String?,
    scheduleModelList: List<ScheduleEntityModel>,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onAddressClick: () -> Unit,
) {
    val theme = LocalTheme.current
    // The order is background, then border, then (at the `Column`) 16dp padding. This puts the
    // padding inside the border and keeps the content off the border line.
    val modifierIntermed = modifier.whiteBackgroundOn(theme)
        // Rounded border: 8dp corner, 1.dp wide
        .border(width = 1.dp, color = theme.colors.grey7, shape = RoundedCornerShape(8.dp))

    Column(
        modifier = modifierIntermed.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When `title` is null or empty, the whole row is left out, so `onAddressClick` can never
        // fire.
        if (!title.isNullOrEmpty()) {
            // The click is debounced and covers the full-width row, not just the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithDebounce { onAddressClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `weight(1f)` lets the text take all the width the arrow leaves. The arrow stays
                // at the right edge, with the 8dp end padding as the gap.
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(weight = 1f),
                    text = title,
                    style = theme.textStyles.normal14spBlack,
                )
                // A null content description leaves the arrow out of accessibility output, since
                // the row text already describes the target.
                Icon(
                    modifier = Modifier
                        .height(16.dp)
                        .width(10.dp),
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = null,
                    tint = theme.colors.grey5,
                )
            }
        }
        // An entry of a normal schedule picks the weekly heading, and an entry of a special
        // schedule picks the special heading. The `when` covers both subtypes without an `else`.
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 5.dp),
            text = stringResource(
                id = when(scheduleModelList.first()) {
                    is ScheduleEntityModel.NormalSchedule -> R.string.cysafenDetails_weeklySchedule
                    is ScheduleEntityModel.SpecialSchedule -> R.string.cysafenDetails_specialSchedule
                }
            ),
            style = theme.textStyles.medium14spGrey4
        )
        // The background is drawn before the padding, so the color also fills the 16dp inset
        // around the entries.
        Column(
            modifier = Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(size = 8.dp))
                .padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With three entries, only indices 0 and 1 pass the size check below, giving two
            // dividers.
            scheduleModelList.forEachIndexed { index, item ->
                ScheduleEntity(
                    model = item,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Divider between entries, not after the last one
                if (index < scheduleModelList.size - 1) {
                    // The color is read from `LocalTheme` again, which gives the same grey7 as the
                    // outer border.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        thickness = 1.dp,
                        color = LocalTheme.current.colors.grey7,
                    )
                }
            }
        }
    }
}
