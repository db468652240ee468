/*
 * Shows a titled card that lists history steps. A grey title sits above a white, rounded, shadowed
 * column, and each HistoryStepModel from the model becomes one HistoryElement, in list order. The
 * optional testing tags are shared by every step.
 */
package com.raldano.client.mobile.ui.garbefen.common.historystepscontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryElement
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * The tags are nullable with NO_TAG defaults. An explicit null also ends up as NO_TAG, because
 * each tag is replaced at the call below.
 */
@Composable
fun HistoryStepsContainer(
    model: HistoryStepsContainerModel,
    title: String,
    modifier: Modifier = Modifier,
    tag: TestingTag? = TestingTag.NO_TAG,
    iconTag: TestingTag? = TestingTag.NO_TAG,
    textTag: TestingTag? = TestingTag.NO_TAG
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp),
            style = LocalTheme.current.textStyles.medium16spGrey4
        )
        // The shadow is applied before the background, and both use the same 8 dp corners, so the
        // shadow follows the card outline. Padding comes last and has no bottom value, so the
        // card's bottom edge depends on the last step's own spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                .background(color = LocalTheme.current.colors.white, shape = RoundedCornerShape(8.dp))
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty historySteps list leaves only the title and an empty card with 16 dp top
            // padding.
            model.historySteps.forEach { part ->
                HistoryElement(
                    model = part,
                    historyElementTestingTag = tag ?: TestingTag.NO_TAG,
                    statusIconUncheckedTestingTag = iconTag ?: TestingTag.NO_TAG,
                    statusIconCheckedTestingTag = textTag ?: TestingTag.NO_TAG
                )
            }
        }
    }
}
