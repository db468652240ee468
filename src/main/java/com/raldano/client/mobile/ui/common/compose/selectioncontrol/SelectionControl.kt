/*
 * Draws a rounded segmented control with a highlight that slides behind two text tabs, and reports
 * taps through onIndexChanged. The caller owns the selection: this code only reads
 * model.selectedIndex and calls onIndexChanged, so the highlight moves only after the caller
 * supplies a new model. Inside one Box, the highlight Column is drawn first and the tab Row
 * second, so the labels sit on top of it. The screen type picks the tab labels from string
 * resources.
 */
package com.raldano.client.mobile.ui.common.compose.selectioncontrol

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun SelectionControl(
    modifier: Modifier = Modifier,
    model: SelectionControlModel,
    onIndexChanged: (Int) -> Unit
) {
    // Labels exist only for the History screen type. For any other screen type, including null,
    // tabs stays null and the Row below draws no tabs, while the background and highlight still
    // show.
    var tabs: List<String>? = null
    if (model.screenType == SelectionControlScreenType.History) {
        tabs = listOf(
            stringResource(id = R.string.pastOrders_tab_received),
            stringResource(id = R.string.pastOrders_tab_sent)
        )
    }

    // The fixed 44dp height minus 4dp padding on each side leaves 36dp of height for the highlight
    // and the tabs.
    Box(
        modifier = modifier
            .height(44.dp)
            .background(color = LocalTheme.current.colors.grey33, shape = RoundedCornerShape(10.dp))
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // TWO_CHOICE is the only SelectionControlType, so this single branch covers every model.
        when (model.controlType) {
            SelectionControlType.TWO_CHOICE -> {
                // Slides the highlight between the left (-1) and right (1) tab
                val bias = animateFloatAsState(
                    targetValue = if (model.selectedIndex == 0) -1f else 1f,
                    animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium),
                    label = "Animated bias for selection control tab"
                )

                // This Column spans the full inner width, and its horizontal BiasAlignment places
                // the half-width highlight. A bias of -1 puts it at the left edge, 1 puts it at
                // the right edge, and the values in between during the spring slide it across.
                // Index 0 maps to -1; any other index, even one past the last tab, maps to 1.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = BiasAlignment.Horizontal(bias.value)
                ) {
                    when (model.controlType) {
                        SelectionControlType.TWO_CHOICE -> {
                            // Half the width matches each tab's 0.5 weight, so the highlight
                            // covers exactly one tab slot.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .fillMaxHeight()
                                    .background(color = LocalTheme.current.colors.red2, shape = RoundedCornerShape(8.dp))
                            )
                        }
                    }
                }

                // This Row fills the same area as the highlight Column, and because it comes later
                // in the Box it is drawn over the highlight.
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    tabs?.forEachIndexed { index, tab ->
                        when (model.controlType) {
                            SelectionControlType.TWO_CHOICE -> {
                                // Both tabs get equal weight. The index passed back is the label's
                                // position in tabs, so the pastOrders_tab_received label reports 0
                                // and the sent label reports 1.
                                SelectionControlTab(
                                    Modifier.weight(0.5f),
                                    text = tab,
                                    onClick = { onIndexChanged(index) },
                                    if (model.selectedIndex == index) true else false
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one centered label that fills its weighted slot, and hands taps to
 * clickableWithDebounceWithoutRipple.
 */
@Composable
fun SelectionControlTab(modifier: Modifier, text: String, onClick: () -> Unit, selected: Boolean) {
    // The selected tab uses the white style so its text reads over the red highlight; the others
    // use the black style.
    val textStyle = if (selected) LocalTheme.current.textStyles.medium14spWhite else LocalTheme.current.textStyles.medium14spBlack

    Row(
        modifier = modifier.clickableWithDebounceWithoutRipple(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}
