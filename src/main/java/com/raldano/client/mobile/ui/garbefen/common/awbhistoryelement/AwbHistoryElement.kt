/*
 * Renders one step of a parcel status history as a row, with an icon column on the left and a text
 * column on the right. The row's height follows its taller child, so the optional vertical line in
 * the icon column stretches down to link this step to the next. Both columns apply the same test,
 * top of the list and not final, to mark the step still in progress. That step gets medium-weight
 * text, a black dot and a black line. Every other step gets a green check mark, normal text and a
 * grey line.
 */
package com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.AwbStateMapper
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun HistoryElement(
    model: HistoryStepModel,
    modifier: Modifier = Modifier,
    historyElementTestingTag: TestingTag,
    statusIconUncheckedTestingTag: TestingTag,
    statusIconCheckedTestingTag: TestingTag
) {
    // IntrinsicSize.Max makes the row as tall as its taller child's intrinsic height, which gives
    // the fillMaxHeight line in ElementIcon a bounded height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .testTag(historyElementTestingTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Arguments are positional: the unchecked tag goes on the in-progress dot and the checked
        // tag goes on the check-mark icon.
        ElementIcon(
            modifier = Modifier,
            model.isTop,
            model.status.stateId.isFinalStatus,
            model.hasVerticalLine,
            statusIconUncheckedTestingTag,
            statusIconCheckedTestingTag
        )
        // The 16dp bottom padding sets the gap between steps and, through the row's intrinsic
        // height, lengthens the connecting line by the same amount.
        ElementContent(
            model = model,
            isFinalStatus = model.status.stateId.isFinalStatus,
            modifier = Modifier.padding(start = 16.dp, top = 2.dp, bottom = 16.dp)
        )
    }
}

@Composable
fun ElementContent(model: HistoryStepModel, isFinalStatus: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Month names follow the provided locale, or the device default when there is no provider;
        // the result is then lowercased, for example "05 Mar 14:30" becomes "05 mar 14:30".
        val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
        val date =
            SimpleDateFormat("dd MMM HH:mm", locale).format(model.status.statusDate).lowercase(Locale.getDefault())

        // The status's own name is used unless it is blank, in which case the text comes from a
        // mapper instance kept across recompositions by remember.
        val statusName = model.status.statusStateName.ifBlank {
            remember {
                AwbStateMapper()
            }.getAwbHistoryStepText(model.status)
        }

        // Same in-progress test as in ElementIcon, so the bold text always matches the black dot.
        val style = if (model.isTop && !isFinalStatus) {
            LocalTheme.current.textStyles.medium14spBlack
        } else {
            LocalTheme.current.textStyles.normal14spBlack
        }

        Text(statusName, Modifier.padding(bottom = 6.dp), style = style)
        // The location is appended after a comma only when it is non-empty, for example "05 mar
        // 14:30, Bucharest".
        Text(
            text = if (model.location.isNotEmpty()) "$date, ${model.location}" else date,
            style = LocalTheme.current.textStyles.normal14spGrey5
        )
    }
}

@Composable
fun ElementIcon(
    modifier: Modifier,
    isTop: Boolean,
    isFinalStatus: Boolean,
    hasVerticalLine: Boolean,
    testTag: TestingTag,
    contentTestTag: TestingTag
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order builds the dot: a 24dp box with a 2dp black ring and white fill, then 8dp
        // inner padding on each side leaves 24 - 16 = 8dp for the black circle.
        if (isTop && !isFinalStatus) {
            Spacer(
                modifier = LocalTheme.current.run {
                    Modifier
                        .size(24.dp)
                        .border(2.dp, colors.black, CircleShape)
                        .whiteBackgroundOn()
                        .padding(8.dp)
                        .background(colors.black, CircleShape).testTag(testTag)
                },
            )
        } else {
            // Final or non-top steps show the check drawable inside a 2dp green ring, with
            // slightly more padding on top than on the other sides.
            Icon(
                painter = painterResource(R.drawable.ic_check_mark),
                contentDescription = null,
                modifier = LocalTheme.current.run {
                    Modifier
                        .border(2.dp, colors.green2, CircleShape)
                        .padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 6.dp)
                        .testTag(contentTestTag)
                },
                tint = LocalTheme.current.colors.green2
            )
        }
        // The line is 2dp wide, with 2dp gaps above and below. It is black under the in-progress
        // step and grey otherwise.
        if (hasVerticalLine) {
            val lineColor = if (isTop && !isFinalStatus) {
                LocalTheme.current.colors.black
            } else LocalTheme.current.colors.grey7
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 2.dp)
                    .background(lineColor, RoundedCornerShape(10))
                    .fillMaxHeight()
                    .width(2.dp)
            )
        }
    }
}
