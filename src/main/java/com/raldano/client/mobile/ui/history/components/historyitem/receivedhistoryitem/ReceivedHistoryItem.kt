/*
 * Renders a history card for a received shipment by handing the shared card layout the model, the
 * card click handler and a details slot built here. The slot stacks three rows: the AWB number
 * with the sender's logo and name, a delivery-date row shown only when deliveredAt is neither null
 * nor empty, and an auto-extend offer shown only when wasEligibleForAutoExtend is true. Every row
 * gets the same 12 dp top padding. The copy, activate and card-click callbacks are passed through
 * unchanged to the rows that fire them.
 */
package com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.formatDateHistory
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.history.components.historyitem.HistoryAwbCardCommonContent
import com.raldano.client.mobile.ui.history.components.historyitem.awbnumbercontenthistory.AwbNumberContentHistory
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardTimeDetails

@Composable
fun ReceivedHistoryItem(
    modifier: Modifier = Modifier,
    model: HistoryCardModel<HistoryCardModel.Details.ReceivedParcels>,
    onCardClick: (Long) -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onActivateAutoExtendClick: () -> Unit,
) {
    // The shared card content owns the card frame and onCardClick, and only the details slot is
    // specific to received parcels; the generic type of model is what lets the slot read
    // model.details as ReceivedParcels without a cast.
    HistoryAwbCardCommonContent(
        modifier = modifier,
        model = model,
        onCardClick = onCardClick,
        detailsContent = {
            DetailsContent(
                parcels = model.details,
                onCopyAwbClick = onCopyAwbClick,
                onActivateAutoExtendClick = onActivateAutoExtendClick
            )
        }
    )
}

/**
 * Emits its rows one after another without a wrapping container, so how they stack depends on the
 * layout of the slot it is called from.
 */
@Composable
internal fun DetailsContent(
    modifier: Modifier = Modifier,
    parcels: HistoryCardModel.Details.ReceivedParcels,
    onCopyAwbClick: (String) -> Unit,
    onActivateAutoExtendClick: () -> Unit,
) {
    // One modifier is reused for all three rows so they are spaced identically; changing it moves
    // every row at once.
    val defaultModifier = Modifier.padding(top = 12.dp)
    AwbNumberContentHistory(
        awbNumber = parcels.awbNumber,
        imageUrl = parcels.senderLogoUrl,
        endText = parcels.senderName,
        onCopyAwbClick = onCopyAwbClick,
        modifier = defaultModifier,
    )

    // Both null and empty strings skip the row, so inside the branch orEmpty only satisfies the
    // nullable type and never supplies the empty fallback.
    if (!parcels.deliveredAt.isNullOrEmpty()) {
        AwbCardTimeDetails(
            label = stringResource(R.string.pastOrders_deliveryDate),
            timeText = parcels.deliveredAt.orEmpty().formatDateHistory(),
            timeTextStyle = LocalTheme.current.textStyles.medium14spBlack,
            modifier = defaultModifier
        )
    }

    // The row depends only on this flag; the parcel status is not checked here.
    if (parcels.wasEligibleForAutoExtend) {
        AutoExtendDetails(modifier = defaultModifier, onActivateAutoExtendClick = onActivateAutoExtendClick)
    }
}

/**
 * Lays out the auto-extend icon, its description and the activate button in a single vertically
 * centred row.
 */
@Composable
private fun AutoExtendDetails(
    modifier: Modifier,
    onActivateAutoExtendClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.ic_auto_extend),
            contentDescription = "Auto extend icon",
            modifier = Modifier.size(50.dp),
            tint = Color.Unspecified
        )

        // weight(1f) gives the text whatever width is left after the fixed 50 dp icon and the
        // button, so a long description wraps instead of squeezing them.
        Text(
            text = stringResource(R.string.autoExtend_historyDescription),
            style = LocalTheme.current.textStyles.normal13spGrey1.copy(lineHeight = 18.sp),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
        )

        // The button gets a black border and reuses the white semibold text style recoloured to
        // black; the minimum width of 110 dp keeps it from shrinking on narrow rows.
        BasicSmallTextButton(
            text = stringResource(R.string.autoExtend_activate),
            modifier = Modifier.widthIn(min = 110.dp),
            values = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
            borderColor = LocalTheme.current.colors.black,
            textStyle = LocalTheme.current.textStyles.semiBold12spWhite.copy(color = LocalTheme.current.colors.black),
            onClick = onActivateAutoExtendClick
        )
    }
}
