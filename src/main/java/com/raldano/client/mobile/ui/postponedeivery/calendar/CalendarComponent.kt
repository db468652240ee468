/*
 * Renders a month calendar for picking a postponed delivery date with Jetpack Compose.
 * CalendarComponent shows the month title and a weekday header from daysOfWeek, then splits
 * model.cells into rows of seven. Each cell after the first in a row is preceded by a connector
 * from drawCellConnection, then drawn by dayOfMonthCell, whose background is built by
 * CellBackgroundModifier from the cell type and its neighbours' selectability. Clicks go back to
 * the caller through onDayClick with the clicked cell model. When model.selectedDate is set, a
 * summary of that date appears under a divider.
 */
package com.raldano.client.mobile.ui.postponedeivery.calendar

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.isTomorrow
import com.raldano.client.mobile.tools.toCalendar
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

import java.text.SimpleDateFormat
import ui.postponedelivery.calendar.CellBackgroundModifier
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun CalendarComponent(model: CalendarModel, onDayClick: (CalendarCellModel) -> Unit, modifier: Modifier) {
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    // Keyed on month and locale, so the formatting runs again only when either changes. The first
    // letter is capitalised because some locales give lowercase month names, for example "juin"
    // becomes "Juin".
    val monthName = remember(model.month, locale) {
        SimpleDateFormat("MMMM", locale)
            .format(model.month)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }
    // The last row holds whatever is left over, so 30 cells give four rows of seven and one row of
    // two.
    val weeks = model.cells.chunked(7)
    Column(
        modifier = modifier
            .animateContentSize()
            .background(LocalTheme.current.colors.white, RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = monthName,
            modifier = Modifier.padding(bottom = 16.dp),
            style = LocalTheme.current.textStyles.medium16spBlack
        )
        daysOfWeek()
        weeks.forEach { week ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In a row of n cells, n-1 weighted connectors share the leftover width. This
                // keeps the cells evenly spread.
                week.forEachIndexed { index, cellModel ->
                    val isStart = index == 0
                    val isEnd = index == week.size - 1
                    if (!isStart) {
                        drawCellConnection(
                            this,
                            week[index - 1],
                            cellModel
                        )
                    }
                    // A neighbour outside the row counts as not selectable, so the first and last
                    // cells of a row are treated as the edges of a run.
                    val isPreviousSelectable = if (isStart) false else week[index - 1].isSelectable
                    val type = cellModel.type
                    val isNextSelectable = if (isEnd) false else week[index + 1].isSelectable
                    // The background modifier is built inside composition for each cell.
                    // dayOfMonthCell applies it to the inner Spacer, not to the clickable box.
                    dayOfMonthCell(cellModel, onDayClick, Modifier.composed {
                        CellBackgroundModifier(
                            type,
                            isNextSelectable,
                            isPreviousSelectable
                        ).invoke(this, currentComposer, 0)
                    })
                }
            }
        }
        model.selectedDate?.let { date ->
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp),
                color = LocalTheme.current.colors.grey7
            )
            // The summary is built in this order: the label in normal weight, then the weekday, an
            // optional tomorrow tag, and the day and month. With an English locale the date part
            // reads like "Friday, 14 June".
            val info = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(stringResource(R.string.delayOrder_selectedDate))
                }
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(SimpleDateFormat("EEEE", locale).format(date))
                }
                // The parenthesised tomorrow label is added only when date.isTomorrow() returns
                // true.
                if (date.isTomorrow()) {
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                        append(stringResource(R.string.label_with_parenthesis_format, stringResource(R.string.general_tomorrow)))
                    }
                }
                append(", ")
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(SimpleDateFormat("d MMMM", locale).format(date))
                }
            }
            Text(
                text = info,
                modifier = Modifier.padding(top = 16.dp),
                style = LocalTheme.current.textStyles.normal14spBlack
            )
        }
    }
}

/**
 * The connector is a weighted Spacer, so it needs the caller's RowScope. It always takes up the
 * gap between two cells. It is tinted with a 38dp green band only when both cells are selectable,
 * which visually joins a run of selectable days.
 */
@Composable
fun drawCellConnection(rowScope: RowScope, startCell: CalendarCellModel, endCell: CalendarCellModel) {
    with(rowScope) {
        val applyColor = startCell.isSelectable && endCell.isSelectable
        Spacer(
            modifier = Modifier
                .weight(1f)
                .then(
                    if (applyColor){
                        Modifier
                            .height(38.dp)
                            .background(LocalTheme.current.colors.greenLight)
                    } else Modifier
                )
        )
    }
}

