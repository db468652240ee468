/*
 * Shows a modal bottom sheet with an optional icon, a round close button, a centred title and body
 * text, and a row of two equal-width buttons for dismissing and confirming.
 * BottomSheetWithButtonsInRow owns the sheet state and a coroutine scope, and it wraps the
 * callbacks so that a tap inside the sheet animates the sheet away before the caller hears about
 * it. Content is the stateless layout. It reports which control closed it through a DismissMethod
 * value: the close icon, the dismiss button or, via the wrapper, a swipe or back press.
 */
package com.raldano.client.mobile.ui.drawer.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.DismissMethod
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import kotlinx.coroutines.launch

/**
 * The model is only read for isDismissible. Titles, text and button labels all come from string
 * resource ids that are resolved while the sheet composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetWithButtonsInRow(
    modifier: Modifier = Modifier,
    model: BottomSheetWithButtonsInRowModel,
    onConfirm: () -> Unit,
    onDismiss: (DismissMethod) -> Unit,
    @DrawableRes iconRes: Int? = null,
    color: Color? = null,
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    @StringRes dismissTextRes: Int,
    @StringRes confirmTextRes: Int,
) {
    // Because skipPartiallyExpanded is true, the sheet opens fully expanded and hide() goes
    // straight to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition, so a pending hide() is cancelled if the sheet leaves
    // composition. invokeOnCompletion still fires on cancellation, so the caller's callback runs
    // in that case too.
    val scope = rememberCoroutineScope()

    // Swipe and back-press dismissals reach the caller as DEFAULT_DIALOG_DISMISS, without an
    // explicit hide() call. Back press only dismisses when model.isDismissible is true.
    ModalBottomSheet(
        onDismissRequest = { onDismiss(DismissMethod.DEFAULT_DIALOG_DISMISS) },
        modifier = modifier.allowTestingTags().systemBarsPadding(),
        sheetState = sheetState,
        // No drag handle is shown
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = model.isDismissible,
        ),
    ) {
        // The sheet is hidden first, then the callback runs
        Content(
            iconRes = iconRes,
            color = color,
            titleRes = titleRes,
            textRes = textRes,
            dismissTextRes = dismissTextRes,
            confirmTextRes = confirmTextRes,
            onDismiss = { method ->
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss(method) }
            },
            onConfirm = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onConfirm() }
            }
        )
    }
}

/**
 * Content never hides a sheet itself. Used directly, its callbacks fire at once, and only the
 * wrapper above inserts the hide animation first.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: (DismissMethod) -> Unit,
    @DrawableRes iconRes: Int?,
    color: Color?,
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    @StringRes dismissTextRes: Int,
    @StringRes confirmTextRes: Int,
) {
    Column(
        modifier = LocalTheme.current.whiteBackground(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The close icon takes 62dp of width: a 30dp circle plus 16dp of padding on each side.
            // With this 54dp spacer, the weighted image between them is centred 4dp left of the
            // row's centre.
            Spacer(modifier = Modifier.width(54.dp))
            // Without an icon there is no weighted child, so Arrangement.Center centres the 116dp
            // spacer-and-close-icon group instead of pushing the icon to the right edge.
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.weight(1f),
                    colorFilter = color?.let { ColorFilter.tint(it) },
                )
            }
            // The modifier order matters here. The outer 16dp padding is applied first, then the
            // 30dp size with a grey circular background, then 8dp of inner padding. That leaves a
            // 14dp glyph inside the circle.
            Icon(
                painter = painterResource(R.drawable.ic_close_snackbar),
                contentDescription = "Close content",
                modifier = Modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .padding(16.dp)
                    .size(30.dp)
                    .background(LocalTheme.current.colors.grey17, CircleShape)
                    .padding(8.dp)
                    .clickableWithDebounceWithoutRipple {
                        // The close icon reports CLICK_ON_DISMISS_ICON so callers can tell it
                        // apart from the dismiss button and from swipe or back dismissals.
                        onDismiss(DismissMethod.CLICK_ON_DISMISS_ICON)
                    },
                tint = LocalTheme.current.colors.grey18,
            )
        }

        // Title and body are centred with 16dp side insets, and they sit 24dp and 10dp below the
        // elements above them.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 0.dp,
            ),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.medium18spBlack,
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 0.dp,
            ),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal13spBlack,
        )
        // The 40dp bottom padding keeps the buttons clear of the sheet's lower edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 40.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1f), so they split whatever width is left after padding and
            // the spacer. For example, a 360dp row gives 360 − 32 − 12 = 316dp, which is 158dp per
            // button.
            BasicTextButton(
                text = stringResource(dismissTextRes),
                onClick = { onDismiss(DismissMethod.CLICK_ON_DISMISS_BUTTON) },
                modifier = Modifier.weight(1f),
                textStyle = LocalTheme.current.textStyles.medium16spBlack,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The confirm button uses red2 for both its fill and its border, with white text. The
            // dismiss button keeps BasicTextButton's default colours.
            BasicTextButton(
                text = stringResource(confirmTextRes),
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
            )
        }
    }
}
