/*
 * Builds a location-search screen with a search field, a "choose from map" row, and a result area
 * that shows a loading indicator, address results, item results or an empty state. The entry
 * composable connects the view model to the UI: it reads the model's state, sends each side effect
 * to a caller callback, and passes user actions back to the model as lambdas. The content
 * composable holds no data of its own; it only renders the state it is given and calls the
 * lambdas. Location search is turned on only when a location permission is granted and a location
 * provider is enabled. That check runs when the screen is composed and again when the
 * location-settings broadcast fires.
 */
package com.raldano.client.mobile.ui.oohes.dradavo

import android.Manifest
import android.location.LocationManager
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.isLocationProviderEnabled
import com.raldano.client.mobile.tools.isPermissionGranted
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.generalbroadcastreceiver.GeneralBroadcastReceiver
import com.raldano.client.mobile.ui.oohes.AddressesListComponent
import com.raldano.client.mobile.ui.oohes.ContentLoadingIndicator
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.OohListComponent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult

@Composable
fun DradaVoScreen(
    model: DradaVoScreenViewModel = hiltViewModel(),
    onError: (data: AppException) -> Unit,
    onLoading: (isVisible: Boolean) -> Unit,
    onNavigate: (data: DradaVoScreenSideEffects.Navigation) -> Unit,
    onLogAnalyticsEvent: (analyticsEvent: AnalyticsEvent) -> Unit,
    onCysafenRecipientSelected: (cysafenSelectionResult: CysafenSelectionResult?) -> Unit,
) {
    // Reading state.value in the ScreenContent call below makes the screen recompose each time the
    // model emits a new state.
    val state = model.collectAsState()
    // Each listed side-effect type goes to its own callback. Navigation is passed on whole, while
    // the other types are unpacked into their payload first.
    model.collectSideEffect {
        when (it) {
            is DradaVoScreenSideEffects.OnError -> onError(it.data)
            is DradaVoScreenSideEffects.OnLoading -> onLoading(it.isVisible)
            is DradaVoScreenSideEffects.Navigation -> onNavigate(it)
            is DradaVoScreenSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(it.analyticsEvent)
            is DradaVoScreenSideEffects.OnCysafenRecipientSelected -> onCysafenRecipientSelected(
                it.cysafenSelectionResult
            )
        }
    }
    val context = LocalContext.current
    // Either coarse or fine permission counts as having location. The value is remembered, so it
    // is computed once when the screen enters composition and is not re-checked on later
    // recompositions.
    val hasLocationPermission = remember {
        mutableStateOf(
            context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }
    // This runs on every recomposition, but it combines the remembered permission flag with a
    // fresh provider check. For example, if permission was granted at start and the user later
    // turns location off, the next recomposition passes false.
    model.setUserLocationSearchEnabled(hasLocationPermission.value && context.isLocationProviderEnabled())
    ScreenContent(
        state = state.value,
        onBack = { model.onBackClicked() },
        onChooseFromMap = { model.onChooseFromMapClicked() },
        onSearchInputChanged = { model.onSearchInputChanged(it) },
        onSearchCleared = { model.onSearchCleared() },
        onCysafenSelected = { model.onCysafenSelected(it) },
        onAddressSelected = { model.onAddressSelected(it) }
    )
    // The receiver's two lambda arguments are ignored. The handler re-reads both permissions live
    // instead of using the remembered flag, so a permission change is picked up here even though
    // hasLocationPermission stays at its first value.
    GeneralBroadcastReceiver(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The list of strings given to the receiver depends on the device SDK level. On R and
            // newer, a second entry is added alongside MODE_CHANGED_ACTION.
            listOf(
                LocationManager.MODE_CHANGED_ACTION,
                LocationManager.EXTRA_LOCATION_ENABLED
            )
        } else {
            listOf(LocationManager.MODE_CHANGED_ACTION)
        }
    ) { _, _ ->
        // Re-evaluate location search availability when the location settings change
        model.setUserLocationSearchEnabled(
            (context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) &&
                    context.isLocationProviderEnabled()
        )
    }
}

/**
 * Shown when the search is not loading and has no results of either kind. It has no parameters and
 * draws the same hint text and picture every time.
 */
