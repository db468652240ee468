/*
 * Draws one history card: a white column with rounded corners and 15dp padding, holding a tappable
 * header row and then whatever `detailsContent` the caller passes in. The header sends
 * `model.details` through `AwbStateMapper` to get a status icon and a description, and ends with a
 * fixed right-arrow icon. Tapping the header calls `onCardClick` with `model.awbId`. The caller
 * owns the details slot, and it always sits below the header.
 */
package com.raldano.client.mobile.ui.history.components.historyitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.AwbStateMapper
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.history.data.HistoryCardModel

@Composable
fun HistoryAwbCardCommonContent(
    modifier: Modifier = Modifier,
    model: HistoryCardModel<*>,
    onCardClick: (awbId: Long) -> Unit,
    detailsContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the header row has the click modifier, so taps on the composed details do not reach
        // `onCardClick` through this code.
        HeaderContent(model = model, onCardClick = onCardClick)
        detailsContent()
    }
}

@Composable
private fun HeaderContent(
    model: HistoryCardModel<*>,
    onCardClick: (awbId: Long) -> Unit
) {
    // The mapper is remembered without keys, so one instance is kept for as long as this header
    // stays in the composition.
    val mapper = remember { AwbStateMapper() }
    // The lambda is rebuilt only when `model` or `onCardClick` changes, so the debounced click
    // modifier keeps a stable callback across recompositions.
    val onClick = remember(model, onCardClick) { { onCardClick(model.awbId) } }

    Row(
        modifier = Modifier
            .clickableWithDebounce(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The mapping runs again on each recomposition of the row and always uses the current
        // `model.details`.
        val historyAwbCardRes = mapper.getHistoryAwbCardRes(model.details)

        // `Color.Unspecified` turns off tinting, so the drawable keeps its own colours.
        Icon(
            painter = painterResource(id = historyAwbCardRes.iconResId),
            contentDescription = "Parcel status icon resource",
            tint = Color.Unspecified
        )
        // With `weight(1f)` the description takes the width left over, which pushes the 14dp arrow
        // to the far end of the row.
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
            text = historyAwbCardRes.description,
            style = LocalTheme.current.textStyles.medium16spBlack,
        )
        Icon(
            modifier = Modifier.size(14.dp),
            painter = painterResource(R.drawable.ic_arrow_rounded_corners_right),
            contentDescription = null
        )
    }
}
