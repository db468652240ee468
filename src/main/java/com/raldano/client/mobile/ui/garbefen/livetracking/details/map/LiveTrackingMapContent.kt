/*
 * Renders the map area of a live-tracking details screen, choosing from the tracking state between
 * a live map, a status panel with an icon and centered text, or nothing. LiveTrackingMapContent is
 * the entry point: it checks Google Play Services once and then hands off to mapComponent,
 * mapAvailableToday, mapUnavailableComponent, orderDelivered or orderCanceled. The status panels
 * share two layouts: orderCompleted for finished orders, and mapStatusComponent, which passes its
 * text to InfoContent. mapComponent draws a styled map that the user cannot move, with two
 * markers, and animates the camera to frame the courier and the delivery address each time the
 * courier position changes.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details.map

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.getDistanceBetweenGeolocationPoints
import com.raldano.client.mobile.tools.getZoomLevelByDistanceBetweenPoints
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Pairs the caller's message with a title that always comes from orderLiveTrack_tooManyOrders,
 * whatever the message holds.
 */
@Composable
fun mapAvailableToday(
    message: String,
    modifier: Modifier = Modifier
) {
    mapStatusComponent(
        modifier = modifier,
        title = stringResource(id = R.string.orderLiveTrack_tooManyOrders),
        message = message,
        iconRes = R.drawable.delevery_to_address
    )
}

/**
 * Differs from orderDelivered only in the icon and string resources it passes to orderCompleted.
 */
@Composable
fun orderCanceled(
    orderText: String,
    modifier: Modifier = Modifier
) {
    orderCompleted(
        modifier = modifier,
        iconRes = R.drawable.state_id_sender_has_cancelled_the_order,
        orderText = orderText,
        titleRes = R.string.generalOrder_canceled_status,
        descriptionRes = R.string.generalOrder_canceled_description
    )
}

@Composable
fun orderDelivered(
    orderText: String,
    modifier: Modifier = Modifier
) {
    orderCompleted(
        modifier = modifier,
        iconRes = R.drawable.state_id_order_successfully_completed,
        orderText = orderText,
        titleRes = R.string.generalOrder_delivered_status,
        descriptionRes = R.string.generalOrder_delivered_description
    )
}

/**
 * Shows the icon, then the optional orderText, then the title and description resources. If
 * orderText is empty, its Text is skipped and the title takes over its 12dp top gap, so the gap
 * below the icon stays the same either way.
 */
@Composable
private fun orderCompleted(
    modifier: Modifier = Modifier,
    iconRes: Int,
    orderText: String,
    titleRes: Int,
    descriptionRes: Int
) {
    Column(
        modifier = modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(96.dp)
        )
        // One style serves both orderText and the title so the two lines match; only the line
        // height is changed from the theme style.
        val textStyle = LocalTheme.current.textStyles.medium16spBlack
            .copy(lineHeight = 24.sp)
        if (orderText.isNotEmpty()) {
            Text(
                text = orderText,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                style = textStyle,
                textAlign = TextAlign.Center
            )
        }

        // Top padding is 8dp when orderText sits above it and 12dp when it does not, e.g. empty
        // completedDate gives 96dp icon, then 12dp, then the title.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.padding(
                start = 16.dp,
                top = if (orderText.isNotEmpty()) 8.dp else 12.dp,
                end = 16.dp
            ),
            style = textStyle,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = descriptionRes),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            style = LocalTheme.current.textStyles.normal13spBlack,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Uses fixed title and subtitle resources. LiveTrackingMapContent shows it when Play Services is
 * missing, or when the live map cannot be drawn.
 */
@Composable
fun mapUnavailableComponent(modifier: Modifier = Modifier) {
    mapStatusComponent(
        modifier = modifier,
        title = stringResource(id = R.string.orderLiveTrack_unavailableTitle),
        message = stringResource(id = R.string.orderLiveTrack_unavailableSubtitle),
        iconRes = R.drawable.state_id_delivery_failed
    )
}

/**
 * Shared layout for the map status panels: a 96dp icon with InfoContent below it.
 */
@Composable
private fun mapStatusComponent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    @DrawableRes iconRes: Int
) {
    Column(
        modifier = modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(96.dp)
        )
        // The 8dp padding here adds to InfoContent's own 8dp title padding, giving 16dp between
        // the icon and the title.
        InfoContent(
            modifier = Modifier.padding(top = 8.dp),
            title = title,
            message = message
        )
    }
}

/**
 * Shows a title and an optional message. An empty message, such as an empty deliveryInterval from
 * mapAvailableToday, leaves only the title.
 */
