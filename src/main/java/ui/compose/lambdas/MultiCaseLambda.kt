// Cases 0, 1, 3, 10 and 11 run gesture and grid code of the foundation library on its internal members
// (its private ones by reflection: Kotlin can't reach another module's private members).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose.lambdas

import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogContainer
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsRow
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceInputField as SummaryContent
import com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem.DetailsContent
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.indelivery.DetailsContent as InDeliveryCardContent
import com.raldano.client.mobile.ui.home.pickupmethodprompt.Content as ChooseDropOffMethodBody
import com.raldano.client.mobile.ui.home.pickupmethodprompt.ContentWithOptions as DropOffMethodOptions
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionModel
import com.raldano.client.mobile.ui.main.BottomNavigationBar

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel

/**
 * Several lambda bodies sharing one class; [caseIndex] selects which body runs
 * with the captured values and the invocation arguments.
 */
class MultiCaseLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The branch for caseIndex reads the three captured values and the two arguments, casting each
     * to the type that branch expects; a value of another type throws ClassCastException. Cases 0
     * and 1 return a LazyStaggeredGridSlots, and every other case returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any caseIndex outside 0 to 12, negative values included, falls through to the else
        // branch.
        return when (caseIndex) {
            // Case 0 computes column slots for a vertical staggered grid. The horizontal content
            // padding is taken off the maximum width, the cells split what is left into column
            // sizes, and the arrangement turns those sizes into start offsets. Example: maxWidth
            // 1000px, start and end padding 16dp each, density 2: padding rounds to 64px, leaving
            // 936px for the columns.
            0 -> {
                val contentPadding = captured1 as PaddingValues
                val cells = captured2 as StaggeredGridCells
                val horizontalArrangement = captured3 as Arrangement.Horizontal
                val density = first as Density
                val constraints = second as Constraints
                // An unbounded width arrives as Int.MAX_VALUE. Without this check, that value
                // minus the padding would be split into columns; with it, such constraints throw
                // IllegalArgumentException.
                require(constraints.maxWidth != Int.MAX_VALUE) {
                    "LazyVerticalStaggeredGrid's width should be bound by parent."
                }
                // The direction is fixed to Ltr, so start and end padding resolve as left and
                // right, and the arrangement places columns from the left.
                val direction = LayoutDirection.Ltr
                val startPadding = contentPadding.calculateStartPadding(direction)
                // Both paddings are added in Dp and rounded once, so the two sides cannot each
                // round up separately.
                val horizontalPadding = contentPadding.calculateEndPadding(direction) + startPadding
                val availableWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                // calculateCrossAxisCellSizes is declared on Density inside StaggeredGridCells, so
                // with(cells) brings it into scope and density is its receiver. The spacing is
                // rounded to whole pixels before the split.
                val sizes = with(cells) {
                    density.calculateCrossAxisCellSizes(
                        availableWidth,
                        with(density) { horizontalArrangement.spacing.roundToPx() },
                    )
                }
                // The array has one slot per size, and arrange fills each slot in place with that
                // column's offset.
                val positions = IntArray(sizes.size)
                with(horizontalArrangement) { density.arrange(availableWidth, sizes, direction, positions) }
                // Position and size for one column share the same index in the two arrays.
                LazyStaggeredGridSlots(positions, sizes)
            }

            // Case 1 does the same for a horizontal staggered grid. It works on rows, using the
            // maximum height and the top and bottom padding. The vertical arrangement's arrange
            // takes no layout direction.
            1 -> {
                val contentPadding = captured1 as PaddingValues
                val cells = captured2 as StaggeredGridCells
                val verticalArrangement = captured3 as Arrangement.Vertical
                val density = first as Density
                val constraints = second as Constraints
                // An unbounded height is rejected here for the same reason as the width in case 0.
                require(constraints.maxHeight != Int.MAX_VALUE) {
                    "LazyHorizontalStaggeredGrid's height should be bound by parent."
                }
                val topPadding = contentPadding.calculateTopPadding()
                val verticalPadding = contentPadding.calculateBottomPadding() + topPadding
                val availableHeight = constraints.maxHeight - with(density) { verticalPadding.roundToPx() }
                val sizes = with(cells) {
                    density.calculateCrossAxisCellSizes(
                        availableHeight,
                        with(density) { verticalArrangement.spacing.roundToPx() },
                    )
                }
                val positions = IntArray(sizes.size)
                with(verticalArrangement) { density.arrange(availableHeight, sizes, positions) }
                LazyStaggeredGridSlots(positions, sizes)
            }

            // Case 2 and the other composable cases take the composer as the first argument and
            // the change flags as the second, through invokeComposable.
            2 -> {
                val alertDialogModel = captured1 as AlertDialogModel
                val idleIcon = captured2 as Int?
                val onDialogAction = captured3 as () -> Unit
                invokeComposable(first, second) {
                    AlertDialogContainer(alertDialogModel, idleIcon, onDialogAction)
                }
            }

            // Case 3 moves the cursor handle while it is dragged. Each delta is added to the
            // running total, and the handle is placed at the drag's start plus that total.
            // Example: start (100,40), total (10,0), delta (5,2): the total becomes (15,2) and the
            // handle goes to (115,42).
            3 -> {
                val dragTotal = captured1 as Ref.LongRef
                val state = captured2 as TextFieldSelectionState
                val dragBeginPosition = captured3 as Ref.LongRef
                val change = first as PointerInputChange
                val dragAmount = second as Offset
                // Offsets are kept in their packed Long form inside the refs.
                val total = Offset(dragTotal.element) + dragAmount
                // The new total is written back to the shared ref, so the next call adds its delta
                // to it and does not restart from zero.
                dragTotal.element = total.packedValue
                // The state is updated before handleDragPosition is read on the next line, so
                // placing the cursor uses this event's position.
                state.updateHandleDragging(Handle.Cursor, Offset(dragBeginPosition.element) + total)
                // The member name carries a suffix because its parameter is the inline class
                // Offset, so the position is passed as its packed Long. Only a true result
                // consumes the change and gives feedback.
                if (privateMember(state, "placeCursorAtNearestOffset-k-4lQ0M", state.handleDragPosition.packedValue) as Boolean) {
                    // Consuming the change marks the drag as handled for any other pointer input
                    // handler that checks it.
                    change.consume()
                    // The field may hold null, and then no haptic feedback is given.
                    val hapticFeedback: HapticFeedback? = privateMember(state, "hapticFeedBack") as HapticFeedback?
                    hapticFeedback?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
                // Unit is returned as the value, since invoke must return something.
                Unit
            }

            // Case 4 shows two detail rows, phone number and email. The caller's modifier comes
            // after fillMaxWidth, and on the second row after the top padding, so it applies
            // inside those.
            4 -> {
                val modifier = captured1 as Modifier
                val phoneNumber = captured2 as String
                val email = captured3 as String
                invokeComposable(first, second) {
                    ExtraServiceDetailsRow(
                        Modifier.fillMaxWidth().then(modifier),
                        stringResource(R.string.c2c_deliveryDetails_phoneNumber),
                        phoneNumber,
                    )
                    // The 12dp top padding puts space between the email row and the phone row
                    // above it.
                    ExtraServiceDetailsRow(
                        Modifier.fillMaxWidth().padding(top = 12.dp).then(modifier),
                        stringResource(R.string.c2c_deliveryDetails_email),
                        email,
                    )
                }
            }

            // Case 5 casts the item's details to ReceivedParcels; details of any other subtype
            // throw ClassCastException here.
            5 -> {
                val item = captured1 as HistoryCardModel<*>
                val onContactCourier = captured2 as (Any?) -> Unit
                val onChatWithCourier = captured3 as () -> Unit
                invokeComposable(first, second) {
                    DetailsContent(
                        Modifier,
                        item.details as HistoryCardModel.Details.ReceivedParcels,
                        onContactCourier,
                        onChatWithCourier,
                    )
                }
            }

            // Case 6 passes the edit model's amount field, its cost and its loading flag, followed
            // by the two callbacks, in that positional order.
            6 -> {
                val insuranceServiceEditModel = captured1 as ParcelInsuranceEditModel
                val onAmountChange = captured2 as (Any?) -> Unit
                val onSaveChange = captured3 as (Any?) -> Unit
                invokeComposable(first, second) {
                    SummaryContent(
                        insuranceServiceEditModel.insuredAmountInputFieldModel,
                        insuranceServiceEditModel.insuranceServiceCost,
                        insuranceServiceEditModel.insuranceServiceCostLoading,
                        onAmountChange,
                        onSaveChange,
                    )
                }
            }

            // Case 7 shows the in-delivery card body. Its details must be InDelivery, and they are
            // cast both for the body and for the divider check.
            7 -> {
                val card = captured1 as AwbCardModel<*>
                val onOpenTrackingResult = captured2 as (Any?) -> Unit
                val onReceiverDetailsClick = captured3 as (Any?) -> Unit
                invokeComposable(first, second) {
                    InDeliveryCardContent(
                        card.awbId,
                        card.details as AwbCardModel.Details.InDelivery,
                        onOpenTrackingResult,
                        onReceiverDetailsClick,
                    )
                    // The divider needs the payment container to be visible and also either a
                    // status date or delivery options. Example: container visible, statusDate
                    // null, hasDeliveryOptions false: no divider.
                    if (card.isPaymentContainerVisible && (card.statusDate != null
                                || (card.details as AwbCardModel.Details.InDelivery).hasDeliveryOptions)
                    ) {
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 12.dp),
                            color = LocalTheme.current.colors.grey7,
                        )
                    }
                }
            }

            // Case 8 picks one of two drop-off layouts from the availability flags in the
            // selection model.
            8 -> {
                val selectionModel = captured1 as DropOffMethodSelectionModel
                val onDropOffLocationChanged = captured2 as (Any?) -> Unit
                val onDismiss = captured3 as () -> Unit
                invokeComposable(first, second) {
                    // With international available, both callbacks go straight to the options
                    // layout. Otherwise the choice is kept in local state until Continue is
                    // pressed.
                    if (selectionModel.isC2CInternationalAvailable) {
                        DropOffMethodOptions(
                            Modifier,
                            selectionModel.isLockerDropOffAvailable,
                            selectionModel.isHomeDropOffAvailable,
                            onDropOffLocationChanged,
                            onDismiss,
                        )
                    } else {
                        // The initial choice prefers Cysafen over Home and is null when neither is
                        // allowed. Because remember has no keys, later changes to selectionModel
                        // do not reset a selection already made.
                        val dropOffLocation = remember {
                            // The choice is held in a mutable state, so changing it recomposes the
                            // body with the new selectedLocation.
                            mutableStateOf(
                                if (selectionModel.isLockerDropOffAvailable) DropOffLocationType.Cysafen
                                else if (selectionModel.isHomeDropOffAvailable) DropOffLocationType.Home
                                else null
                            )
                        }
                        val allowLockerDropOff = selectionModel.isLockerDropOffAvailable
                        val allowHomeDropOff = selectionModel.isHomeDropOffAvailable
                        val selectedLocation = dropOffLocation.value
                        // remember has no keys here, so the same setter instance is kept for the
                        // life of this composition.
                        val onLocationSelected = remember { { type: DropOffLocationType -> dropOffLocation.value = type } }
                        // The callback is the key, so a new onDropOffLocationChanged gives a new
                        // onContinue. With no selection, null, pressing Continue does nothing.
                        val onContinue = remember(onDropOffLocationChanged) {
                            { dropOffLocation.value?.let { onDropOffLocationChanged(it) }; Unit }
                        }
                        ChooseDropOffMethodBody(
                            Modifier,
                            allowLockerDropOff,
                            allowHomeDropOff,
                            selectedLocation,
                            onLocationSelected,
                            onContinue,
                        )
                    }
                }
            }

            // Case 9 reads hiddenBottomBar.value inside the composable, so a change in the state
            // shows or removes the bar when that content recomposes.
            9 -> {
                val bottomNavigationTabs = captured1 as List<Nothing>
                val onBottomBarClicked = captured2 as (Any?) -> Unit
                val hiddenBottomBar = captured3 as State<Boolean>
                invokeComposable(first, second) {
                    if (!hiddenBottomBar.value) {
                        BottomNavigationBar(Modifier, bottomNavigationTabs, onBottomBarClicked)
                    }
                }
            }

            // Case 10 handles one drag event. It can shift the stored node offset by how far the
            // node has moved on screen, feeds the change to the velocity tracker with that offset,
            // and then sends the drag delta on the node's channel.
            10 -> {
                val node = captured1 as DragGestureNode
                val previousPositionOnScreen = captured2 as Ref.LongRef
                val velocityTracker = captured3 as VelocityTracker
                val change = first as PointerInputChange
                val dragAmount = second as Offset
                // With the flag off, the stored node offset is used as it is and the screen
                // position is never read.
                if (ComposeFoundationFlags.isAdjustPointerInputChangeOffsetForVelocityTrackerEnabled) {
                    val positionOnScreen = node.requireLayoutCoordinates().positionOnScreen()
                    // The positions are kept as packed Longs and unpacked into Offset values to
                    // compare them.
                    if (positionOnScreen != Offset(previousPositionOnScreen.element)) {
                        // The node moved on screen since the last event: shift the tracked offset with it.
                        val positionDelta = positionOnScreen - Offset(previousPositionOnScreen.element)
                        // Example: the node moved from (0,100) to (0,80), so the delta is (0,-20),
                        // and a stored offset of (0,0) becomes (0,-20).
                        nodeOffset.setLong(node, (Offset(nodeOffset.getLong(node)) + positionDelta).packedValue)
                    }
                    // The current position is saved even when it has not changed, so the next
                    // event compares against it.
                    previousPositionOnScreen.element = positionOnScreen.packedValue
                }
                // The offset is read again after any update, so the tracker gets this event's
                // change together with the node's accumulated movement.
                velocityTracker.addPointerInputChange(change, Offset(nodeOffset.getLong(node)))
                // If the channel is null nothing is sent. trySend never suspends, and when it
                // fails, for example because the channel is full or closed, the delta is dropped.
                val channel: SendChannel<DragEvent>? = privateMember(node, "channel") as SendChannel<DragEvent>?
                channel?.trySend(DragEvent.DragDelta(dragAmount))
                Unit
            }

            // Case 11 scrolls by the change in an animated value since the last call. It then
            // moves previousValue on by the amount actually consumed, not to currentValue, so what
            // was not consumed is offered again. Example: previous 0, current 30, consumed 20:
            // previous becomes 20, and a next value of 50 scrolls by 30.
            11 -> {
                val previousValue = captured1 as Ref.FloatRef
                val scrollingLogic = captured2 as ScrollingLogic
                val nestedScrollScope = captured3 as NestedScrollScope
                val currentValue = first as Float
                // reverseIfNeeded runs before the scroll and again on its result, so consumed uses
                // the same sign as currentValue.
                val consumed = with(scrollingLogic) {
                    nestedScrollScope.scrollBy(
                        (currentValue - previousValue.element).reverseIfNeeded().toOffset(),
                        NestedScrollSource.UserInput,
                    ).toFloat().reverseIfNeeded()
                }
                previousValue.element += consumed
                Unit
            }

            // Case 12 shows the text with the captured style and test tag, and shows nothing when
            // the text is null.
            12 -> {
                val text = captured1 as String?
                val testingTag = captured2 as TestingTag
                val style = captured3 as TextStyle
                invokeComposable(first, second) {
                    if (text != null) {
                        Text(
                            text = text,
                            modifier = Modifier.testTag(testingTag),
                            style = style,
                        )
                    }
                }
            }

            else -> {
                // The default case shows the text in the theme's medium style, and nothing when
                // the text is null.
                val text = captured1 as String?
                val testingTag = captured2 as TestingTag
                val description = captured3 as String?
                invokeComposable(first, second) {
                    if (text != null) {
                        // The theme is read only when there is text to show.
                        val medium13spBlack = LocalTheme.current.textStyles.medium13spBlack
                        // The 8dp bottom padding is added only when a description is present;
                        // otherwise the padding is 0dp.
                        Text(
                            text = text,
                            modifier = Modifier.testTag(testingTag)
                                .padding(bottom = (if (description != null) 8 else 0).dp),
                            style = medium13spBlack,
                        )
                    }
                }
            }
        }
    }

    // A private field's value, or a private method's result, of the library class that declares it.
    private fun privateMember(owner: Any, name: String, vararg args: Any): Any? {
        // The search starts at the owner's runtime class and goes up through its superclasses
        // until one declares the name. It throws IllegalStateException if none does.
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            // At each class, fields are checked before methods, so a field and a method sharing
            // the name resolve to the field.
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(owner) }
            // Methods are matched by name alone, the first one found is called, and args are
            // passed through unchecked.
            type.declaredMethods.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.invoke(owner, *args) }
            type = type.superclass
        }
        error("No member $name")
    }

    /**
     * The getter looks up the field again on every access. The field holds an Offset as a packed
     * Long, so it is read and written with getLong and setLong.
     */
    private val nodeOffset get() = DragGestureNode::class.java.getDeclaredField("nodeOffset").apply { isAccessible = true }

    // Runs composable content with the composer and change flags this lambda was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

}
