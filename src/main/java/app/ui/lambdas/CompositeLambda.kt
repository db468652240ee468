/*
 * Bundles many unrelated one-argument callbacks into a single function class: map camera and
 * marker handlers, Orbit state reducers, lazy-list builders, text-field input and drawing, a
 * context menu, timers, a database delete and a permission result handler. A constructor stores up
 * to three captured values in fixed slots, and invoke casts those slots and the argument back to
 * the types that the selector's branch expects, then runs that branch. Reducer branches return a
 * copied state from the IntentContext. Most other branches act through the captured lambdas,
 * MutableState or Ref holders and return Unit. The captured values must be put in the slots their
 * branch reads, and the Ref holders keep their values between calls. Unchecked casts are
 * suppressed file-wide because every generic cast in invoke is unchecked.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.input.internal.fromDecorationToTextLayout
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.logDebug
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.getLocalizedTagValue
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState
import com.raldano.client.mobile.ui.mitero.ComposableSingletons
import com.raldano.client.mobile.ui.addresses.AddressUiState
import com.raldano.client.mobile.ui.addresses.AddressesViewModel
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel
import com.raldano.client.mobile.ui.addresses.details.model.AddressTagButtonModel
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoCountdownTimer
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoUiState
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.countdowntimer.CountdownTimerComponentTimer
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryUiState
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourUiState
import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohUiState
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import com.raldano.client.mobile.ui.utils.extension.toMilliseconds
import com.raldano.client.mobile.ui.voucher.VoucherModel
import ui.handlers.ActionDispatcher
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Single-argument callback shared by several screens; [selector] picks the behaviour and
 * [first], [second] and [third] hold the captured values of that behaviour.
 */
