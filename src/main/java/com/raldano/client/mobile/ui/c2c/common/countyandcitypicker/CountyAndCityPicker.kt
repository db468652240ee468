/*
 * Shows a county-and-city chooser as an optional button plus two modal bottom sheets that open one
 * after the other. CountyAndCityPicker keeps local state for which sheet is visible and for the
 * chosen county name and id. Picking a county closes the county sheet and opens the city sheet,
 * and picking a city reports all four values through onCountyAndCityChanged. In the city sheet,
 * the back icon returns to the county sheet, while the close icon, a swipe or a tap outside calls
 * onReset. Each sheet plays its hide animation before it runs its callback.
 */
package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.fragment.app.Fragment
import app.ui.callbacks2.C2CStepThreeContent
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.provideMainActivity
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionScreen
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn.CountyAndCityBtn
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn.CountyAndCityBtnModel
import kotlinx.coroutines.launch

@Composable
fun CountyAndCityPicker(
    countyAndCityPickerModel: CountyAndCityPickerModel,
    modifier: Modifier = Modifier,
    showButton: Boolean = true,
    type: SheetType? = null,
    onCountyAndCityChanged: (String, Int, String, Int) -> Unit,
    onReset: () -> Unit = {},
    onLoading: (Boolean) -> Unit,
    okButtonTag: TestingTag? = TestingTag.NO_TAG,
    cancelButtonTag: TestingTag? = TestingTag.NO_TAG,
) {
    // remember has no key, so type only decides which sheet is open on the first composition and
    // later changes are ignored; a null type opens neither sheet.
    val showCountyPicker = remember { mutableStateOf(type == SheetType.COUNTY) }
    val showCityPicker = remember { mutableStateOf(type == SheetType.CITY) }
    // These hold the county choice between the two sheets; an empty name and -1 mean no county has
    // been picked yet in this composition.
    val county = remember { mutableStateOf("") }
    val countyId = remember { mutableIntStateOf(-1) }

    // The placeholder appears only when both fields are empty; if either has text, the button
    // shows the two joined by ", " and is flagged as holding a value.
    val noCountyChosen = countyAndCityPickerModel.county.isEmpty() && countyAndCityPickerModel.city.isEmpty()

    val text = if (noCountyChosen) {
        stringResource(R.string.c2c_deliveryDetails_chooseCounty)
    } else {
        "${countyAndCityPickerModel.county}, ${countyAndCityPickerModel.city}"
    }

    if (showButton) {
        // Tapping an enabled button always restarts from the county sheet, even when a county and
        // city are already shown.
        CountyAndCityBtn(
            model = CountyAndCityBtnModel(
                text,
                countyAndCityPickerModel.errorMessage,
                countyAndCityPickerModel.isEnabled,
                !noCountyChosen,
            ),
            onClick = {
                showCountyPicker.value = true
                showCityPicker.value = false
            },
            modifier = modifier,
            // The button's text and error lines carry the caller's two tags.
            textTag = okButtonTag ?: TestingTag.NO_TAG,
            errorTag = cancelButtonTag ?: TestingTag.NO_TAG,
        )
    }

    // County picker
    if (showCountyPicker.value) {
        // content receives the county name and id chosen inside the county sheet.
        CountyPicker(
            content = { selectedCounty, selectedCountyId ->
                county.value = selectedCounty
                countyId.intValue = selectedCountyId

                showCountyPicker.value = false

                if (county.value.isNotEmpty()) {
                    // An empty county name ends the flow with no sheet open and no callback to the
                    // caller.
                    showCityPicker.value = true
                }
            },
            onDismiss = {
                onReset.invoke()
                showCountyPicker.value = false
            },
            onLoading = onLoading,
        )
    }

    // City picker
    if (showCityPicker.value) {
        // onCountyAndCityChanged pairs the county saved earlier with the picked city; it runs
        // once, after the city sheet has hidden.
        CityPicker(
            content = { selectedCity, selectedCityId ->
                onCountyAndCityChanged(
                    county.value,
                    countyId.intValue,
                    selectedCity,
                    selectedCityId,
                )
                showCityPicker.value = false
            },
            onDismiss = {
                showCityPicker.value = false
                showCountyPicker.value = true
            },
            onReset = {
                onReset.invoke()
                showCityPicker.value = false
            },
        )
    }
}

/**
 * Hosts the county selection content from C2CStepThreeContent in a full-height bottom sheet,
 * handing it the sheet's scope and state so it can hide the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CountyPicker(
    content: (String, Int) -> Unit,
    onDismiss: () -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully expanded and go straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Last child fragment of the first fragment shown by the main activity
    val mainActivity = LocalContext.current.provideMainActivity()
    // .first() and .last() throw NoSuchElementException if the activity has no fragments or the
    // first one has no children; the value is null only when no main activity is found.
    val countyFragment: Fragment? = mainActivity?.let {
        it.supportFragmentManager.fragments
            .toList()
            .first()
            .childFragmentManager.fragments
            .last()
    }

    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                // The callback runs in invokeOnCompletion, so the caller removes the sheet only
                // after the hide animation, and it still runs if that coroutine is cancelled.
                sheetState.hide()
            }.invokeOnCompletion {
                onDismiss.invoke()
            }
        },
        modifier = Modifier
            .allowTestingTags()
            .systemBarsPadding(),
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true,
        ),
    ) {
        // The returned composable is called directly with this sheet scope and the current
        // composer.
        C2CStepThreeContent(scope, sheetState, onDismiss, content, onLoading, countyFragment, 0).invoke(this, currentComposer, 0)
    }
}

/**
 * Hosts the city search screen in a bottom sheet and maps each of its three exits to a different
 * callback, each run after the sheet hides.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CityPicker(
    content: (String, Int) -> Unit,
    onDismiss: () -> Unit,
    onReset: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                // A swipe, an outside tap or the back press counts as a reset, not as a step back
                // to the county sheet.
                sheetState.hide()
            }.invokeOnCompletion {
                onReset.invoke()
            }
        },
        modifier = Modifier
            .allowTestingTags()
            .systemBarsPadding(),
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true,
        ),
    ) {
        run {
            CitySelectionScreen(
                showInput = true,
                onItemClick = { cityName, cityId ->
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // The parent hides the city sheet as soon as this runs.
                        content.invoke(cityName, cityId)
                    }
                },
                onBackIconClick = {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // This leads to the parent's back handler, which reopens the county sheet.
                        onDismiss.invoke()
                    }
                },
                onCloseIconClick = {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        onReset.invoke()
                    }
                },
            )
        }
    }
}
