package com.raldano.client.mobile.tools

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.extraservices.callbacks.BorderModifierFactory
import app.extraservices.callbacks.ClearFocusKeyboardAction
import app.extraservices.callbacks.ScrollDownKeyboardAction
import app.extraservices.callbacks.ShadowDrawBehind
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Check if display is wide screen
 */
@Composable
fun isWideScreen(): Boolean {
    // The ratio is computed before the zero check, and float division never throws. The zero-width
    // branch must stay first: with both sides zero, the next branch would return true.
    val current = LocalConfiguration.current
    val screenHeight = current.screenHeightDp.toFloat()
    val screenWidth = current.screenWidthDp.toFloat()
    val ratio = screenHeight / screenWidth
    // Landscape or near-square counts as wide. For example, 900x1000 dp gives 1.11 and returns
    // true, while 800x1280 gives 1.6 and returns false.
    return when {
        screenWidth == 0f -> false

        screenWidth >= screenHeight -> true

        ratio <= 1.2f -> true

        else -> false

    }
}

/**
 * percentage is a fraction, not 0-100: 0.15 on an 800 dp tall screen gives 120f. The result is a
 * dp value, not pixels.
 */
@Composable
fun getHeightFromScreenPercentage(percentage: Float): Float {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    return (screenHeight * percentage).value
}

@Composable
fun dpToPx(dp: Dp): Float {
    return with(LocalDensity.current) {
        dp.toPx()
    }
}

/**
 * Returns the dp amount as a bare Float, so wrap it in .dp before using it as a size.
 */
@Composable
fun pxToDp(px: Int): Float {
    return with(LocalDensity.current) {
        px.toDp().value
    }
}

@Composable
fun pxToDp(px: Float): Float {
    return with(LocalDensity.current) {
        px.toDp().value
    }
}

/**
 * Sets the content of a [ComposeView], disposing the composition when the view tree's lifecycle is destroyed.
 */
fun setComposableContent(composeView: ComposeView, content: @Composable () -> Unit) {
    // Disposal follows the view tree lifecycle instead of the default window-detach strategy. It
    // is set before setContent so the first composition already uses it.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent { content() }
}

/**
 * Creates a border without the top and bottom sides.
 * @param strokeWidth The width of the border
 * @param color The color of the border
 * @param cornerRadiusDp Corner radius in dp
 */
fun Modifier.borderWithoutTopAndBottom(
    strokeWidth: Float,
    color: Color,
    cornerRadiusDp: Float
) = this.composed { BorderModifierFactory(color.value.toLong(), strokeWidth, cornerRadiusDp, 0)(this) }

/**
 * These border helpers pass identical arguments and differ only in the trailing number given to
 * BorderModifierFactory.
 */
fun Modifier.borderWithoutTop(
    strokeWidth: Float,
    color: Color,
    cornerRadiusDp: Float
) = this.composed { BorderModifierFactory(color.value.toLong(), strokeWidth, cornerRadiusDp, 1)(this) }

fun Modifier.borderWithoutBottom(
    strokeWidth: Float,
    color: Color,
    cornerRadiusDp: Float
) = this.composed { BorderModifierFactory(color.value.toLong(), strokeWidth, cornerRadiusDp, 2)(this) }

/**
 * Calculates a height or width value as a percentage of the screen height.
 *
 * This utility is useful when relative sizing is needed (like 15% of screen height)
 * rather than fixed size in dp. Can be used for padding, height, or any other dimension.
 *
 * @param percentage The percentage of the screen height (0.0-1.0)
 * @return The calculated value in dp
 */
@Composable
fun calculatePaddingByPercentageFromScreenHeight(percentage: Float): Float {
    // Same calculation as getHeightFromScreenPercentage, so both return identical values for the
    // same fraction.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    return (screenHeight * percentage).value
}

/**
 * Creates a custom drag handle for bottom sheets.
 */
@Composable
fun CustomDragHandle() {
    val theme = LocalTheme.current
    Box(
        modifier = Modifier.fillMaxWidth().background(theme.colors.white),
        contentAlignment = Alignment.Center
    ) {
        // A 36x5 dp bar with 10 dp above and below; the 2.5f radius is half the 5 dp height.
        Spacer(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .height(5.dp)
                .width(36.dp)
                .background(theme.colors.grey24, RoundedCornerShape(2.5.dp))
        )
    }
}

/**
 * Enables test automation frameworks to access the semantic properties of composables.
 *
 * @receiver The modifier to extend with testing capabilities
 * @return Modifier with added testing properties
 *
 * @see testTag For direct test identifier assignment when you need a specific tag
 */
