/*
 * Shows a scrollable, horizontally padded list of items. Each row can be clicked without a ripple
 * and carries a UI test tag. A row shows its distance in meters when it is known, followed by a
 * trailing arrow. A click sends the whole wrapper back through onItemClick. Rows are separated by
 * dividers, and extra space can follow the final row. An empty list draws no rows, no dividers and
 * no spacer.
 */
package com.raldano.client.mobile.ui.oohes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun OohListComponent(
    oohList: List<OohItemWithDistance>,
    onItemClick: (OohItemWithDistance) -> Unit,
    bottomSpacing: Dp
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // The parameter named distance is the whole OohItemWithDistance, so the click handler
        // receives the row's wrapper, not only its details.
        itemsIndexed(oohList) { index, distance ->
            OohItem(
                modifier = Modifier
                    .clickableWithoutRipple { onItemClick(distance) }
                    .testTag(TestingTag.SEARCH_RESULT_OPTION),
                model = distance.details,
                trailingContent = {
                    distance.distanceInMeters?.let { meters ->
                        Text(text = "$meters m")
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            )

            // Divider between items; optional spacer after the last one
            if (index < oohList.size - 1) {
                // Every row except the last gets a divider. With three rows, indices 0 and 1 get
                // one and index 2 does not.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 6.dp),
                    color = LocalTheme.current.colors.grey7
                )
            } else if (bottomSpacing > 0.dp && index == oohList.size - 1) {
                // Only the last row gets this spacer, and only when bottomSpacing is positive.
                // With zero spacing, the list ends right after the last row and has no trailing
                // divider.
                Spacer(modifier = Modifier.height(bottomSpacing))
            }
        }
    }
}
