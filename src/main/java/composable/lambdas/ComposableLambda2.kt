/*
 * Wraps a numbered set of Compose snippets and value readers behind one two-argument function
 * object, with the branch chosen by the constructor index. invoke checks the index first. A few
 * indices read a value from the second argument and return it, index 5 returns Unit, and every
 * other index treats the arguments as a Composer and an Int and runs the content lambda, which
 * renders Content. Content switches on the same index to show a bottom sheet, drag handle, info
 * banner, navigation bar, empty state, cards screen or button, all built from preview data and
 * no-op callbacks. Because the index is fixed per instance, each object always takes the same
 * branch.
 */
package composable.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.CustomDragHandle
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayoutPreviewData
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.location.`ComposableSingletons$LocationMapPickerScreenKt`
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheet
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import com.raldano.client.mobile.ui.main.`ComposableSingletons$MainTabsScreenKt`
import com.raldano.client.mobile.ui.main.MainBottomNavigationContent
import com.raldano.client.mobile.ui.main.MainTabsScreenUiState
import com.raldano.client.mobile.ui.mycards.MyCardsPreviewData
import com.raldano.client.mobile.ui.mycards.MyCardsScreenContent
import app.helpers.CommonHelpers

/**
 * The index is the only state and is never changed after construction.
 */
class ComposableLambda2(private val index: Int): Function2<Any?, Any?, Any?> {
    // UI content for the composable indices; called through its compiled (Composer, Int) form
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Only the else branch uses p1. For example, index 7 with a ScrollState scrolled to 120
        // pixels returns 120. A p2 of the wrong type throws ClassCastException.
        return when (index) {
            // (String, Bundle) callback that ignores both arguments
            5 -> Unit
            7 -> (p2 as ScrollState).value
            // Indices 12 to 14 behave identically: each returns the current anchor of the state,
            // typed only as Any? because of the star projection.
            12 -> (p2 as AnchoredDraggableState<*>).currentValue
            13 -> (p2 as AnchoredDraggableState<*>).currentValue
            14 -> (p2 as AnchoredDraggableState<*>).currentValue
            else -> {
                // p1 must be a Composer and p2 an Int, or these casts throw. The trailing Unit
                // makes this branch return Unit, the same as index 5.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
        }
    }

    @Composable
    private fun Content() {
        // Indices 5, 7, 12, 13 and 14 never reach here through invoke. Any index without its own
        // branch falls to else and shows CustomDragHandle, so an unknown index renders the same as
        // 3 and 9.
        when (index) {
            // Indices 0 and 1 both open the sheet partially expanded and differ only in the
            // content lambda passed. Index 2 opens it expanded.
            0 -> AddressesMapBottomSheet(
                AddressesMapBottomSheetAnchors.PartiallyExpanded,
                `ComposableSingletons$LocationMapPickerScreenKt`.lambda4
            )
            1 -> AddressesMapBottomSheet(
                AddressesMapBottomSheetAnchors.PartiallyExpanded,
                `ComposableSingletons$LocationMapPickerScreenKt`.lambda3
            )
            2 -> AddressesMapBottomSheet(
                AddressesMapBottomSheetAnchors.Expanded,
                `ComposableSingletons$LocationMapPickerScreenKt`.lambda2
            )
            3 -> CustomDragHandle()
            4 -> {
                // The padding is applied only at the start, top and end, so the bottom edge has no
                // spacing.
                val modifier4 = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                // The default model is copied with the NEUTRAL type and true as its second
                // argument. The message is a fixed literal and does not come from string
                // resources.
                InfoElement(
                    InfoElementModel.default().copy(
                        InfoElementType.NEUTRAL,
                        true
                    ),
                    modifier4,
                    "Livrare incepand cu urmatoarea zi lucratoare."
                )
            }
            // Uses the tabs from the default UI state, and both click callbacks do nothing.
            6 -> MainBottomNavigationContent(
                MainTabsScreenUiState.default().tabs,
                { },
                { },
                `ComposableSingletons$MainTabsScreenKt`.lambda1
            )
            8 -> EmptyStateLayout(
                uiData = EmptyStateLayoutPreviewData.data
            )
            9 -> CustomDragHandle()
            10 -> {
                // Reads the theme once and passes it to backgroundGrey20, which builds the
                // full-size background modifier for the column.
                val theme = LocalTheme.current
                Column(
                    modifier = CommonHelpers.backgroundGrey20(
                        theme,
                        Modifier.fillMaxSize()
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MyCardsScreenContent(
                        uiData = MyCardsPreviewData.data,
                        onToggleAddCardBottomSheet = { },
                        onTogglePopulateWalletBottomSheet = { },
                        onCardSelected = { },
                        onTogglePapCardStatusBottomSheet = { },
                        onToggleRemoveCardDialog = { }
                    )
                }
            }
            // Same layout as index 10 but with the empty preview data, so the two branches show
            // the populated and the empty cards screen.
            11 -> {
                val theme = LocalTheme.current
                Column(
                    modifier = CommonHelpers.backgroundGrey20(
                        theme,
                        Modifier.fillMaxSize()
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MyCardsScreenContent(
                        uiData = MyCardsPreviewData.emptyData,
                        onToggleAddCardBottomSheet = { },
                        onTogglePopulateWalletBottomSheet = { },
                        onCardSelected = { },
                        onTogglePapCardStatusBottomSheet = { },
                        onToggleRemoveCardDialog = { }
                    )
                }
            }
            15 -> {
                val modifier = Modifier.padding(top = 8.dp)
                // LocalTheme.current is read separately for the text style and both stroke
                // brushes. Both strokes use the same black colour, and clicking does nothing.
                BasicTextButton(
                    text = stringResource(id = R.string.general_understood),
                    onClick = { },
                    modifier = modifier,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    cornerRadius = 4.dp,
                    textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                    startStrokeBrush = LocalTheme.current.colors.black,
                    endStrokeBrush = LocalTheme.current.colors.black
                )
            }
            else -> CustomDragHandle()
        }
    }
}
