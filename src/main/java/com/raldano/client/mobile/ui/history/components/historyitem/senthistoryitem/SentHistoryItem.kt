/*
 * Renders the body of a history card for a sent parcel. SentHistoryItem hands the shared card
 * wrapper a DetailsContent block. That block shows the AWB number row with its copy callback, then
 * the route lines from C2CDetails. C2CDetails derives the origin and destination labels and icons
 * from the parcel's service types. It lays them out as an origin row, a down arrow and a
 * destination row.
 */
package com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.history.components.historyitem.HistoryAwbCardCommonContent
import com.raldano.client.mobile.ui.history.components.historyitem.awbnumbercontenthistory.AwbNumberContentHistory
import com.raldano.client.mobile.ui.history.data.HistoryCardModel

@Composable
fun SentHistoryItem(
    modifier: Modifier = Modifier,
    model: HistoryCardModel<HistoryCardModel.Details.SentParcels>,
    onCardClick: (awb: Long) -> Unit,
    onCopyAwbClick: (copyData: String) -> Unit,
) = HistoryAwbCardCommonContent(modifier, model, onCardClick) {
    DetailsContent(
        modifier = Modifier,
        parcels = model.details,
        onCopyAwbClick = onCopyAwbClick
    )
}

@Composable
fun DetailsContent(
    modifier: Modifier,
    parcels: HistoryCardModel.Details.SentParcels,
    onCopyAwbClick: (copyData: String) -> Unit
) {
    // A null awbNumber becomes an empty string, and no image or trailing text is shown.
    AwbNumberContentHistory(
        awbNumber = parcels.awbNumber.orEmpty(),
        imageUrl = null,
        endText = null,
        onCopyAwbClick = onCopyAwbClick,
        modifier = Modifier.padding(top = 12.dp)
    )
    C2CDetails(Modifier.padding(top = 12.dp), parcels)
}

@Composable
fun C2CDetails(
    modifier: Modifier,
    parcels: HistoryCardModel.Details.SentParcels,
) {
    val theme = LocalTheme.current

    // The origin side uses initialServiceId when it is set, so a parcel whose service type changed
    // still shows where it started. The destination side always uses serviceId. For example,
    // initial LOCKER_TO_HOME with current HOME_TO_HOME shows a pin and the locker reference for
    // the origin, and a home icon and the delivery address for the destination.
    val initialPackageType = parcels.initialServiceId ?: parcels.serviceId
    val finalPackageType = parcels.serviceId

    // The variable has no initial value. It is definitely assigned only because the following when
    // gives it a value in every branch for all four service types.
    var fromLabel: String
    var toLabel = ""

    when (initialPackageType) {
        LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME -> {
            fromLabel = parcels.lockerFirstMileReferencePoint.orEmpty()
            // A missing locker reference, whether null or empty, falls back to the generic
            // any-locker text.
            if (fromLabel.isEmpty()) {
                fromLabel = stringResource(R.string.general_anyLocker)
            }
        }
        LogisticServiceType.HOME_TO_HOME, LogisticServiceType.HOME_TO_LOCKER -> {
            fromLabel = stringResource(R.string.orderCard_handOverToCourier)
        }
    }

    when (parcels.serviceId) {
        LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.HOME_TO_LOCKER ->
            toLabel = parcels.lockerLastMileReferencePoint.orEmpty()
        LogisticServiceType.LOCKER_TO_HOME, LogisticServiceType.HOME_TO_HOME ->
            toLabel = parcels.formattedDeliveryAddress
    }

    // This checks the current serviceId, not initialPackageType. In the example above it is false,
    // so the origin label is shown without the from template.
    val fromFromLocker = parcels.serviceId == LogisticServiceType.LOCKER_TO_LOCKER ||
            parcels.serviceId == LogisticServiceType.LOCKER_TO_HOME

    // Locker-start types get the map pin and home-start types get the home icon. The to-icon below
    // does the same for the end of the route.
    val drawableFrom = when (initialPackageType) {
        LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME ->
            painterResource(R.drawable.ic_cysafen_map_pin)
        LogisticServiceType.HOME_TO_HOME, LogisticServiceType.HOME_TO_LOCKER ->
            painterResource(R.drawable.ic_address_home)
    }

    val drawableTo = when (finalPackageType) {
        LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.HOME_TO_LOCKER ->
            painterResource(R.drawable.ic_cysafen_map_pin)
        LogisticServiceType.LOCKER_TO_HOME, LogisticServiceType.HOME_TO_HOME ->
            painterResource(R.drawable.ic_address_home)
    }

    // IntrinsicSize.Min sizes the column height to the minimum intrinsic height of its rows and
    // arrow.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = drawableFrom,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )

            // clarityMask keeps the location text out of Clarity session recordings. The to-row
            // text below does the same.
            Text(
                text = if (fromFromLocker) stringResource(R.string.orderCard_from_android, fromLabel) else fromLabel,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clarityMask(),
                style = theme.textStyles.normal14spGrey1,
            )
        }

        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 5.dp)
                .size(width = 18.dp, height = 5.dp),
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = drawableTo,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )

            // The destination text always goes through the to template, even when toLabel is
            // empty.
            Text(
                text = stringResource(R.string.orderCard_to_android, toLabel),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clarityMask(),
                style = theme.textStyles.normal14spGrey1
            )
        }
    }
}
