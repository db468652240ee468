/*
 * Shows a full-screen map with a fixed pin and a draggable bottom sheet, where the user picks a
 * location either by panning the map under the pin or by searching and tapping a suggestion.
 * LocationMapPickerScreen connects the view model's state and side effects to the caller's
 * callbacks. ScreenContent owns the sheet's drag state and shares the sheet's offset with
 * MapComponent through two state holders that it writes in a SideEffect. MapComponent sends the
 * coordinate under the pin's tip to the model when the camera comes to rest, and
 * BottomSheetContent moves the sheet, focus and keyboard together. CheckUserLocationPermission
 * requests location permission on each start and passes permission and location-setting changes to
 * the model.
 */
package com.raldano.client.mobile.ui.location

import android.Manifest
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.isPermissionGranted
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.SideEffect
import com.google.android.gms.maps.CameraUpdateFactory
import com.raldano.client.mobile.ui.c2c.common.systembar.getSystemBarsSizes
import kotlin.math.roundToInt
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.generalbroadcastreceiver.GeneralBroadcastReceiver
import com.raldano.client.mobile.ui.common.compose.loading.ContentLoadingIndicator
import com.raldano.client.mobile.ui.common.compose.locationbutton.UserLocationButton
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The caller receives the picked address, or null on cancel. The back arrow also reports null, but
 * it calls onLocationPicked directly instead of going through the model.
 */
@Composable
fun LocationMapPickerScreen(
    model: LocationMapPickerViewModel = hiltViewModel(),
    onLocationPicked: (data: LocationDetails?) -> Unit,
    onError: (exception: AppException) -> Unit,
) {
    // Sets up the permission request, the location-settings receiver and the first permission
    // check for as long as this screen stays composed.
    CheckUserLocationPermission(model)

    val state by model.collectAsState()

    // Each side effect maps to one caller callback: a map pick passes its address on, a cancel
    // becomes onLocationPicked(null), and an error goes to onError.
    model.collectSideEffect { effect ->
        when (effect) {
            is LocationMapPickerSideEffect.OnLocationPickedFromMap -> onLocationPicked(effect.address)
            is LocationMapPickerSideEffect.OnCancel -> onLocationPicked(null)
            is LocationMapPickerSideEffect.OnError -> onError(effect.data)
        }
    }

    // The back arrow inside reuses onLocationPicked, so tapping it reports null to the caller
    // without any model call.
    ScreenContent(
        model = model,
        onBackIconClick = onLocationPicked,
        state = state
    )
}

/**
 * Shows the search row and then, depending on the sheet's anchor, either the current address with
 * confirm and discard buttons or the suggestion list. It animates anchoredState itself, while
 * search and picking go through the callbacks.
 */
