/*
 * Turns a DetailsAwbInDeliveryUiState into the rows of a lazy list. Because it is a
 * (LazyListScope) -> Unit, it can be passed where list content is expected, and each call adds
 * items in a fixed order that becomes the on-screen order. The map, pin-map, senders, history and
 * history-map rows are always added; the other rows depend on fields of the state. Click callbacks
 * come in through the constructor and are only passed on to the components, so the builder keeps
 * no state of its own.
 */
package ui.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.garbefen.common.PinRowComponent
import com.raldano.client.mobile.ui.garbefen.common.LogisticPointCallComponent
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainer
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainer
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.InfoContent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponent
import androidx.compose.ui.unit.Dp
import app.extraservices.callbacks.ItemContentRenderer
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

class DetailsLazyListBuilder(
    private val uiState: DetailsAwbInDeliveryUiState,
    private val padding: Float,
    private val isCompact: Boolean,
    private val onOpenRedirection: () -> Unit,
    private val onCallCourier: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onCopyAwbClick: (String) -> Unit,
    private val onVendorWebsiteClick: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val uiState = uiState
        // The padding float is wrapped as Dp and used only by the map row, which is always the
        // first item; the row instance is invoked directly with the item scope as receiver.
        scope.item { LiveTrackingMapItem(Dp(padding), uiState, isCompact)(this) }

        // The stops-ahead card appears only inside the scheduled delivery interval and only when a
        // count of orders ahead exists; a null count hides the card rather than falling back to
        // the courier text.
        if (
            uiState.liveTrackingState == LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL &&
            uiState.liveTrackingMapInfoModel.numbOfOrdersAhead != null
        ) {
            scope.item {
                InfoContent(
                    modifier = LocalTheme.current
                        .whiteBackgroundOn(Modifier.fillMaxWidth())
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    title = uiState
                        .liveTrackingMapInfoModel
                        .numbOfOrdersAhead
                        .takeIf { it != 0 }
                        ?.let {
                            // A count of zero is dropped by takeIf above, so the title falls back
                            // to the courier-on-the-way string; any other count picks the plural
                            // form by its exact value, while the figure shown is bucketed.
                            pluralStringResource(
                                id = R.plurals.orderLiveTrack_stopsUntilYou_android,
                                count = it,
                                // Counts above ten are shown as an approximate ten
                                formatArgs = *arrayOf(
                                    when {
                                        // Checks run from the largest bucket down, so 35 fails the
                                        // 50 and 40 checks and shows "~30", 12 shows "~10", and 10
                                        // or less is shown as is.
                                        it >= 50 -> "~50"
                                        it >= 40 -> "~40"
                                        it >= 30 -> "~30"
                                        it >= 20 -> "~20"
                                        it > 10 -> "~10"
                                        else -> "$it"
                                    }
                                )
                            )
                        }
                        ?: stringResource(R.string.orderLiveTrack_courierOnTheWay),
                    message = uiState.deliveryInterval
                )
            }
        }
        if (uiState.pinDelivery.isNotEmpty()) {
            scope.item {
                PinRowComponent(
                    modifier = LocalTheme.current
                        .whiteBackground(Modifier)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    awbPin = uiState.pinDelivery
                )
            }
        }
        // The redirection row is offered while fewer than two redirections have been used and the
        // order is neither delivered nor cancelled; once two are used it disappears.
        if (
            uiState.numbOfUsedRedirections < 2 &&
            uiState.liveTrackingState !in
            arrayOf(LiveTrackingState.ORDER_DELIVERED, LiveTrackingState.ORDER_CANCELLED)
        ) {
            scope.item { with(ItemContentRenderer(onClick = onOpenRedirection, variant = 7)) { Item() } }
        }
        // The courier contact row needs only one of name or phone to be non-empty.
        if (uiState.courierName.isNotEmpty() || uiState.courierPhone.isNotEmpty()) {
            scope.item {
                LogisticPointCallComponent(
                    modifier = LocalTheme.current
                        .whiteBackground(Modifier)
                        .padding(16.dp),
                    pointOfContactName = uiState.courierName,
                    pointOfContactPhone = uiState.courierPhone,
                    onCallClick = onCallCourier
                )
            }
        }
        scope.item { PinLivetrackingMapItem() }
        // The payment block and the row after it are added together, and only when a payment model
        // exists.
        if (uiState.paymentModel != null) {
            scope.item {
                PaymentInfo(
                    model = uiState.paymentModel,
                    title = stringResource(R.string.cysafenDetails_cashOnDelivery),
                    onPayClick = onPaymentClick,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                )
            }
            scope.item { PaymentMapItem() }
        }
        uiState.deliveryLocationContainerModel?.let { containerModel ->
            scope.item {
                // The click handler is a no-op, so the delivery location is display-only here.
                DeliveryLocationContainer(
                    model = containerModel,
                    title = stringResource(R.string.cysafenDetails_deliveryHeader),
                    onClick = {},
                    modifier = Modifier
                        .padding(top = 24.dp, start = 16.dp, end = 16.dp)
                )
            }
        }
        // Hidden until at least one redirection is used; the title shows the used count against a
        // limit of 2, matching the check above, so one used formats it with 1 and 2.
        if (uiState.actionsCountInfoElementModel != null && uiState.numbOfUsedRedirections > 0) {
            scope.item {
                InfoElement(
                    model = uiState.actionsCountInfoElementModel,
                    modifier = Modifier
                        .padding(top = 12.dp, start = 16.dp, end = 16.dp),
                    stringResTitle = stringResource(
                        R.string.garbeFen_actions,
                        uiState.numbOfUsedRedirections,
                        2
                    )
                )
            }
        }
        scope.item {
            // Copy and link clicks pass the AWB string straight to the constructor callbacks,
            // while show-all does nothing.
            SendersComponent(
                model = uiState.sendersModel,
                title = stringResource(R.string.cysafenDetails_shippedHeader),
                onCopyAwbClick = onCopyAwbClick,
                onLinkClick = onVendorWebsiteClick,
                onShowAllAwbClick = {}
            )
        }
        scope.item {
            HistoryStepsContainer(
                model = uiState.historyStepsContainerModel,
                title = stringResource(R.string.orderStatus_history),
                modifier = Modifier
                    .padding(top = 24.dp, start = 16.dp, end = 16.dp)
            )
        }
        scope.item { HistoryMapItem() }
    }
}
