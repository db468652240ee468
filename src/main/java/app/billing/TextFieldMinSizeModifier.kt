/*
 * Builds a layout modifier whose measure block, a MeasureLambda, is handed a TextFieldSizeState
 * holding the size of default text in the field's style. Inside one replace group it reads
 * density, font resolver and layout direction from composition locals. It then remembers, in turn,
 * the style with defaults resolved, the font resolution state, the size state and the measure
 * block. The size state is created once and afterwards updated in place whenever one of its inputs
 * differs.
 */
package app.billing

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints

import app.layout.MeasureLambda

class TextFieldMinSizeModifier(
    val textStyle: TextStyle
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceGroup(1582736677)
        if (isTraceInProgress()) {
            traceEventStart(
                1582736677,
                changed,
                -1,
                "androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:37)"
            )
        }
        val density = composer.consume(LocalDensity)
        val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        // Both changed calls run every time because a plain or does not short-circuit, and each
        // call stores its argument for the next comparison.
        var result =
            composer.changed(textStyle) or composer.changed(layoutDirection.ordinal)
        // Remembered slots are read in a fixed order on each composition, so adding, removing or
        // reordering a remember step would hand later reads the wrong objects.
        var rememberedValue = composer.rememberedValue()
        if (result || rememberedValue == Composer.Empty) {
            rememberedValue = resolveDefaults(textStyle, layoutDirection)
            composer.updateRememberedValue(rememberedValue)
        }
        val resolvedStyle = rememberedValue as TextStyle
        result = (composer.changed(fontFamilyResolver) or
                composer.changed(resolvedStyle))
        rememberedValue = composer.rememberedValue()
        if (result || rememberedValue == Composer.Empty) {
            // Unset weight, style and synthesis fall back to Normal, Normal and All before the
            // family is resolved.
            rememberedValue = fontFamilyResolver.resolve(
                resolvedStyle.fontFamily,
                resolvedStyle.fontWeight ?: FontWeight.Normal,
                resolvedStyle.fontStyle ?: FontStyle.Normal,
                resolvedStyle.fontSynthesis ?: FontSynthesis.All
            )
            composer.updateRememberedValue(rememberedValue)
        }
        val oldResolvedValue = rememberedValue as State<Any?>
        rememberedValue = composer.rememberedValue()
        // Only the first composition builds the state, and its size is computed here from the
        // style as passed in.
        if (rememberedValue == Composer.Empty) {
            val value = oldResolvedValue.value
            val state =
                TextFieldSizeState().also {
                it.layoutDirection = layoutDirection
                it.density = density
                it.fontFamilyResolver = fontFamilyResolver
                it.textStyle = textStyle
                it.resolvedValue = value
                it.size =
                    computeSizeForDefaultText(textStyle, density, fontFamilyResolver)
                composer.updateRememberedValue(it)
            }
            rememberedValue = state
        }
        val state = rememberedValue as TextFieldSizeState
        // The font state's value is read again on each composition, so a changed value on its own
        // also triggers the recompute below.
        val value = oldResolvedValue.value
        // Recompute the default-text size whenever one of its inputs changed
        if (layoutDirection != state.layoutDirection || density != state.density || fontFamilyResolver != state.fontFamilyResolver || resolvedStyle != state.textStyle || value != state.resolvedValue) {
            state.layoutDirection = layoutDirection
            state.density = density
            state.fontFamilyResolver = fontFamilyResolver
            state.textStyle = resolvedStyle
            state.resolvedValue = value
            state.size = computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
        }
        // The state instance stays the same after creation, so the measure block is normally built
        // once and in-place updates never replace it.
        val changedInstance = composer.changedInstance(state)
        rememberedValue = composer.rememberedValue()
        if (changedInstance || rememberedValue == Composer.Empty) {
            rememberedValue = MeasureLambda(state, 2)
            composer.updateRememberedValue(rememberedValue)
        }
        val layoutModifier =
            Modifier.layout(rememberedValue as MeasureScope.(Measurable, Constraints) -> MeasureResult)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Ends the group opened at the start; the method has a single exit, so start and end stay
        // paired.
        composer.endReplaceGroup()
        return layoutModifier
    }
}
