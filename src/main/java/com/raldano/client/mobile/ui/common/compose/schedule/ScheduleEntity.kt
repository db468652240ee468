/*
 * Turns one ScheduleEntityModel into a single row. On the left is a localized day label that takes
 * the remaining width; on the right is the closed label, the non-stop label or the opening hours.
 * Day and month names come from string arrays indexed by enum ordinal. getOpeningHours formats
 * times with the provided locale, falling back to the device default.
 */
package com.raldano.client.mobile.ui.common.compose.schedule

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun ScheduleEntity(
    model: ScheduleEntityModel,
    modifier: Modifier = Modifier,
) {
    val date = when (model) {
        is ScheduleEntityModel.NormalSchedule -> {
            val array = stringArrayResource(R.array.day_of_weeks_array)
            // Names are looked up by ordinal, so day_of_weeks_array must list days in DayOfWeek's
            // declaration order.
            val first = array[model.firstDay.ordinal]
            val last = array[model.lastDay.ordinal]
            // A range whose two ends give the same name collapses to that one name; otherwise both
            // names fill the interval template.
            if (first == last)
                first
            else
                stringResource(R.string.label_time_interval, first, last)
        }

        is ScheduleEntityModel.SpecialSchedule -> {
            // The day of month is zero-padded to two digits, e.g. 5 becomes "05" and 12 stays
            // "12". The month name is looked up by Month ordinal in months_array.
            stringResource(
                R.string.label_pudo_day_of_week_day_of_month_month,
                stringArrayResource(R.array.day_of_weeks_array)[model.dayOfWeek.ordinal],
                if (model.dayOfMonth <= 9) "0${model.dayOfMonth}" else model.dayOfMonth.toString(),
                stringArrayResource(R.array.months_array)[model.month.ordinal]
            )
        }
    }
    Row(
        modifier = modifier
    ) {
        Text(
            text = date,
            modifier = Modifier.weight(1f),
            style = LocalTheme.current.textStyles.normal14spBlack
        )

        // isClosed is checked first, so a closed entry shows the closed label even when
        // isOpenedNonStop is also set. Hours appear only when neither flag is set.
        Text(
            text = when {
                model.isClosed -> stringResource(R.string.cysafenDetails_closed)
                model.isOpenedNonStop -> stringResource(R.string.cysafenDetails_nonStop)
                else -> getOpeningHours(model)
            },
            style = if (model.isOpenedNonStop) {
                // The style depends only on isOpenedNonStop, so any non-stop entry gets the green
                // 16sp style.
                LocalTheme.current.textStyles.medium16spGreen2
            } else {
                LocalTheme.current.textStyles.normal14spBlack
            }
        )
    }
}

@Composable
fun getOpeningHours(model: ScheduleEntityModel): String {
    val localizedLocale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    // Only the time of day is shown, in 24-hour HH:mm form, e.g. 9:05 formats as "09:05". The end
    // hour resolves its locale the same way.
    val startHour: String = SimpleDateFormat("HH:mm", localizedLocale).format(model.startHour)
    val endHour: String = SimpleDateFormat("HH:mm", LocalLocaleProviderService.current?.locale ?: Locale.getDefault()).format(model.endHour)
    return stringResource(R.string.label_time_interval, startHour, endHour)
}