@Composable
internal fun BottomSheetContent(
    state: LocationMapPickerUiState,
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    onSearchInputChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onDiscard: () -> Unit,
    onLocationPicked: (LocationDetails?) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()

    // Runs whenever the sheet's target anchor changes, and does nothing if the state reports an
    // animation running at that moment. Expanded opens the keyboard. Any other target clears focus
    // and, 2100 ms later, settles the sheet. A velocity of 2 is far below the 125 dp/s threshold
    // set in ScreenContent, so settle chooses the anchor from the current offset and the
    // half-distance positional threshold.
    LaunchedEffect(key1 = anchoredState.targetValue) {
        if (anchoredState.isAnimationRunning.not()) {
            if (anchoredState.targetValue == AddressesMapBottomSheetAnchors.Expanded) {
                keyboardController?.show()
            } else {
                focusManager.clearFocus()
                delay(2100)
                anchoredState.settle(2f)
            }
        }
    }

    Column {
        Row(
            Modifier
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // animateContentSize smooths the pill's width change when the clear icon appears or
            // the close label next to the pill is shown.
            Row(
                Modifier
                    .animateContentSize()
                    .background(LocalTheme.current.colors.grey33, RoundedCornerShape(22.dp))
                    .padding(vertical = 8.dp)
                    .weight(1f),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_textview_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp),
                    tint = LocalTheme.current.colors.grey5
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint checks isEmpty while the clear icon below checks isNotBlank, so
                    // input made only of spaces shows neither of them.
                    if (state.searchInput.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.cysafenSelection_searchCysafen),
                            style = LocalTheme.current.textStyles.normal14SpGrey8,
                            modifier = Modifier.padding(top = 2.dp)
                        )
                    }

                    // The field always displays state.searchInput. Typed text goes to the model
                    // through onSearchInputChanged and comes back through state. The Done key
                    // clears focus and hides the keyboard, and the focus handler may then settle
                    // the sheet.
                    BasicTextField(
                        value = state.searchInput,
                        enabled = true,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusEvent {
                                // Focus changes move the sheet only while it is collapsed: gaining
                                // focus expands it, losing it settles with velocity 0.
                                if (anchoredState.currentValue == AddressesMapBottomSheetAnchors.PartiallyExpanded) {
                                    scope.launch {
                                        if (it.hasFocus) {
                                            anchoredState.animateTo(AddressesMapBottomSheetAnchors.Expanded)
                                        } else {
                                            // settle(0f) moves a partly dragged sheet to whichever
                                            // anchor is nearer under the half-distance threshold.
                                            anchoredState.settle(0f)
                                        }
                                    }
                                }
                            },
                        onValueChange = { query ->
                            onSearchInputChanged(query)
                        },
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                        textStyle = LocalTheme.current.textStyles.medium14spBlack,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            }
                        )
                    )
                }

                if (state.searchInput.isNotBlank()) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_grey_close),
                        contentDescription = null,
                        modifier = Modifier
                            .clickableWithoutRipple {
                                // Clearing uses the same callback as typing, passing an empty
                                // query.
                                onSearchInputChanged("")
                            }
                            .padding(end = 10.dp)
                            .size(20.dp)
                            .background(LocalTheme.current.colors.grey5, CircleShape)
                            .padding(6.dp),
                        tint = LocalTheme.current.colors.white
                    )
                }
            }

            // The close label appears only once the sheet has settled at Expanded. It clears focus
            // before animating down, so the focus handler sees currentValue Expanded and does not
            // also move the sheet.
            if (anchoredState.currentValue == AddressesMapBottomSheetAnchors.Expanded) {
                Text(
                    text = stringResource(id = R.string.general_close).lowercase(),
                    style = LocalTheme.current.textStyles.medium14spBlack,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickableWithDebounceWithoutRipple {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            scope.launch {
                                anchoredState.animateTo(AddressesMapBottomSheetAnchors.PartiallyExpanded)
                            }
                        }
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Every state other than Expanded, including the middle of a drag, shows the confirm view.
        // That view stays empty while currentAddress is null or its streetWithNumber is blank.
        if (anchoredState.currentValue != AddressesMapBottomSheetAnchors.Expanded) {
            state.currentAddress?.let { currentAddress ->
                if (currentAddress.streetWithNumber.isNotBlank()) {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        // The current address is shown with a click handler that does nothing;
                        // only suggestion rows react to taps.
                        LocationItem(address = currentAddress) {}

                        // Confirm and discard only call the model; nothing is sent to the caller
                        // from here.
                        BasicTextButton(
                            text = stringResource(id = R.string.general_confirm),
                            onClick = onConfirm,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                            backgroundColor = LocalTheme.current.colors.red2,
                            borderColor = LocalTheme.current.colors.red2
                        )

                        BasicTextButton(
                            text = stringResource(id = R.string.alert_discard),
                            onClick = onDiscard,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 16.dp),
                            textStyle = LocalTheme.current.textStyles.semiBold16spBlack,
                            backgroundColor = LocalTheme.current.colors.white,
                            borderColor = LocalTheme.current.colors.black
                        )
                    }
                }
            }
        } else {
            // The loading indicator sits above the list instead of replacing it, so earlier
            // suggestions stay visible while a search runs.
            if (state.isSearchLoadingVisible) {
                ContentLoadingIndicator()
            }
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Tapping a suggestion first hides the keyboard and clears focus. It then passes
                // the location up, where ScreenContent turns it into onSuggestionClicked with its
                // placeId, and lowers the sheet to show the confirm view.
                items(state.suggestions) { location ->
                    LocationItem(address = location) {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onLocationPicked(location)
                        scope.launch {
                            anchoredState.animateTo(AddressesMapBottomSheetAnchors.PartiallyExpanded)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Keeps the model informed about location access. It requests permission on every ON_START, reacts
 * to location-mode broadcasts, and calls onPermissionChecked once when it enters composition.
 */
@Composable
private fun CheckUserLocationPermission(model: LocationMapPickerViewModel) {
    val context = LocalContext.current
    val hasFilledLocationPermission = remember {
        mutableStateOf(
            context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
    val onPermissionsChange = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The permission counts as granted if any requested permission came back true. The raw
        // result map is passed to the model unchanged.
        hasFilledLocationPermission.value = it.values.any { granted -> granted }
        model.onLocationPermissionsResult(it)
    }
    // Fires on every ON_START, including each return from the background. It asks only for fine
    // location, although the initial check also accepts coarse location alone.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onPermissionsChange.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    val actionsToIntercept: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        listOf(
            LocationManager.MODE_CHANGED_ACTION,
            LocationManager.EXTRA_LOCATION_ENABLED
        )
    } else {
        listOf(LocationManager.MODE_CHANGED_ACTION)
    }
    // Any matching broadcast makes the model re-read the location settings using the current
    // context. The receiver's two arguments are ignored.
    GeneralBroadcastReceiver(actionsToIntercept) { _, _ ->
        model.onLocationSettingsChanged(context)
    }

    // Keyed on Unit, so it runs once each time this enters composition and not on recomposition.
    LaunchedEffect(Unit) {
        model.onPermissionChecked(context)
    }
}

/**
 * Draws the map, the fixed pin, the user-location button and the back arrow inside the parent
 * BoxWithConstraints. The map's bottom padding and the button's position are sized from the sheet
 * offset that ScreenContent writes.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
internal fun MapComponent(scope: BoxWithConstraintsScope, bottomSheetPaddingFraction: MutableFloatState, enableUserLocationButton: Boolean, model: LocationMapPickerViewModel, state: LocationMapPickerUiState, onBackIconClick: (LocationDetails?) -> Unit, bottomSheetIsFullyExpanded: Boolean) {
    val context = LocalContext.current
    val density = LocalDensity.current

    val height = remember(scope.maxHeight) { scope.maxHeight }
    val width = remember(scope.maxWidth) { scope.maxWidth }

    // These two values hold the box's full height and width in pixels. The halving happens in the
    // offsets below.
    val gpsMarkerTranslationMiddleY = remember(scope.maxHeight) { density.run { scope.maxHeight.toPx() }.toInt() }
    val gpsMarkerTranslationMiddleX = remember(scope.maxWidth) { density.run { scope.maxWidth.toPx() }.toInt() }

    val markerHeight = remember { density.run { 48.dp.toPx() } }
    val markerWidth = remember { density.run { 48.dp.toPx() } }

    // Centres the 48 dp pin horizontally. With a 1080 px wide box at density 3, where the marker
    // is 144 px: 1080 / 2 - 144 / 2 = 468.
    val markerOffsetX = remember(width) { (gpsMarkerTranslationMiddleX / 2 - markerWidth / 2).toInt() }
    // Puts the pin's bottom edge at 35% of the box height. With a 2000 px tall box: 2000 × 0.35 -
    // 144 = 556, so the tip lands at 700 px.
    val markerOffsetY = remember(height) { (gpsMarkerTranslationMiddleY * 0.35 - markerHeight).toInt() }

    // Screen point at the tip of the pin, used to resolve the picked map position
    val markerTranslation = remember(markerOffsetX, markerOffsetY) {
        // With the numbers above: (72 + 468, 144 + 556) = (540, 700). This is recomputed when the
        // marker offsets change.
        Point(
            (markerWidth / 2).toInt() + markerOffsetX,
            markerHeight.toInt() + markerOffsetY
        )
    }

    // This block runs only when the camera state is first created, so it sets just the starting
    // camera at zoom 16. Later focus changes move the camera through the first MapEffect.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(state.mapFocusedLocation.latLng, 16f)
    }

    val controlPadding = getSystemBarsSizes()

    // derivedStateOf makes this value change only when movement starts or stops, not on every
    // camera frame, so the second MapEffect restarts only at those points.
    val cameraPositionIsMoving by remember(cameraPositionState) {
        derivedStateOf {
            cameraPositionState.isMoving
        }
    }

    // Converts the sheet's top offset, which is stored in pixels, to dp for the layout math below.
    val bottomSheetOffset by remember {
        derivedStateOf { density.run { bottomSheetPaddingFraction.floatValue.toDp() } }
    }

    // Keeps the map's usable area above the sheet. With the sheet at its PartiallyExpanded anchor,
    // 280 dp above the bottom, height minus offset gives 280 dp. When the sheet is fully expanded,
    // only the navigation bar height is reserved.
    val mapBottomPadding by remember(bottomSheetIsFullyExpanded) {
        derivedStateOf {
            if (bottomSheetIsFullyExpanded) {
                controlPadding.navigationBarHeightDp
            } else {
                height - bottomSheetOffset
            }
        }
    }

    // The map style is loaded from the raw resource once and kept for as long as this component
    // stays composed.
    val properties = remember {
        MapProperties(
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.style_json
            )
        )
    }

    // The map fills the box and lies beneath the pin, button and arrow, which are composed after
    // it.
    GoogleMap(
        modifier = with(scope) { Modifier.matchParentSize() },
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            myLocationButtonEnabled = enableUserLocationButton,
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false
        ),
        contentPadding = PaddingValues(
            bottom = mapBottomPadding
        ),
        onMapLoaded = {
            model.onMapLoaded()
        }
    ) {
        // A new focus (the user's position or a picked suggestion) moves the camera there.
        MapEffect(state.mapFocusedLocation) { map ->
            if (state.mapFocusedLocation.type != FocusedLocation.Type.None) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(state.mapFocusedLocation.latLng, 16f))
            }
        }
        // When the camera comes to rest, the pixel at the pin's tip is converted into a LatLng and
        // sent to the model. This also happens on the first run, before any gesture, and again
        // whenever the focus changes.
        MapEffect(cameraPositionIsMoving, state.mapFocusedLocation) { map ->
            if (!cameraPositionIsMoving) {
                model.onCameraIdle(map.projection.fromScreenLocation(markerTranslation))
            }
        }
    }

    val userLocationButtonSize = 44.dp
    val userLocationButtonMargin = 24.dp
    // Keeps the button 24 dp above the sheet's top edge, but never closer than 24 dp to the top of
    // the screen. A sheet top at 520 dp gives 520 - 44 - 24 = 452 dp. At the Expanded anchor of 48
    // dp, 48 - 68 is negative, so the button sits at 24 dp.
    val userLocationButtonY = (bottomSheetOffset - userLocationButtonSize - userLocationButtonMargin)
        .coerceAtLeast(userLocationButtonMargin)
    val userLocationButtonX = width - userLocationButtonSize - 24.dp

    // Shown only when permission is granted. It looks selected while the map is focused on the
    // user's marker. ScreenContent turns off the map's own location button.
    if (state.isLocationPermissionGranted) {
        UserLocationButton(
            onUserLocationBtnClick = { model.onUserLocationClicked() },
            isSelected = state.mapFocusedLocation.type == FocusedLocation.Type.UserMarker,
            modifier = Modifier.offset(userLocationButtonX, userLocationButtonY)
        )
    }

    // The pin is a plain overlay that never moves. The offset lambda applies the same pixel
    // offsets that markerTranslation is built from.
    Icon(
        painter = painterResource(id = R.drawable.ic_pin_location),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier
            .size(48.dp)
            .offset { IntOffset(markerOffsetX, markerOffsetY) }
    )

    // The right-pointing arrow is rotated 180° so it points back. Tapping it reports null to the
    // caller.
    Icon(
        modifier = with(scope) { Modifier.align(Alignment.TopStart) }
            .systemBarsPadding()
            .padding(start = 16.dp)
            .rotate(180f)
            .clickableWithoutRipple {
                onBackIconClick(null)
            }
            .background(LocalTheme.current.colors.white, CircleShape)
            .padding(horizontal = 17.dp, vertical = 12.dp)
            .testTag(TestingTag.BACK_ARROW),
        painter = painterResource(id = R.drawable.ic_arrow_rounded_corners_right),
        contentDescription = null,
        tint = LocalTheme.current.colors.black,
    )
}

/**
 * Stacks the map and the draggable sheet in one box and owns the sheet's drag state. The two
 * remembered holders are how MapComponent learns where the sheet is.
 */
@Composable
private fun ScreenContent(
    model: LocationMapPickerViewModel,
    onBackIconClick: (LocationDetails?) -> Unit,
    state: LocationMapPickerUiState,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val bottomSheetIsFullyExpanded = remember {
            mutableStateOf(false)
        }
        // Holds the sheet's top offset in pixels, not a fraction; MapComponent reads it.
        val bottomSheetPaddingFraction = remember { mutableFloatStateOf(0f) }

        MapComponent(
            scope = this,
            bottomSheetPaddingFraction = bottomSheetPaddingFraction,
            enableUserLocationButton = false,
            model = model,
            state = state,
            onBackIconClick = onBackIconClick,
            bottomSheetIsFullyExpanded = bottomSheetIsFullyExpanded.value
        )

        // The sheet rests low over the map with the address to confirm, and is dragged up to search.
        val density = LocalDensity.current
        val screenHeightPx = constraints.maxHeight.toFloat()
        // With a 2000 px tall box at density 3, PartiallyExpanded sits at 2000 - 840 = 1160 px and
        // Expanded sits 144 px from the top.
        val anchors = DraggableAnchors {
            AddressesMapBottomSheetAnchors.PartiallyExpanded at screenHeightPx - density.run { 280.dp.toPx() }
            AddressesMapBottomSheetAnchors.Expanded at density.run { 48.dp.toPx() }
        }
        // settle(velocity), which the sheet's content calls from its first focus event, needs the
        // anchors, thresholds and specs from the start.
        val anchoredState = remember {
            // The sheet starts at PartiallyExpanded. A drag past half the distance between
            // anchors, or a fling faster than 125 dp/s, moves it to the next anchor.
            AnchoredDraggableState(
                AddressesMapBottomSheetAnchors.PartiallyExpanded,
                anchors,
                positionalThreshold = { distance -> distance / 2 },
                velocityThreshold = { density.run { 125.dp.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = exponentialDecay(),
            )
        }
        // The state is remembered once, so new anchors from a height change reach it only through
        // this effect.
        LaunchedEffect(screenHeightPx) { anchoredState.updateAnchors(anchors) }
        // A NaN offset means the state has no position yet. Falling back to the box height keeps
        // the sheet below the visible area.
        val sheetOffset = anchoredState.offset.takeUnless { it.isNaN() } ?: screenHeightPx
        // Runs after each successful composition, so MapComponent receives the new offset and
        // expanded flag on its next recomposition, one frame behind the sheet.
        SideEffect {
            bottomSheetPaddingFraction.floatValue = sheetOffset
            bottomSheetIsFullyExpanded.value = anchoredState.currentValue == AddressesMapBottomSheetAnchors.Expanded
        }
        // The sheet is as tall as the screen and shifted down by sheetOffset, so the part past the
        // bottom edge is off-screen. The drag modifier comes after the offset, so its touch area
        // follows the moved sheet.
        Box(
            modifier = Modifier
                .offset { IntOffset(0, sheetOffset.roundToInt()) }
                .anchoredDraggable(anchoredState, Orientation.Vertical)
                .fillMaxSize()
                .background(LocalTheme.current.colors.white, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(top = 16.dp)
        ) {
            // Connects the sheet to the model. A picked suggestion is reduced to its placeId,
            // which may be null.
            BottomSheetContent(
                state = state,
                anchoredState = anchoredState,
                onSearchInputChanged = model::onSearchInputChanged,
                onConfirm = model::onConfirmClicked,
                onDiscard = model::onCancelClicked,
                onLocationPicked = { model.onSuggestionClicked(it?.placeId) }
            )
        }
    }
}