class CompositeLambda private constructor(
    val selector: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Only moves selector to the end. The branch chosen by selector reads first, second and third
     * by position, so callers must pass the values in the order that branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, selector: Int) : this(
        selector,
        first,
        second,
        third,
    )

    /**
     * If the second argument is statically a Function1, Kotlin picks this overload over the
     * all-Any? one because it is more specific. That function is then stored in third, not second.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, selector: Int) : this(
        selector,
        first,
        second,
        third,
    )

    /**
     * If the first argument is statically a Function1, this overload stores it in third, and the
     * next two arguments become first and second.
     */
    constructor(third: Function1<*, *>, first: Any?, second: Any?, selector: Int) : this(
        selector,
        first,
        second,
        third,
    )

    /**
     * The return type depends on the branch: Unit, true, a copied UI state, the deleted row count
     * or an AnnotatedString range. A slot or argument of the wrong type throws ClassCastException
     * at its cast. Any selector outside 0 to 27 falls through to the permission-result branch at
     * the end.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val update = first as (CameraPosition, CameraPositionState) -> Unit
            val positionState = second as CameraPositionState
            val onMapItemClicked = third as (OohMapMarkerModel) -> Unit
            val item = p1 as OohMapMarkerModel
            // update gets the position read from positionState at this moment, together with the
            // state itself, and it runs before the click handler.
            update(
                positionState.position,
                positionState,
            )
            onMapItemClicked(item)
            Unit
        }

        1 -> {
            val update = first as (CameraPosition, CameraPositionState) -> Unit
            val positionState = second as CameraPositionState
            val updateClosestOohMarker = third as () -> Unit
            // The marker is only cast and never read, so every marker click refreshes the camera
            // and the closest marker in the same way.
            p1 as Marker
            update(
                positionState.position,
                positionState,
            )
            updateClosestOohMarker()
            // Marker click handlers treat true as the click being consumed, which suppresses the
            // map's default reaction to the click.
            true
        }

        2 -> {
            val density = first as Density
            val isPaddingSet = second as MutableState<Boolean>
            val paddingBottom = third as MutableState<PaddingValues>
            val coordinates = p1 as LayoutCoordinates

            // isPaddingSet works as a one-shot flag. Only the first layout callback sets the padding,
            // and later size changes are ignored until the flag is cleared elsewhere. Example: a
            // height of 120 px at density 2 gives 60.dp of bottom padding.
            if (!isPaddingSet.value) {
                val height = with(density) {
                    coordinates.size.height.toDp()
                }
                // Only the bottom padding follows the measured height. Start is fixed at 10.dp and
                // top and end stay zero.
                paddingBottom.value = PaddingValues(
                    bottom = height,
                    start = 10.dp,
                    top = 0.dp,
                    end = 0.dp,
                )
                isPaddingSet.value = true
            }
            Unit
        }

        3 -> {
            val filteredList = first as List<OohItemModel>
            val selectedOohItemModel = second as OohItemModel?
            val filteredOohMarkers = third as List<OohMapMarkerModel>
            p1 as IntentContext<OohMapUiState>

            // The list sheet is reset to the filtered items and the markers are replaced. Any
            // focused marker is cleared, so no marker stays highlighted after filtering.
            p1.state.copy(
                oohListBottomSheetContentModel = p1.state.oohListBottomSheetContentModel.copy(
                    oohItemList = filteredList,
                ),
                oohDetailsBottomSheetContentModel = selectedOohItemModel?.let {
                    // The safe call means a selected item can only refresh a details sheet that
                    // already exists. If no item is selected, or no details model is set yet, the
                    // details model becomes null.
                    p1.state.oohDetailsBottomSheetContentModel?.copy(
                        details = it,
                    )
                },
                oohMarkers = filteredOohMarkers,
                focusedMarker = null,
            )
        }

        4 -> {
            val viewModel = first as OohMapViewModel
            val markers = second as List<OohMapMarkerModel>
            val focusedMarker = third as OohMapMarkerModel?
            p1 as IntentContext<OohMapUiState>
            // Restores the unfiltered view. The list comes from the view model's sorted list as it
            // is when this runs, address results are emptied and the search spinner is hidden.
            p1.state.copy(
                oohListBottomSheetContentModel = p1.state.oohListBottomSheetContentModel.copy(
                    oohItemList = viewModel.sortedOohList,
                    addresses = emptyList(),
                    isSearchLoadingVisible = false,
                ),
                oohMarkers = markers,
                focusedMarker = focusedMarker,
            )
        }

        5 -> {
            val tableName = first as String
            val whereClause = second as String?
            val whereArgs = third as Array<Any?>?
            p1 as SupportSQLiteDatabase
            // Returns the number of rows removed. A null whereClause removes every row of the
            // table.
            p1.delete(tableName, whereClause, whereArgs)
        }

        6 -> {
            val uiState = first as AccountVoucherUiState
            val onVoucherClicked = third as (VoucherModel) -> Unit
            val onManageCreditsClicked = second as () -> Unit

            p1 as LazyListScope
            // With saved vouchers the list is a leading fixed item, one row per voucher and a
            // trailing fixed item. With none it is a single fixed empty-state item.
            if (uiState.savedVouchers.isNotEmpty()) {
                p1.item(
                    content = ComposableSingletons.firstLazyItemLambda
                )

                p1.items(uiState.savedVouchers) { voucher ->
                    VoucherItem(
                        model = voucher,
                        onVoucherClicked = onVoucherClicked,
                    )
                }

                p1.item(
                    content = ComposableSingletons.secondLazyItemLambda
                )
            } else {
                p1.item(
                    content = ComposableSingletons.thirdLazyItemLambda
                )
            }
            // Added in both cases, so the bottom container is always the last list entry.
            p1.item {
                BottomContainerContent(
                    uiState = uiState,
                    onManageCreditsClicked = onManageCreditsClicked,
                )
            }
        }

        7 -> {
            val pressedAddressList = first as List<AddressItemModel>
            val addressMutableState = second as Ref.ObjectRef<AddressItemModel?>
            val viewModel = third as AddressesViewModel
            p1 as IntentContext<AddressUiState>
            // Visibility flags follow the navigation intention. For example,
            // REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY gives back navigation, delete and edit true and
            // the default checkbox false. REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER gives delete and
            // checkbox true and the other two false. The selected address is read from the
            // ObjectRef at call time, so later writes to it are seen.
            p1.state.copy(
                savedAddressesContainerModel = p1.state.savedAddressesContainerModel.copy(
                    addresses = pressedAddressList,
                    selectedAddress = addressMutableState.element,
                    isAddNewAddressButtonVisible = true,
                ),
                isNavigateBackAllowed = viewModel.args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY,
                isDeleteAddressButtonVisible = viewModel.args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY
                        || viewModel.args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER,
                isEditButtonsVisible = viewModel.args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY,
                isSetAsDefaultAddressCheckboxVisible = viewModel.args.toAddressNavIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER,
                screenTitle = viewModel.toolbarTitle,
                newAddressButtonContainerModel = null,
                isLoadingNextPage = true,
            )
        }

        8 -> {
            val paymentOptions = first as List<Nothing>
            val paymentMethodsError = second as PaymentMethodsError?
            val bottomContainerModel = third as C2CFormBottomContainerModel
            p1 as IntentContext<OrderPaymentUiState>
            // All three payment fields are replaced outright, so a null error clears any earlier
            // error.
            p1.state.copy(
                paymentOptionModels = paymentOptions,
                paymentMethodsError = paymentMethodsError,
                bottomContainerModel = bottomContainerModel,
            )
        }

        9 -> {
            val calendarMonth = first as Calendar
            val calendarCells = second as ArrayList<Nothing>
            val viewModel = third as PostponeDeliveryViewModel
            p1 as IntentContext<PostponeDeliveryUiState>
            // Calendar.time turns the month into a Date. The maximum number of postpone days is
            // read from the view model at the moment the reducer runs.
            p1.state.copy(
                calendarModel = p1.state.calendarModel.copy(
                    month = calendarMonth.time,
                    cells = calendarCells,
                ),
                maxNumbOfDaysForPostpone = viewModel.maxPostponeDays,
            )
        }

        10 -> {
            val name = first as String
            val address = second as String
            val phone = third as String
            p1 as IntentContext<RedirectToNeighbourUiState>
            // Each nested model is copied rather than rebuilt, so only the input text changes and
            // the other properties of each field (for example validation or error data) are kept.
            p1.state.copy(
                formModel = p1.state.formModel.copy(
                    nameInputFieldModel = p1.state.formModel.nameInputFieldModel.copy(
                        input = name,
                    ),
                    addressInputFieldModel = p1.state.formModel.addressInputFieldModel.copy(
                        input = address,
                    ),
                    phoneInputFieldModel = p1.state.formModel.phoneInputFieldModel.copy(
                        phoneNoModel = p1.state.formModel.phoneInputFieldModel.phoneNoModel.copy(
                            input = phone,
                        )
                    ),
                ),
            )
        }

        11 -> {
            val onValueChange = third as (String) -> Unit
            val textFieldValueState = first as MutableState<TextFieldValue>
            val lastTextValue = second as MutableState<String>
            p1 as TextFieldValue
            // The full value, including selection and composition, is stored on every call, even
            // when the text itself did not change.
            textFieldValueState.value = p1
            // The callback fires only for text changes. For example, moving the cursor inside
            // "abc" leaves the text as "abc", so onValueChange is not called.
            val stringChangedSinceLastInvocation = lastTextValue.value != p1.text
            lastTextValue.value = p1.text
            if (stringChangedSinceLastInvocation) {
                onValueChange(p1.text)
            }
            Unit
        }

        12 -> {
            val state = first as LegacyTextFieldState
            val textFieldValue = second as TextFieldValue
            val offsetMapping = third as OffsetMapping
            p1 as DrawScope
            state.layoutResult?.let {
                // Nothing is drawn until a layout result exists. The text value and offset mapping
                // are the ones captured when this lambda was built.
                TextFieldDelegate.draw(
                    p1.drawContext.canvas,
                    textFieldValue,
                    state.selectionPreviewHighlightRange,
                    state.deletionPreviewHighlightRange,
                    offsetMapping,
                    it.value,
                    state.highlightPaint,
                    state.selectionBackgroundColor,
                )
            }
            Unit
        }

        13 -> {
            val foundFirst = first as Ref.BooleanRef
            val previousDefaultRange = second as AnnotatedString.Range<*>
            val defaultStyle = third as SpanStyle?
            p1 as AnnotatedString.Range<*>
            // Replaces only a SpanStyle range that directly follows a range equal to
            // previousDefaultRange and has the same bounds. For ranges [A 0..5, B 0..5], A is
            // returned unchanged and sets the flag, then B becomes a range of defaultStyle (or an
            // empty SpanStyle) over 0..5.
            if (foundFirst.element &&
                p1.item is SpanStyle &&
                p1.start == previousDefaultRange.start &&
                p1.end == previousDefaultRange.end
            ) {
                val range = AnnotatedString.Range(
                    defaultStyle ?: SpanStyle(),
                    p1.start,
                    p1.end,
                )
                // The flag is recomputed on every element from the original p1, so it only carries
                // over to the next range when the current one equals previousDefaultRange.
                foundFirst.element = previousDefaultRange == p1
                range
            } else {
                foundFirst.element = previousDefaultRange == p1
                p1
            }
        }

        14 -> {
            val mEditProcessor = first as EditProcessor
            val textInputSession = second as Ref.ObjectRef<TextInputSession?>
            val currentOnValueChange = third as (TextFieldValue) -> Unit
            p1 as List<EditCommand>
            // The session is read from the ObjectRef at each call, so commands go through
            // whichever input session is current, including null.
            TextFieldDelegate.onEditCommand(
                p1,
                mEditProcessor,
                currentOnValueChange,
                textInputSession.element,
            )
        }

        15 -> {
            val command = first as KeyCommand
            val keyInput = second as TextFieldKeyInput
            val needRedirect = third as Ref.BooleanRef
            p1 as TextFieldPreparedSelection

            // Read once per key command, so every command below uses the same flags, value
            // callback, selection manager and undo manager.
            val editable = keyInput.e
            val onValueChange = keyInput.k
            val manager = keyInput.b
            val undoManager = keyInput.h

            when (command) {
                KeyCommand.COPY -> manager.copy(false)
                KeyCommand.PASTE -> manager.paste()
                KeyCommand.CUT -> manager.cut()
                KeyCommand.LEFT_CHAR -> p1.collapseLeftOr(ActionDispatcher(21))
                KeyCommand.RIGHT_CHAR -> p1.collapseRightOr(ActionDispatcher(22))
                KeyCommand.LEFT_WORD -> p1.moveCursorLeftByWord()
                KeyCommand.RIGHT_WORD -> p1.moveCursorRightByWord()
                KeyCommand.PREV_PARAGRAPH -> p1.moveCursorPrevByParagraph()
                KeyCommand.NEXT_PARAGRAPH -> p1.moveCursorNextByParagraph()
                KeyCommand.UP -> p1.moveCursorUpByLine()
                KeyCommand.DOWN -> p1.moveCursorDownByLine()
                KeyCommand.PAGE_UP -> p1.moveCursorUpByPage()
                KeyCommand.PAGE_DOWN -> p1.moveCursorDownByPage()
                KeyCommand.LINE_START -> p1.moveCursorToLineStart()
                KeyCommand.LINE_END -> p1.moveCursorToLineEnd()
                KeyCommand.LINE_LEFT -> p1.moveCursorToLineLeftSide()
                KeyCommand.LINE_RIGHT -> p1.moveCursorToLineRightSide()
                KeyCommand.HOME -> p1.moveCursorToHome()
                KeyCommand.END -> p1.moveCursorToEnd()
                KeyCommand.DELETE_PREV_CHAR -> {
                    // deleteIfSelectedOr returns a nullable command list. When it is null, nothing
                    // is passed to keyInput.a. The same pattern repeats for each delete command
                    // below.
                    p1.deleteIfSelectedOr(ActionDispatcher(23))?.let {
                        keyInput.a(it)
                    }
                }

                KeyCommand.DELETE_NEXT_CHAR -> {
                    p1.deleteIfSelectedOr(ActionDispatcher(24))?.let {
                        keyInput.a(it)
                    }
                }

                KeyCommand.DELETE_PREV_WORD -> {
                    p1.deleteIfSelectedOr(ActionDispatcher(25))?.let {
                        keyInput.a(it)
                    }
                }

                KeyCommand.DELETE_NEXT_WORD -> {
                    p1.deleteIfSelectedOr(ActionDispatcher(26))?.let {
                        keyInput.a(it)
                    }
                }

                KeyCommand.DELETE_FROM_LINE_START -> {
                    p1.deleteIfSelectedOr(ActionDispatcher(27))?.let {
                        keyInput.a(it)
                    }
                }

                KeyCommand.DELETE_TO_LINE_END -> {
                    p1.deleteIfSelectedOr(ActionDispatcher(28))?.let {
                        keyInput.a(it)
                    }
                }

                // When editable is true, the result of the IME action is stored in needRedirect
                // for the caller to read after this returns. Otherwise a newline is committed as
                // text.
                KeyCommand.NEW_LINE -> {
                    if (editable) {
                        needRedirect.element =
                            keyInput.a.onImeActionPerformedWithResult(keyInput.l)
                    } else {
                        keyInput.a(
                            listOf(CommitTextCommand("\n", 1))
                        )
                    }
                }

                // When editable is true, the key is marked as not redirected and nothing is
                // inserted. Otherwise a tab character is committed, with the cursor placed after
                // it.
                KeyCommand.TAB -> {
                    if (editable) {
                        needRedirect.element = false
                    } else {
                        keyInput.a(
                            listOf(CommitTextCommand("\t", 1))
                        )
                    }
                }

                KeyCommand.SELECT_ALL -> p1.selectAll()
                // Each SELECT_ variant makes the same move as its plain counterpart, then
                // selectMovement turns that move into a selection change instead of a bare cursor
                // move.
                KeyCommand.SELECT_LEFT_CHAR -> p1.moveCursorLeft().selectMovement()
                KeyCommand.SELECT_RIGHT_CHAR -> p1.moveCursorRight().selectMovement()
                KeyCommand.SELECT_LEFT_WORD -> p1.moveCursorLeftByWord().selectMovement()
                KeyCommand.SELECT_RIGHT_WORD -> p1.moveCursorRightByWord().selectMovement()
                KeyCommand.SELECT_PREV_PARAGRAPH -> p1.moveCursorPrevByParagraph().selectMovement()
                KeyCommand.SELECT_NEXT_PARAGRAPH -> p1.moveCursorNextByParagraph().selectMovement()
                KeyCommand.SELECT_LINE_START -> p1.moveCursorToLineStart().selectMovement()
                KeyCommand.SELECT_LINE_END -> p1.moveCursorToLineEnd().selectMovement()
                KeyCommand.SELECT_LINE_LEFT -> p1.moveCursorToLineLeftSide().selectMovement()
                KeyCommand.SELECT_LINE_RIGHT -> p1.moveCursorToLineRightSide().selectMovement()
                KeyCommand.SELECT_UP -> p1.moveCursorUpByLine().selectMovement()
                KeyCommand.SELECT_DOWN -> p1.moveCursorDownByLine().selectMovement()
                KeyCommand.SELECT_PAGE_UP -> p1.moveCursorUpByPage().selectMovement()
                KeyCommand.SELECT_PAGE_DOWN -> p1.moveCursorDownByPage().selectMovement()
                KeyCommand.SELECT_HOME -> p1.moveCursorToHome().selectMovement()
                KeyCommand.SELECT_END -> p1.moveCursorToEnd().selectMovement()
                KeyCommand.DESELECT -> p1.deselect()
                KeyCommand.UNDO -> {
                    // The current value is snapshotted before undoing, so the state just left can
                    // be restored later by REDO. A null undo manager makes both steps no-ops.
                    undoManager?.makeSnapshot(p1.value)
                    undoManager?.undo()?.let(onValueChange)
                }

                KeyCommand.REDO -> {
                    // Redo takes no snapshot. The restored value reaches onValueChange only if
                    // redo returns one.
                    undoManager?.redo()?.let(onValueChange)
                }

                KeyCommand.CHARACTER_PALETTE -> {
                    showCharacterPalette()
                }

                // Deliberately empty, so CENTER is accepted as a command but changes nothing.
                KeyCommand.CENTER -> {

                }
            }
            Unit
        }

        16 -> {
            val state = first as RedirectToOohUiState
            val onOohClicked = third as (OohRedirectItem) -> Unit
            val onDismiss = second as () -> Unit

            p1 as LazyListScope

            // Pickup points come first and lockers second. Each section, including its title, is
            // emitted only when its list is non-empty.
            if (state.pudos.isNotEmpty()) {
                p1.item {
                    OohSectionTitle(
                        isPudoSection = true,
                        uiState = state,
                    )
                }
                p1.items(state.pudos) { pudo ->
                    RedirectOohItem(
                        model = pudo,
                        onOohClicked = onOohClicked,
                    )
                }
            }

            if (state.lockers.isNotEmpty()) {
                p1.item {
                    OohSectionTitle(
                        isPudoSection = false,
                        uiState = state,
                    )
                }
                p1.items(state.lockers) { locker ->
                    RedirectOohItem(
                        model = locker,
                        onOohClicked = onOohClicked,
                    )
                }
            }

            // Always appended, so the dismiss container closes the list even when both sections
            // are empty.
            p1.item {
                BottomContainerContent(onDismiss)
            }
        }

        17 -> {
            val addressTags = first as AddressTags
            val otherAddressTagValue = second as String
            val viewModel = third as AddressDetailsViewModel
            p1 as IntentContext<AddressDetailsUiState>
            // Only the chosen tag's button model is replaced. The other tags' models are left as
            // they are in the current state.
            when (addressTags) {
                AddressTags.HOME -> {
                    p1.state.copy(
                        homeTagBtnModel = AddressTagButtonModel(
                            isSelected = true,
                            tag = AddressTags.HOME,
                        )
                    )
                }

                AddressTags.OFFICE -> {
                    p1.state.copy(
                        officeTagBtnModel = AddressTagButtonModel(
                            isSelected = true,
                            tag = AddressTags.OFFICE,
                        )
                    )
                }

                AddressTags.OTHER -> {
                    // A blank value, such as "" or "  ", is replaced by the localized name of the
                    // OTHER tag in the view model's current language.
                    val tagValue = otherAddressTagValue.ifBlank {
                        getLocalizedTagValue(
                            addressTags = AddressTags.OTHER,
                            language = viewModel.languageProvider.getLanguage(),
                        )
                    }
                    p1.state.copy(
                        addressTagInputField = BasicInputFieldModel(
                            value = tagValue,
                        ),
                        otherTagBtnModel = AddressTagButtonModel(
                            isSelected = true,
                            tag = AddressTags.OTHER,
                        )
                    )
                }
            }
        }

        18 -> {
            val homeTagModel = first as Ref.ObjectRef<AddressTagButtonModel?>
            val officeTagModel = second as Ref.ObjectRef<AddressTagButtonModel?>
            val otherTagModel = third as Ref.ObjectRef<AddressTagButtonModel?>
            p1 as IntentContext<AddressDetailsUiState>
            // Copies whatever the refs hold when the reducer runs. A null element clears that
            // tag's button model.
            p1.state.copy(
                homeTagBtnModel = homeTagModel.element,
                officeTagBtnModel = officeTagModel.element,
                otherTagBtnModel = otherTagModel.element,
            )
        }

        19 -> {
            val model = first as AddressEmptyStateModel
            val onCurrentLocationButtonClicked = second as () -> Unit
            val onSuggestedAddressItemClicked = third as (AddressItemModel) -> Unit

            p1 as LazyListScope

            // Instructions, the entered address and the current-location button are always shown,
            // in that order. The suggestions header and list follow only when suggestions exist.
            p1.item {
                InstructionsItem()
            }

            p1.item {
                AddressEntry(model.enteredAddress)
            }

            p1.item {
                GetCurrentLocationItem(
                    onCurrentLocationButtonClicked = onCurrentLocationButtonClicked,
                )
            }

            if (model.listOfSuggestedAddress.isNotEmpty()) {
                p1.item {
                    ListOfAddresItem()
                }

                // All suggestions render inside one lazy item. Every row except the last gets a
                // divider: with three suggestions, lastIndex is 2, so rows 0 and 1 have dividers.
                p1.item {
                    model.listOfSuggestedAddress.forEachIndexed { index, item ->
                        AddressItem(
                            model = item,
                            hasDivider = index < model.listOfSuggestedAddress.lastIndex,
                            onAddressItemClicked = {
                                onSuggestedAddressItemClicked(item)
                            },
                        )
                    }
                }
            }
            Unit
        }

        20 -> {
            val items = first as TextContextMenuData
            val context = second as Context?
            val session = third as TextContextMenuSession

            p1 as ContextMenuScope
            // Items, classification entries and separators keep the order they have in the menu
            // data. Components of any other type are skipped.
            items.components.forEach { item ->
                when (item) {
                    is TextContextMenuItem -> {
                        // A leadingIcon value of 0 means no icon, so the slot is passed as null.
                        p1.item(
                            label = { item.label },
                            leadingIcon = if (item.leadingIcon == 0) null else ({ iconColor ->
                                Image(
                                    painter = painterResource(item.leadingIcon),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(iconColor),
                                )
                            }),
                            onClick = {
                                item.onClick(session)
                            }
                        )
                    }

                    is TextContextMenuTextClassificationItem -> {
                        // Classification entries are shown only on Android 9 (API 28) and above,
                        // and only when a context is available. Otherwise they are silently left
                        // out.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            context?.let { context ->
                                val textClassification = item.textClassification
                                when {
                                    // a negative index stands for the classification itself, not one of its actions
                                    item.index < 0 -> {
                                        val drawable = textClassification.icon
                                        p1.item(
                                            label = { textClassification.label.toString() },
                                            leadingIcon = if (drawable != null) ({ _ ->
                                                Image(
                                                    bitmap = drawable.toBitmap().asImageBitmap(),
                                                    contentDescription = null,
                                                )
                                            }) else null,
                                            onClick = {
                                                textClassification.intent?.let { context.startActivity(it) }
                                            }
                                        )
                                    }

                                    else -> {
                                        // The index picks one action of the classification. Index
                                        // 0 always shows its icon, while other actions show it
                                        // only when shouldShowIcon() allows it.
                                        val action = textClassification.actions[item.index]
                                        val isOriginalAction = item.index == 0
                                        p1.item(
                                            label = { action.title.toString() },
                                            leadingIcon = if (isOriginalAction || action.shouldShowIcon()) ({ _ ->
                                                action.icon.loadDrawable(LocalContext.current)?.let {
                                                    Image(
                                                        bitmap = it.toBitmap().asImageBitmap(),
                                                        contentDescription = null,
                                                    )
                                                }
                                            }) else null,
                                            onClick = {
                                                action.actionIntent.send()
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is TextContextMenuSeparator -> {
                        // Separators carry no data, so they map straight to a menu divider.
                        p1.separator()
                    }

                    else -> Unit
                }
            }
        }

        21 -> {
            val onNavigateToLanguageSettings = first as () -> Unit
            val redirectToNotifications = second as () -> Unit
            val onNavigateToConsentPreferences = third as () -> Unit
            p1 as TypeOfMenuItem

            // Only the three navigation entries react to a click. Every other menu type falls to
            // the empty branch.
            when (p1) {
                TypeOfMenuItem.Language -> {
                    onNavigateToLanguageSettings()
                }

                TypeOfMenuItem.Notifications -> {
                    redirectToNotifications()
                }

                TypeOfMenuItem.ConsentPreferences -> {
                    onNavigateToConsentPreferences()
                }

                else -> Unit
            }
        }

        22 -> {
            val state = first as SettingsScreenUiState
            val context = second as Context
            val setNewEnvironment = third as (String) -> Unit
            p1 as String

            // The path is appended with no separator, so a base value ending in "/" gives a single
            // slash, while one without it runs the two parts together.
            setNewEnvironment(p1 + "api/calendar-legal-days-off")

            // The toast only appears when the flag is non-null. The flag is read from the state
            // captured when this lambda was built, not from newer state.
            state.isSetNewEnvironmentDummyCallWorking?.let {
                Toast.makeText(
                    context,
                    if (it) context.resources.getString(R.string.label_debug_only_data_saved)
                    else context.resources.getString(R.string.label_dummy_call_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            Unit
        }

        23 -> {
            val state = first as RegisterPartTwoUiState
            val onEnableSubmitButton = second as (Boolean) -> Unit
            val onUpdateCountdown = third as (Int) -> Unit
            p1 as DisposableEffectScope

            // The timer exists only while the countdown is active and is cancelled when the effect
            // leaves composition or restarts.
            if (state.isCountDownActive) {
                // The Long literal keeps the multiplication in Long arithmetic. For example, 90
                // seconds left gives an end time of 90000 milliseconds.
                val timer = RegisterPartTwoCountdownTimer(
                    endTimeMillis = state.timeLeftSeconds * 1000L,
                    onEnableSubmitButton = onEnableSubmitButton,
                    onUpdateCountDown = onUpdateCountdown,
                )
                timer.start()
                p1.onDispose { timer.cancel() }
            } else {
                // A disposable effect block must end with onDispose, so an empty one is returned
                // even when there is nothing to cancel.
                p1.onDispose { }
            }
        }

        24 -> {
            val timerService = first as ExpiryTimerServiceImpl
            val onExpire = second as () -> Unit
            val timeLeftSeconds = third as MutableIntState
            p1 as DisposableEffectScope

            // Unlike the registration timer, this one always starts. It counts down the service's
            // remaining seconds converted to milliseconds and cancels on dispose.
            val timer = CountdownTimerComponentTimer(
                timerService.remainingSeconds.toMilliseconds(),
                onExpire,
                timeLeftSeconds,
            )
            timer.start()
            p1.onDispose { timer.cancel() }
        }

        25 -> {
            val updatedBillingType = first as BillingType
            val updatedExistingBillingDataModel = second as ExistingBillingDataModel
            val billingData = third as BillingData.Business
            p1 as IntentContext<SolleVexUiState>

            // Billing type and existing data are replaced outright. Only the billingData inside
            // the business model changes, and its other fields are kept.
            p1.state.copy(
                billingType = updatedBillingType,
                existingBillingDataModel = updatedExistingBillingDataModel,
                businessBillingDataModel = p1.state.businessBillingDataModel.copy(
                    billingData = billingData,
                )
            )
        }

        26 -> {
            val requestFocus = first as () -> Unit
            val state = second as TextFieldSelectionState
            val showCursorHandle = third as () -> Unit
            p1 as Offset

            // Focus is requested on every press. The remaining work runs only when both state.d
            // and state.f are true.
            logDebug { "Tap onPress" }
            requestFocus()
            val textLayoutState = state.b
            if (state.d && state.f) {
                if (!state.e) {
                    showCursorHandle()
                    if (state.a.visualText.isNotEmpty()) {
                        state.u.value =
                            true
                    }
                }
                state.updateTextToolbarState(TextToolbarState.None)
                // The tap offset is first clamped into the visible bounds of the input text, then
                // converted from decoration-box coordinates to text-layout coordinates before it
                // is passed to state.g.
                state.g(
                    textLayoutState.fromDecorationToTextLayout(
                        textLayoutState.coercedInVisibleBoundsOfInputText(p1),
                    )
                )
            }
            Unit
        }

        27 -> {
            val startPosition = first as Ref.LongRef
            val selectionState = second as TextFieldSelectionState
            val dragBeginPosition = third as Ref.LongRef
            p1 as Offset

            // Both positions are kept as packed Long offsets in LongRefs so later drag callbacks
            // can read and change them. The drag offset restarts at zero on each drag start.
            startPosition.element = selectionState.cursorRect.bottomCenter.getAdjustedCoordinates().packedValue
            dragBeginPosition.element = Offset.Zero.packedValue
            selectionState.isInTouchMode = true
            // If no layout coordinates are available, the container offset is stored as
            // Offset.Unspecified instead of a window position.
            val containerOffset = selectionState.d()
                ?.let { layoutCoordinates -> layoutCoordinates.positionInWindow() }
                ?: Offset.Unspecified

            selectionState.q.value = containerOffset
            // The packed start position is rebuilt into an Offset, so the drag starts from the
            // cursor rectangle's adjusted bottom centre.
            selectionState.updateHandleDragging(
                Handle.Cursor,
                Offset(startPosition.element),
            )
        }

        else -> {
            val onDownloadInvoiceClick = first as DetailsAwbC2CViewModel
            val setPermissionFilterChecked = second as MutableState<Boolean>
            val onPermissionDenied = third as (AppException.StoragePermissionNotGrantedException) -> Unit
            p1 as Map<String, Boolean>

            // all returns true for an empty map, so a result with no permissions at all counts as
            // granted.
            val isPermissionGranted = p1.values.all { it }
            if (isPermissionGranted) {
                setPermissionFilterChecked.value = true
                // The checked state is set before the download starts, so it already reads true
                // while the view model handles the download.
                onDownloadInvoiceClick.onDownloadInvoiceClick()
            } else {
                onPermissionDenied(AppException.StoragePermissionNotGrantedException)
            }
        }
    }
}
