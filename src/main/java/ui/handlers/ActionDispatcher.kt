/*
 * Packs many one-argument callbacks into a single class, choosing the behaviour by the switchId
 * given at construction and dispatching on it at each invoke. Some branches are state reducers:
 * they read the current state from an Orbit IntentContext and return a copy of a redirect screen
 * state with one flag changed. Others act on Compose text fields, setting a semantics content
 * type, moving the cursor or turning a prepared selection into a DeleteSurroundingTextCommand,
 * while the rest only check the argument's type and return Unit. Every branch casts its argument,
 * so a value of another type throws ClassCastException.
 */
package ui.handlers

import android.content.Context
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`
import androidx.compose.foundation.text.b_2
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressUiState
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourUiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * switchId is fixed per instance; values 0 through 28 select their own branch and any other value
 * falls to the last one.
 */
class ActionDispatcher(@JvmField val switchId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        return when (switchId) {

            0 -> {

                // Cases 0 to 2 clear showConfirmationDialog and case 3 sets it; the state is
                // copied, so its other fields keep their values.
                return (p1 as IntentContext<*>).state.let { current ->

                    current.let {

                        val currentTyped = it as RedirectToAddressUiState



                        currentTyped.copy(

                            showConfirmationDialog = false

                        )

                    }

                }

            }

            1 -> {

                return (p1 as IntentContext<*>).state.let { current ->

                    current.let {

                        val currentTyped = it as RedirectToAddressUiState



                        currentTyped.copy(

                            showConfirmationDialog = false

                        )

                    }

                }

            }

            2 -> {

                return (p1 as IntentContext<*>).state.let { current ->

                    current.let {

                        val currentTyped = it as RedirectToAddressUiState



                        currentTyped.copy(

                            showConfirmationDialog = false

                        )

                    }

                }

            }

            3 -> {

                return (p1 as IntentContext<*>).state.let { current ->

                    current.let {

                        val currentTyped = it as RedirectToAddressUiState



                        currentTyped.copy(

                            showConfirmationDialog = true

                        )

                    }

                }

            }

            4 -> {

                // The string is only type-checked and nothing else is done with it, the same as in
                // case 5.
                p1 as String

                Unit

            }

            5 -> {

                p1 as String

                Unit

            }

            6 -> {

                // Cases 6 and 7 hide and show the bottom sheet, and the state must be a
                // RedirectToNeighbourUiState or the cast throws.
                return (p1 as IntentContext<*>).state.let { current ->

                    current.let {

                        val currentTyped = it as RedirectToNeighbourUiState



                        currentTyped.copy(

                            bottomSheetVisible = false

                        )

                    }

                }

            }

            7 -> {

                return (p1 as IntentContext<*>).state.let { current ->

                    current.let {

                        val currentTyped = it as RedirectToNeighbourUiState



                        currentTyped.copy(

                            bottomSheetVisible = true

                        )

                    }

                }

            }

            8 -> {

                val p1Cast = p1 as SemanticsPropertyReceiver

                // Marks the node as a password field for autofill by setting its semantics content
                // type.
                p1Cast.contentType = ContentType.Password

                Unit

            }

            9 -> {

                val p1Cast = p1 as Context

                // Wraps the context's content resolver in the secure text field's default resolver
                // object and returns that object.
                return `BasicSecureTextField_androidKt$DefaultContentResolverForSecureTextField$1$1`(p1Cast.contentResolver)

            }

            10 -> {

                // Cases 10 to 13 check for a TextLayoutResult and return Unit.
                p1 as TextLayoutResult

                b_2

                Unit

            }

            11 -> {

                p1 as TextLayoutResult

                b_2

                Unit

            }

            12 -> {

                p1 as TextLayoutResult

                b_2

                Unit

            }

            13 -> {

                p1 as TextLayoutResult

                b_2

                Unit

            }

            14 -> {

                // The value is passed through unchanged
                p1 as Long

            }

            15 -> {

                // Cases 15 to 20 only check the argument's type before returning Unit.
                p1 as TextLayoutResult

                Unit

            }

            16 -> {

                p1 as TextLayoutResult

                Unit

            }

            17 -> {

                p1 as Placeable.PlacementScope

                Unit

            }

            18 -> {

                p1 as Placeable.PlacementScope

                Unit

            }

            19 -> {

                p1 as TextFieldValue

                Unit

            }

            20 -> {

                p1 as TextFieldValue

                Unit

            }

            21 -> {

                val p1Cast = p1 as TextFieldPreparedSelection

                // Moves the cursor one step left within the prepared selection, and case 22 moves
                // it right.
                p1Cast.moveCursorLeft()

                Unit

            }

            22 -> {

                val p1Cast = p1 as TextFieldPreparedSelection

                p1Cast.moveCursorRight()

                Unit

            }

            23 -> {

                val selection = p1 as TextFieldPreparedSelection

                // A result of -1 means there is no preceding code point or emoji, and the branch
                // then returns null, so no delete command is made.
                val startOffset = selection.getPrecedingCodePointOrEmojiStartIndex()

                if (startOffset != -1) {

                    // The length is counted back from the selection end: end 5 and a preceding
                    // emoji starting at 3 remove 2 characters before the cursor and none after.
                    return DeleteSurroundingTextCommand(selection.selection.end - startOffset, 0)

                } else {

                    null

                }

            }

            24 -> {

                val selection = p1 as TextFieldPreparedSelection

                // Again -1 means nothing follows; otherwise end 5 and next index 6 delete one
                // character after the cursor.
                val endOffset = selection.getNextCharacterIndex()

                if (endOffset != -1) {

                    return DeleteSurroundingTextCommand(0, endOffset - selection.selection.end)

                } else {

                    null

                }

            }

            25 -> {

                val selection = p1 as TextFieldPreparedSelection

                // A null word offset yields null through the safe call; otherwise the text from
                // that offset up to the selection end is deleted before the cursor.
                selection.getPreviousWordOffset()?.let { startOffset ->

                    DeleteSurroundingTextCommand(selection.selection.end - startOffset, 0)

                }

            }

            26 -> {

                val selection = p1 as TextFieldPreparedSelection

                // Mirrors case 25 forward, deleting from the selection end up to the next word
                // offset.
                selection.getNextWordOffset()?.let { endOffset ->

                    DeleteSurroundingTextCommand(0, endOffset - selection.selection.end)

                }

            }

            27 -> {

                val selection = p1 as TextFieldPreparedSelection

                // Deletes back to the start of the line, or returns null when no line start is
                // found.
                selection.getLineStartByOffset()?.let { startOffset ->

                    DeleteSurroundingTextCommand(selection.selection.end - startOffset, 0)

                }

            }

            28 -> {

                val selection = p1 as TextFieldPreparedSelection

                // Deletes forward to the end of the line, or returns null when no line end is
                // found.
                selection.getLineEndByOffset()?.let { endOffset ->

                    DeleteSurroundingTextCommand(0, endOffset - selection.selection.end)

                }

            }

            else -> {

                // Any switchId outside 0 to 28, negatives included, lands here and only checks for
                // a TextFieldValue.
                p1 as TextFieldValue

                Unit

            }

        }

    }

}