@Composable
fun EmptyStateContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.cysafenDetails_search),
            style = LocalTheme.current.textStyles.normal12spGrey5,
            textAlign = TextAlign.Center
        )
        // A null contentDescription marks the picture as decorative. It is drawn at 35% opacity so
        // it stays in the background behind the hint text.
        Image(
            painter = painterResource(R.drawable.ic_empty_state_cysafen_map),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 15.5.dp, top = 17.dp, end = 15.5.dp)
                .alpha(0.35F)
        )
    }
}

/**
 * This composable holds no screen data of its own. Everything it shows comes from state, and every
 * user action goes out through a lambda, so the caller decides what each action does.
 */
@Composable
fun ScreenContent(
    state: DradaVoScreenUiState,
    onBack: () -> Unit,
    onChooseFromMap: () -> Unit,
    onSearchInputChanged: (String) -> Unit,
    onSearchCleared: () -> Unit,
    onCysafenSelected: (OohItemWithDistance) -> Unit,
    onAddressSelected: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once when the screen enters composition, so the search field is
    // focused on opening but not re-focused after later recompositions. It runs after the first
    // composition, when the focusRequester modifier on the text field is already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalTheme.current.colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. The first padding is an outer 16dp margin outside the
        // rounded grey pill, and the last padding adds 6dp of vertical space inside it.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .background(LocalTheme.current.colors.grey33, RoundedCornerShape(24.dp))
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back_grey),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickableWithoutRipple { onBack() },
                tint = LocalTheme.current.colors.grey5
            )
            // The field is controlled by the model. Each keystroke goes to onSearchInputChanged,
            // and the text only changes on screen once the new searchInput comes back in state.
            // weight(1F) makes the field take the leftover width, which pushes the clear icon to
            // the end of the row.
            BasicTextField(
                value = state.searchInput,
                onValueChange = { onSearchInputChanged(it) },
                modifier = Modifier
                    .weight(1F)
                    .padding(horizontal = 12.dp)
                    .align(Alignment.CenterVertically)
                    .focusRequester(focusRequester)
                    .testTag(TestingTag.SEARCH_OOH_INPUT_BOX),
                enabled = true,
                textStyle = LocalTheme.current.textStyles.medium14spBlack
            )
            // The clear icon appears only when the input has at least one non-whitespace
            // character, so an input of only spaces hides it.
            if (state.searchInput.isNotBlank()) {
                // The click handler comes before the size and padding modifiers, so the tap area
                // also covers the 10dp end padding. Inside the 20dp grey circle, 6dp of padding on
                // each side leaves 20 - 2*6 = 8dp for the glyph.
                Icon(
                    painter = painterResource(id = R.drawable.ic_grey_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableWithoutRipple { onSearchCleared() }
                        .padding(end = 10.dp)
                        .size(20.dp)
                        .background(LocalTheme.current.colors.grey5, CircleShape)
                        .padding(6.dp),
                    tint = LocalTheme.current.colors.white
                )
            }
        }
        // The whole full-width row is clickable, not just the text or the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 8.dp, end = 32.dp)
                .clickableWithoutRipple { onChooseFromMap() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_map_select),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 10.dp)
            )
            // This spacer puts an 8dp gap between the map icon and its label.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.addressDetails_chooseFromMap),
                modifier = Modifier.padding(vertical = 10.dp),
                style = LocalTheme.current.textStyles.medium14spBlack
            )
        }
        // The divider sits 12dp below the map row and separates the fixed header from the result
        // area.
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = LocalTheme.current.colors.grey7
        )
        // The branch order sets priority: loading hides everything, and address results win over
        // cysafen results when both lists are non-empty. The empty state shows only when nothing
        // is loading and both lists are empty.
        when {
            state.isSearchLoadingVisible -> {
                ContentLoadingIndicator()
            }
            state.addresses.isNotEmpty() -> {
                AddressesListComponent(
                    state.addresses,
                    { addressId ->
                        keyboardController?.hide()
                        // The keyboard is hidden and focus cleared before the address is handed
                        // on, so the keyboard does not stay open over what comes next. Choosing an
                        // cysafen skips this step.
                        focusManager.clearFocus()
                        onAddressSelected(addressId)
                    },
                    0.dp
                )
            }
            state.easyboxesList.isNotEmpty() -> {
                // A tap passes the chosen OohItemWithDistance straight to onCysafenSelected
                // without touching the keyboard or focus.
                OohListComponent(
                    state.easyboxesList,
                    { onCysafenSelected(it) },
                    0.dp
                )
            }
            else -> {
                EmptyStateContent()
            }
        }
    }
}