fun Modifier.allowTestingTags(): Modifier = semantics { testTagsAsResourceId = true }

/**
 * Assigns a specific test identifier to a composable for test automation.
 *
 * Delegates to Compose's built-in [testTag] modifier with the tag from [TestingTag.tagName].
 *
 * @receiver The modifier to extend with a test identifier
 * @param tag The [TestingTag] value to assign to this component
 * @return Modifier with added test identifier
 *
 * @see TestingTag For standardized test identifier values
 * @see allowTestingTags For enabling the testing infrastructure
 */
fun Modifier.testTag(tag: TestingTag): Modifier = this.testTag(tag.tagName)

/**
 * Creates a dotted border around composables.
 */
fun Modifier.dottedBorder(
    strokeWidth: Float,
    color: Color,
    cornerRadiusDp: Float
) = this.composed { BorderModifierFactory(color.value.toLong(), strokeWidth, cornerRadiusDp, 3)(this) }

/**
 * Adds click handling with debounce to prevent multiple rapid clicks.
 * Only processes one click within the interval period.
 *
 * @param debounceInterval How long to ignore additional clicks after first click
 * @param onClick Function to call when clicked after debounce period
 */
fun Modifier.clickableWithDebounce(
    debounceInterval: Long = 1000L,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit
) = this.composed {
    // A click within debounceInterval of the last accepted one is dropped.
    var lastClick by remember { mutableLongStateOf(0L) }
    clickable(interactionSource = interactionSource, indication = if (interactionSource == null) androidx.compose.foundation.LocalIndication.current else null) {
        val now = System.currentTimeMillis()
        if (now - lastClick >= debounceInterval) { lastClick = now; onClick() }
    }
}

/**
 * Makes a modifier clickable without showing the ripple effect.
 */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit) =
    this.composed {
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
    }

/**
 * Differs from clickableWithoutRipple only in the trailing number, and unlike
 * clickableWithDebounce it takes no interval.
 */
fun Modifier.clickableWithDebounceWithoutRipple(onClick: () -> Unit) =
    this.composed { clickableWithDebounce(interactionSource = remember { MutableInteractionSource() }, onClick = onClick) }



fun Modifier.customShadow() = this.shadow(
    elevation = 2.dp,
    shape = RoundedCornerShape(8.dp)
)

inline fun Modifier.drawHomepageHeaderFadeEffect(backgroundAlpha: Float): Modifier {
    // Zero or negative alpha skips drawing altogether. Because this is public and inline,
    // everything it references must stay public.
    if (backgroundAlpha <= 0f) return this

    return this.drawBehind { drawRect(Color.White.copy(alpha = backgroundAlpha.coerceAtMost(1f))) }
}

/**
 * The defaults draw no spread or blur, and a null height is passed on unchanged.
 */
fun Modifier.fullItemShadow(
    color: Color = Color.Black,
    shadowSize: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    height: Dp? = null,
) = this.drawBehind(
    ShadowDrawBehind(height, shadowSize.value, blurRadius.value, color)
)

/**
 * Adds consistent shadow effect to bottom navigation bar.
 */
fun Modifier.navigationBarShadow() = this.fullItemShadow(
    shadowSize = 4.dp,
    blurRadius = 10.dp
)

/**
 * Configures the status bar appearance.
 *
 * @param color The color to use for the status bar
 */
fun Modifier.statusBarAppearance(color: Color = Color.Transparent) =
    this.composed {
    // Paints the status bar strip in color and pads the content below it.
    val top = WindowInsets.systemBars.getTop(LocalDensity.current)
    drawBehind { drawRect(color, size = size.copy(height = top.toFloat())) }
        .padding(top = with(LocalDensity.current) { top.toDp() })
}

@Composable
fun getKeyboardActions(
    scrollCoordinator: C2CScrollCoordinator,
    onDone: () -> Unit
): KeyboardActions {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered per key so the same action survives recomposition; an onDone lambda that changes
    // on every recomposition rebuilds it each time.
    val onDoneAction = remember(focusManager, keyboardController, onDone) {
        ClearFocusKeyboardAction(
            focusManager,
            keyboardController,
            onDone,
            0
        )
    }
    // Does not depend on onDone, so changing onDone leaves this action in place.
    val onNextAction = remember(scrollCoordinator, focusManager) {
        ScrollDownKeyboardAction(scrollCoordinator, focusManager, 0)
    }

    return KeyboardActions(
        onDone = onDoneAction,
        onNext = onNextAction
    )
}

fun Modifier.topShadow() = this.fullItemShadow(
    shadowSize = 4.dp,
    blurRadius = 10.dp,
    height = 10.dp
)