/**
 * Each day is a 38dp clickable box without a ripple. A selected day gets a green background with a
 * 19dp corner radius, which is half the box size and so gives a full circle.
 */
@Composable
fun dayOfMonthCell(model: CalendarCellModel, onDayClick: (CalendarCellModel) -> Unit, modifier: Modifier) {
    // Only the first day of a month gets the month label and the smaller font further down.
    val firstDayOfMonth = remember(model.day) {
        model.day.toCalendar().get(Calendar.DAY_OF_MONTH) == 1
    }

    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()

    // Selectable cells switch to white text when selected so the text stays readable on the green
    // fill. Today and unselectable cells keep a fixed style.
    val textStyle = when (model.type) {
        CalendarCellModel.Type.Today -> LocalTheme.current.textStyles.normal14spBlack
        CalendarCellModel.Type.UnSelectable -> LocalTheme.current.textStyles.normal14SpGrey26
        CalendarCellModel.Type.FirstSelectable,
        CalendarCellModel.Type.LastSelectable,
        CalendarCellModel.Type.MiddleSelectable,
        CalendarCellModel.Type.UniqueSelectable -> {
            if (model.isSelected) LocalTheme.current.textStyles.normal14spWhite
            else LocalTheme.current.textStyles.normal14spBlack
        }
    }

    // Remembering the lambda keeps the same click handler across recompositions until the model or
    // onDayClick changes.
    val callback = remember (model, onDayClick) { { onDayClick(model) } }
    val day = model.day
    // The first of the month shows the day plus the short month. For example, "dMMM" gives "1Jun",
    // which is reshaped to "1 Jun". A trailing period, as in some locales' abbreviations, is
    // removed. Indexing s[0] and s[1] relies on the day having one digit, which holds for day 1.
    val dayText: String = if (firstDayOfMonth) {
        // first day of the month also shows the abbreviated month name
        SimpleDateFormat("dMMM", locale)
            .format(day)
            .let { s -> "${s[0]} ${s[1].uppercase()}${s.substring(2).removeSuffix(".")}" }
    } else {
        SimpleDateFormat("d", locale).format(day)
    }
    // The smaller size lets the two-part label fit in the 38dp box.
    val finalTextStyle = if (firstDayOfMonth) textStyle.copy(fontSize = 11.sp) else textStyle
    Box(modifier = Modifier.size(38.dp).clickableWithoutRipple(callback), contentAlignment = Alignment.Center) {
        // The Spacer has no size of its own, so what it shows depends on the size set by the
        // passed modifier. The green selection fill is drawn on top of the modifier's background.
        Spacer(
            modifier = modifier
                .then(
                    if (model.isSelected) Modifier.background(LocalTheme.current.colors.green, RoundedCornerShape(19.dp))
                    else Modifier
                )
        )
        Text(
            text = dayText,
            textAlign = TextAlign.Center,
            style = finalTextStyle
        )
    }
}

/**
 * Draws the row of short weekday names above the day grid. Each name has a 38dp minimum width,
 * matching the day cells so the columns line up.
 */
@Composable
fun daysOfWeek(modifier: Modifier = Modifier) {
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    // short names of a full week, starting at the calendar's first day of the week
    val days: List<String> = remember {
        // Calendar.getInstance() uses the default locale, so the first day of the week comes from
        // it. The names are formatted with the given locale.
        val calendar = Calendar.getInstance()

        val firstDayOfWeek = calendar.firstDayOfWeek

        // Setting DAY_OF_WEEK moves the date within the current week to its first day.
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

        val days = ArrayList<String>()

        days.add(calendar.time.formatWeekdayShort(locale))

        calendar.add(Calendar.DAY_OF_WEEK, 1)

        // The loop steps one day at a time until it wraps back to the first day, which collects
        // seven names. With Monday first, the list runs Mon through Sun.
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            days.add(calendar.time.formatWeekdayShort(locale))
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }

        days
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        days.forEach { day ->
            Text(
                modifier = Modifier.defaultMinSize(minWidth = 38.dp),
                text = day,
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.normal14spBlack
            )
            // Weighted spacers go only between names, not after the last one, so the row spreads
            // edge to edge.
            if (day != days.last()) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Produces the short weekday name, lowercased, with the first letter capitalised and cut to three
 * characters. For example, Spanish "mié." becomes "Mié".
 */
fun Date.formatWeekdayShort(locale: Locale): String = SimpleDateFormat("EE", locale)
    .format(this)
    .lowercase()
    .replaceFirstChar { it.uppercase() }
    .take(3)
