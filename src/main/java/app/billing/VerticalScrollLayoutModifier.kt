/*
 * Layout modifier that measures a text field with unbounded height and reports at most the
 * incoming max height. Placement is left to a DensityAnchorsLambda built from the modifier, the
 * full placeable and the reported height. Equality, hashing and toString all cover the same four
 * constructor values.
 */
package app.billing

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints

import app.graphics.ComposeSupport
import app.compose.DensityAnchorsLambda

class VerticalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?
) : LayoutModifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        val result = scrollerPosition.hashCode() * 31
        // The cursor offset is mixed in with ComposeSupport.combineHash, after which the text and
        // provider hashes are folded in with the multiplier 31.
        val combined = ComposeSupport.combineHash(cursorOffset, result, 31)
        val withText = (transformedText.hashCode() + combined) * 31
        return textLayoutResultProvider.hashCode() + withText
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Only max height is lifted to infinity while width limits pass through, so the field is
        // measured at its full text height.
        val textFieldPlaceable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        // E.g. a 900 px tall field under a 300 px limit reports 300, while a 200 px one reports
        // 200.
        val height = textFieldPlaceable.height.coerceAtMost(constraints.maxHeight)

        return layout(
            width = textFieldPlaceable.width,
            height = height,
            placementBlock = DensityAnchorsLambda(this@VerticalScrollLayoutModifier, textFieldPlaceable, height, 3)
                as Placeable.PlacementScope.() -> Unit
        )
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
