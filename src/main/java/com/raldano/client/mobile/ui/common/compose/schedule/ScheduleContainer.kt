/*
 * Renders a titled card that lists schedule entries. The heading is picked from the variant of the
 * first entry. Each entry is then drawn by ScheduleEntity at full width, with a thin divider
 * between neighbours. The card background comes from the caller's color, while the text style and
 * divider colour come from LocalTheme.
 */
package com.raldano.client.mobile.ui.common.compose.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun ScheduleContainer(
    scheduleModelList: List<ScheduleEntityModel>,
    modifier: Modifier = Modifier, color: Color,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title depends only on the first element, so the list must not be empty, because
        // first() throws on an empty list. A mixed list takes the title of its first entry's kind.
        Text(
            text = stringResource(
                when(scheduleModelList.first()){
                is ScheduleEntityModel.NormalSchedule -> R.string.cysafenDetails_weeklySchedule
                is ScheduleEntityModel.SpecialSchedule -> R.string.cysafenDetails_specialSchedule
                }
            ),
            modifier = Modifier.padding(bottom = 5.dp),
            style = LocalTheme.current.textStyles.medium14spGrey4
        )
        // Background is applied before padding, so the caller's colour with 8dp rounded corners
        // fills the 16dp padded area around the entries.
        Column(
            modifier = Modifier
                .background(
                    color = color,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            scheduleModelList.forEachIndexed { index, scheduleEntityModel ->
                ScheduleEntity(scheduleEntityModel, Modifier.fillMaxWidth())
                // Dividers go only between entries: with three entries, indexes 0 and 1 get one
                // and index 2 does not.
                if (index < scheduleModelList.size-1) {
                    HorizontalDivider(
                        modifier =  Modifier.padding(vertical = 8.dp),
                        thickness = 1.dp,
                        color = LocalTheme.current.colors.grey7
                    )
                }
            }
        }
    }
}
