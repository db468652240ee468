/*
 * Lays out the map screen inside a BoxWithConstraints: MapContent fills the box, an optional back
 * arrow sits top start, a popup for an unavailable location sits bottom centre, and one or two
 * custom bottom sheets lie over them. The class only stores the ui state and callbacks, and invoke
 * forwards its arguments to the private content lambda. Remembered states for the default sheet
 * padding, the popup sheet height, layout coordinates and map-content padding are created once and
 * passed to both sheet contents, while the last two also go to the map's ComposeLambda. The
 * popup's own padding is derived from two of these states on every recomposition.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.systembar.getSystemBarsSizes
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.map.MapContent
import com.raldano.client.mobile.ui.oohes.map.OohDetailsBottomSheetContent
import com.raldano.client.mobile.ui.oohes.map.OohListBottomSheetContent
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.custombottomsheet.CustomBottomSheet
import app.insets.ComposeLambda
import app.ui.callbacks.UnitCallbackInvoker

// Hands a composable lambda instance to a parameter of composable function type
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asLambda(): T = this as T

// Content of the OOH map screen: the map, the back button, the unavailable-location popup and the bottom sheets
class OohMapScreenContent(
    val uiState: OohMapUiState,
    val onSearchClick: () -> Unit,
    val onLocationClick: () -> Unit,
    val onFilterClick: () -> Unit,
    val onCountySelected: (String) -> Unit,
    val onCitySelected: (String) -> Unit,
    val onMarkerClick: (String) -> Unit,
    val onBackClick: () -> Unit,
    val onInfoClicked: () -> Unit,
    val onBottomSheetCollapse: (Any?) -> Unit,
    val onBottomSheetExpand: (Any?) -> Unit,
    val onBottomSheetPeek: (String) -> Unit,
    val onNavigate: () -> Unit,
    val onCancelFilter: () -> Unit,
    val onCancel: () -> Unit,
    val onUpdate: (Any?, Any?) -> Unit,
    val onApply: (Any?) -> Unit,
    val onClear: () -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /**
     * The default sheet padding starts at 5 dp start and 40 dp bottom; the popup sheet height and
     * popup visibility are keyed on redirectToOohInfoPopUpModel, so they reset whenever that model
     * changes, including to or from null. maxHeight comes from the box constraints, so it is in
     * pixels. MapContent gets !isUnavailablePopUpVisible as its last argument, which is false
     * exactly while a popup model is present.
     */
    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val density = LocalDensity.current
        val defaultBottomSheetState = remember { mutableStateOf(PaddingValues(start = 5.dp, bottom = 40.dp)) }
        val defaultUnavailableLocationSheetHeightState = remember(uiState.redirectToOohInfoPopUpModel) { mutableStateOf(PaddingValues()) }
        val layoutDirection = LocalLayoutDirection.current
        val maxHeight = constraints.maxHeight
        val coroutineScope = rememberCoroutineScope()
        val statusBarHeight = getSystemBarsSizes().statusBarHeightDp
        val layoutCoordinatesState = remember { mutableStateOf<Any?>(null) }
        val mapContentPaddingState = remember { mutableStateOf<Any?>(null) }
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val isUnavailablePopUpVisible = uiState.redirectToOohInfoPopUpModel != null
        MapContent(
            uiState,
            defaultBottomSheetState.value,
            onSearchClick,
            onLocationClick,
            onFilterClick,
            onCountySelected,
            onCitySelected,
            onMarkerClick,
            remember { ComposeLambda(2, layoutCoordinatesState, mapContentPaddingState) },
            !isUnavailablePopUpVisible
        )
        if (uiState.isBackFloatingButtonVisible) {
            // The drawable points right, and the 180 degree rotation below turns it to point left.
            val painter = painterResource(R.drawable.ic_arrow_rounded_corners_right)
            val tint = LocalTheme.current.colors.black
            // Alignment and system-bar padding keep the arrow clear of the status bar, then the 16
            // dp start padding insets it before the rotation is applied.
            val modifier = Modifier
                .align(Alignment.TopStart)
                .systemBarsPadding()
                .padding(start = 16.dp)
                .rotate(180.0f)
            // The click handler, white circle and 17 by 12 dp inner padding come after the
            // rotation, so the circle surrounds the inset icon; the handler wrapping onBackClick
            // is rebuilt only when onBackClick changes, and clicks are debounced with no ripple.
            Icon(
                painter,
                null,
                modifier
                    .clickableWithDebounceWithoutRipple(remember(onBackClick) { UnitCallbackInvoker(onBackClick, 9) })
                    .background(LocalTheme.current.colors.white, CircleShape)
                    .padding(horizontal = 17.dp, vertical = 12.dp)
                    .testTag(TestingTag.BACK_ARROW),
                tint
            )
        }
        if (isUnavailablePopUpVisible) {
            // Each new popup model restarts this flag as false, which leaves the popup padding
            // empty until the flag becomes true; the onPlaced callback below is given this state.
            val infoElementVisibilityState = remember(uiState.redirectToOohInfoPopUpModel) { mutableStateOf(false) }
            // Not keyed, so it survives model changes, yet it is overwritten on every
            // recomposition just below.
            val infoElementPaddingState = remember { mutableStateOf(PaddingValues()) }
            // While the popup is shown it follows the map padding, minus the part the sheet already covers
            infoElementPaddingState.value = if (infoElementVisibilityState.value) {
                // With the initial 5 dp start and 40 dp bottom and a 15 dp popup sheet height,
                // this gives start 5 dp, end 0 dp and bottom 25 dp; a 60 dp height would give
                // bottom 0 dp rather than a negative value.
                PaddingValues(
                    start = defaultBottomSheetState.value.calculateStartPadding(layoutDirection),
                    end = defaultBottomSheetState.value.calculateEndPadding(layoutDirection),
                    bottom = maxOf(
                        defaultBottomSheetState.value.calculateBottomPadding() - defaultUnavailableLocationSheetHeightState.value.calculateBottomPadding(),
                        0.dp
                    )
                )
            } else {
                // A popup that is not yet marked visible gets no computed padding, only the fixed
                // 8 dp added later.
                PaddingValues()
            }
            val modifier = Modifier.align(Alignment.BottomCenter)
            // onPlaced sits before both paddings, so the coordinates it reports include the padded
            // area.
            val infoElementModifier = modifier
                .onPlaced(remember(infoElementVisibilityState, density, defaultUnavailableLocationSheetHeightState) {
                    // The callback gets the density plus the visibility and sheet-height states,
                    // and is rebuilt only when one of those changes.
                    CompositeLambda(density, infoElementVisibilityState, defaultUnavailableLocationSheetHeightState, 2)
                })
                .padding(infoElementPaddingState.value)
                .padding(bottom = 8.dp)
            val redirectToOohInfoPopUpModel = uiState.redirectToOohInfoPopUpModel
            val title = stringResource(R.string.sendToCysaFen_unavailableTitle)
            // The popup model goes first, the resource strings follow as description and title,
            // and the trailing lambda supplies the button.
            InfoElement(
                redirectToOohInfoPopUpModel,
                infoElementModifier,
                stringResource(R.string.sendToCysaFen_unavailableDescription),
                title
            ) {
                // The button content is built again on each recomposition and called directly with
                // the current composer and zero changed flags, passing onInfoClicked along.
                ComposableButtonContent(onInfoClicked, 1).invoke(currentComposer, 0)
            }
        }
        CustomBottomSheet(
            CustomBottomSheetAnchor.Collapsed,
            rememberComposableLambda(
                -761351008,
                true,
                OohListBottomSheetContent(
                    uiState, density, onBottomSheetCollapse, coroutineScope, onBottomSheetExpand,
                    softwareKeyboardController, onBottomSheetPeek, onNavigate, onCancelFilter, maxHeight,
                    layoutDirection, statusBarHeight, defaultUnavailableLocationSheetHeightState,
                    defaultBottomSheetState, mapContentPaddingState, layoutCoordinatesState
                )
            ).asLambda()
        )
        if (uiState.isOohDetailsBottomSheetVisible) {
            // This details sheet is composed only while the state asks for it and starts
            // PartiallyExpanded, while the list sheet above is always composed and starts
            // Collapsed. Both get the same shared states, but layoutCoordinatesState and
            // mapContentPaddingState are passed in opposite orders. asLambda is an unchecked cast,
            // so a type mismatch would only fail at runtime.
            CustomBottomSheet(
                CustomBottomSheetAnchor.PartiallyExpanded,
                rememberComposableLambda(
                    -760004627,
                    true,
                    OohDetailsBottomSheetContent(
                        uiState, density, coroutineScope, onCancel, maxHeight, layoutDirection,
                        statusBarHeight, defaultUnavailableLocationSheetHeightState, defaultBottomSheetState,
                        layoutCoordinatesState, mapContentPaddingState, onUpdate, onApply, onClear
                    )
                ).asLambda()
            )
        }
    }

    /**
     * Passes the box scope, composer and changed flags unchanged to content, calling it in raw
     * three-argument form.
     */
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
