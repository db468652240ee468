/*
 * Routes one three-argument function object to fourteen behaviors: the kind chosen at construction
 * picks a branch of invoke (0 through 12, plus a fallback), and target holds the one captured
 * object that branch casts and uses. Composable branches pass p1 as the content argument, p2 as
 * the Composer and p3 as the change flags to invokeComposable, which calls the lambda in its
 * three-parameter form. The other branches treat the three parameters as plain arguments for
 * navigation, measurement, text selection, coroutine select or release, and gesture callbacks. If
 * kind and target do not match, the first cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import app.billing.TextFieldSizeState
import app.lambdas.BufferedChannelSelectLambda
import app.lambdas.MutexSelectLambda
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.AddressesFragment
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragmentArgs
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CharView
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.oohes.map.OohMapMarker
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Each instance is fixed to one behavior: target and kind are read but never changed, so every
 * call on the same object takes the same branch.
 */
class DispatchingFunction3(
    val target: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit for side-effect branches, a Boolean for the two selection branches, the measure
     * result for kind 2, a newly built select lambda for kinds 7 and 9, and whatever the
     * composable lambda returns otherwise. Any kind below 0 or above 12 falls to the gesture
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val location = target as FocusedLocation
            // A marker is drawn as selected only when the focused location is of the marker type
            // and its latLng equals this model's position. The favorite flag and the type come
            // from model.details.
            invokeComposable<OohMapMarkerModel>({ model ->
                OohMapMarker(
                    model.details.isFavorite,
                    location.type == FocusedLocation.Type.OohMarker && location.latLng == model.position,
                    model.details.type,
                )
            }, p1, p2, p3)
        }
        1 -> {
            val fragment = target as AddressesFragment
            val intention = p1 as ToAddressNavIntention
            val addressId = p2 as Long
            // A null third argument selects index 0, so callers may omit it; a non-null value that
            // is not an Int still throws.
            val index = (p3 as Int?) ?: 0
            fragment.findNavController().navigate(
                R.id.graph_address_details,
                AddressDetailsFragmentArgs(intention, addressId, index).toBundle()
            )
            Unit
        }
        2 -> {
            val sizeState = target as TextFieldSizeState
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // The size is packed as width in the high 32 bits and height in the low 32 bits.
            val minSize = sizeState.minSize
            // Example: a packed width of 100 and height of 40, with constraints of width 0..80 and
            // height 0..200, measure the child with minWidth 80 and minHeight 40. coerceIn keeps
            // each minimum inside its allowed range.
            val placeable = measurable.measure(
                constraints.copy(
                    minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                    minHeight = (minSize and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight),
                )
            )
            // The layout takes the child's measured size and places the child at the origin with
            // no offset.
            scope.layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
        3 -> {
            val model = target as AddressEmptyStateModel
            // p1 is the LazyItemScope; the block ignores it and draws the empty state inside a
            // shadowed card with rounded corners.
            invokeComposable<LazyItemScope>({
                EmptyStateLayout(
                    Modifier.shadow(4.dp, RoundedCornerShape(8.dp)),
                    model.emptyStateModel,
                )
            }, p1, p2, p3)
        }
        4 -> {
            val model = target as CodeInputModel
            invokeComposable<@Composable () -> Unit>({ innerTextField ->
                Box(Modifier.fillMaxWidth()) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // One cell is drawn for each allowed character, whatever the current code
                        // length.
                        for (index in 0 until model.maxLength) {
                            val cellModifier = LocalTheme.current.whiteBackgroundOn(
                                Modifier.clip(RoundedCornerShape(4.dp)),
                            )
                                .weight(1f)
                                .size(50.dp, 48.dp)
                            // getOrNull leaves the cells past the typed code empty: with maxLength
                            // 4 and code "12", the cells show "1", "2" and then nothing twice.
                            val digit = model.code.getOrNull(index)
                            CharView(digit?.toString(), cellModifier)
                        }
                    }
                    // The real text field stays invisible on top of the code cells.
                    Box(Modifier.matchParentSize().alpha(0f)) {
                        // matchParentSize makes the hidden field cover the whole row of cells.
                        innerTextField()
                    }
                }
            }, p1, p2, p3)
        }
        5 -> {
            val node = target as CoreTextFieldSemanticsModifierNode
            var start = p1 as Int
            var end = p2 as Int
            val relativeToOriginal = p3 as Boolean
            if (!relativeToOriginal) {
                // Ends are mapped through node.offsetMapping only when the range is not relative to the
                // original text. After this, start and end are compared with node.value as original
                // offsets.
                start = node.offsetMapping.transformedToOriginal(start)
            }
            if (!relativeToOriginal) {
                end = node.offsetMapping.transformedToOriginal(end)
            }

            // Returns false with no change when node.enabled is false or the range equals the current
            // selection.
            if (node.enabled && (start != node.value.selection.start || end != node.value.selection.end)) {
                // Both ends must lie within 0..length of the current text. For a 5-character text,
                // start 2 and end 7 fail here, which leaves selection mode and returns false.
                if (minOf(start, end) >= 0 && maxOf(start, end) <= node.value.annotatedString.length) {
                    // Selection mode is entered only for a non-collapsed range given in
                    // transformed offsets; a caret or a range in original offsets leaves it.
                    if (!relativeToOriginal && start != end) {
                        node.manager.enterSelectionMode()
                    } else {
                        node.manager.exitSelectionMode()
                    }
                    // The new value keeps the current text and replaces only the selection. It is
                    // reported through the state's change callback rather than written to the node
                    // directly.
                    node.state.onValueChange.invoke(
                        TextFieldValue(
                            node.value.annotatedString,
                            TextRange(start, end)
                        )
                    )
                    true
                } else {
                    // Exit selection mode if selection is invalid.
                    node.manager.exitSelectionMode()
                    false
                }
            } else {
                false
            }
        }
        6 -> {
            val node = target as TextFieldDecoratorModifierNode
            val start = p1 as Int
            val end = p2 as Int
            val relativeToOriginal = p3 as Boolean
            // relativeToOriginal chooses whether the range is checked against the text before or
            // after the visual transformation. The same flag picks which select call runs below.
            val text = if (relativeToOriginal) { node.textFieldState.untransformedText } else { node.textFieldState.visualText }
            val selection = text.selection
            // Unlike kind 5, a valid range equal to the current selection still returns true; only
            // a disabled node or an out-of-range end returns false.
            if (node.enabled && minOf(start, end) >= 0 && maxOf(start, end) <= text.length) {
                // Do nothing if nothing has changed.
                if (start != selection.start || end != selection.end) {
                    val newTextRange = TextRange(start, end)

                    // The toolbar shows selection actions only for a non-empty range in visual
                    // offsets; any other accepted change hides them.
                    if (!relativeToOriginal && start != end) {
                        node.textFieldSelectionState.updateTextToolbarState(TextToolbarState.Selection)
                    } else {
                        node.textFieldSelectionState.updateTextToolbarState(TextToolbarState.None)
                    }

                    if (relativeToOriginal) {
                        node.textFieldState.selectUntransformedCharsIn(newTextRange)
                    } else {
                        node.textFieldState.selectCharsIn(newTextRange)
                    }
                }
                true
            } else {
                false
            }
        }
        7 -> {
            // Passes the third argument, the channel and the select instance, in that order,
            // together with the constant 11; p2 is not used.
            BufferedChannelSelectLambda(p3, target as BufferedChannel<*>, p1 as SelectInstance<*>, 11)
        }
        8 -> {
            val content = target as @Composable () -> Unit
            invokeComposable<LazyItemScope>({
                content()
            }, p1, p2, p3)
        }
        9 -> {
            // Only p2 is forwarded along with the mutex; p1 and p3 are ignored.
            MutexSelectLambda(18, target as MutexImpl, p2)
        }
        // Each call releases the semaphore or mutex once and returns Unit; all three arguments are
        // ignored.
        10 -> {
            (target as SemaphoreAndMutexImpl).release()
            Unit
        }
        11 -> {
            // Forwards the padding from p1 unchanged to the wrapped content.
            val content = target as @Composable (PaddingValues) -> Unit
            invokeComposable<PaddingValues>({ contentPadding ->
                content(contentPadding)
            }, p1, p2, p3)
        }
        12 -> {
            val title = target as String
            invokeComposable<LazyItemScope>({
                // Draws target as a padded section heading in the theme's grey medium style; the
                // item scope in p1 is unused.
                Text(
                    title,
                    Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    style = LocalTheme.current.textStyles.medium16spGrey4,
                )
            }, p1, p2, p3)
        }
        else -> {
            // Any kind outside 0 through 12 lands here and expects zoom, pan and rotation deltas.
            // Reading State.value at call time invokes the callback the state holds now, not one
            // captured when this object was built.
            val zoomChange = p1 as Float
            val panChange = p2 as Offset
            val rotationChange = p3 as Float
            (target as State<(Float, Offset, Float) -> Unit>).value.invoke(zoomChange, panChange, rotationChange)
            Unit
        }
    }

    // Composable lambdas are compiled to functions that also take the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    private fun <T> invokeComposable(
        content: @Composable (T) -> Unit,
        argument: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? = (content as (Any?, Composer, Int) -> Any?).invoke(argument, composer as Composer, changed as Int)
}