@Composable
fun InfoContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            style = LocalTheme.current.textStyles.medium16spBlack
                .copy(lineHeight = 24.sp),
            textAlign = TextAlign.Center
        )
        if (message.isNotEmpty()) {
            Text(
                text = message,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = LocalTheme.current.textStyles.normal13spBlack,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Shows the courier and delivery-address markers on a map that takes no gestures. The camera moves
 * only through the animate call in the LaunchedEffect below.
 */
@Composable
fun mapComponent(
    modifier: Modifier = Modifier,
    uiState: DetailsAwbInDeliveryUiState
) {
    val context = LocalContext.current
    // Every gesture and control is off, so the user cannot pan, zoom or rotate and cannot undo the
    // automatic framing.
    val mapUiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false
            )
        )
    }
    // The style JSON is read from the raw resource once, when this composable enters composition,
    // not on every recomposition.
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.style_json
                )
            )
        )
    }
    // Fixed starting camera at zoom 15, shown until the first animate in the effect below replaces
    // it.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            /* target = */
            LatLng(46.775842, 23.561622), /* zoom = */ 15f
        )
    }

    // Fit the camera around the courier and the delivery address whenever the courier moves
    with(uiState.liveTrackingMapInfoModel) {
        // Keyed only on courierPosition. A new courier position cancels any animation still
        // running and refits the camera, but a change to awbPosition alone does not restart the
        // effect.
        LaunchedEffect(key1 = courierPosition) {
            val cameraBuilder = LatLngBounds.builder()
                .include(courierPosition.position)
                .include(awbPosition.position)
                .build()
            // The bounds supply only their center. The zoom comes from the straight-line distance
            // between the two points, so how tightly they are framed depends on
            // getZoomLevelByDistanceBetweenPoints.
            val distance = getDistanceBetweenGeolocationPoints(
                courierPosition.position,
                awbPosition.position
            )
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                cameraBuilder.center,
                getZoomLevelByDistanceBetweenPoints(distance)
            )
            cameraPositionState.animate(cameraPosition)
        }
    }

    // Starts false and flips with the lifecycle events below: true on ON_RESUME and false on
    // ON_PAUSE.
    val isActivityResumed = remember {
        mutableStateOf(false)
    }

    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        isActivityResumed.value = true
    }

    LifecycleEventEffect(event = Lifecycle.Event.ON_PAUSE) {
        isActivityResumed.value = false
    }
    // The 24dp vertical content padding insets the area the camera centers on, so markers near the
    // top or bottom edge are not drawn flush against it.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        uiSettings = mapUiSettings.value,
        properties = mapProperties.value,
        contentPadding = PaddingValues(vertical = 24.dp),
        content = {
            mapMarker(
                iconRes = R.drawable.delivery_address_icon,
                position = uiState.liveTrackingMapInfoModel.awbPosition.position
            )
            mapMarker(
                iconRes = R.drawable.courier_live_location_icon,
                position = uiState.liveTrackingMapInfoModel.courierPosition.position
            )
        }
    )
}

/**
 * Draws a drawable as a map marker at position. rememberMarkerState uses position only on the
 * first composition; the LaunchedEffect pushes later values into the same state, so the marker
 * moves instead of being recreated.
 */
@Composable
fun mapMarker(
    modifier: Modifier = Modifier,
    position: LatLng,
    @DrawableRes iconRes: Int
) {
    // The marker state starts at position; the state is then moved whenever position
    // changes.
    val currentPosition = rememberMarkerState(position = position)
    LaunchedEffect(position) {
        currentPosition.position = position
    }
    // Returning false from onClick lets the map's default marker click handling run.
    MarkerComposable(
        state = currentPosition,
        onClick = { false },
        content = {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = modifier
            )
        }
    )
}

/**
 * Picks what the map area shows from liveTrackingState, Play Services availability, the validity
 * of the map model and isMapVisible.
 */
@Composable
fun LiveTrackingMapContent(
    modifier: Modifier = Modifier,
    uiState: DetailsAwbInDeliveryUiState,
    isMapVisible: Boolean,
) {

    val context = LocalContext.current
    // remember has no keys, so availability is checked once per entry into composition and is not
    // re-read on recomposition.
    val isGooglePlayAvailable = remember {
        context.isGooglePlayServicesAvailableOnDevice()
    }
        // States not listed below render nothing in this area.
        when (uiState.liveTrackingState) {

            LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL -> {
                // The live map needs all three conditions. If any one fails, the unavailable panel
                // is shown instead, e.g. valid positions while isMapVisible is false.
                if (isGooglePlayAvailable && uiState.liveTrackingMapInfoModel.isValid() && isMapVisible) {
                    mapComponent(modifier = modifier, uiState = uiState)
                } else {
                    mapUnavailableComponent(modifier = modifier)
                }
            }

            // Both states show the same panel, with the delivery interval as its message. Without
            // Play Services they fall back to the unavailable panel.
            LiveTrackingState.AVAILABLE_SOON,
            LiveTrackingState.AVAILABLE_TODAY -> {
                if (isGooglePlayAvailable) {
                    mapAvailableToday(
                        message = uiState.deliveryInterval,
                        modifier = modifier
                    )
                } else {
                    mapUnavailableComponent(modifier = modifier)
                }
            }

            // completedDate becomes the orderText line; an empty value drops that line and shifts
            // the title's padding as described in orderCompleted.
            LiveTrackingState.ORDER_DELIVERED -> {
                orderDelivered(
                    modifier = modifier,
                    orderText = uiState.completedDate
                )
            }

            LiveTrackingState.ORDER_CANCELLED -> {
                orderCanceled(
                    modifier = modifier,
                    orderText = uiState.completedDate
                )
            }

            else -> Unit
        }


}
