/*
 * Shows a confirmation prompt in a Material 3 modal bottom sheet that opens fully expanded, with a
 * close icon, an image, a centred message, a confirm button and an optional second button.
 * BottomSheetConfirmationDialog owns the sheet state and a coroutine scope. It hands
 * BottomSheetConfirmationComponent a dismiss callback that first animates the sheet away and only
 * then forwards the DismissMethod to the caller. Confirm clicks go straight to onConfirm without
 * hiding the sheet, so the caller decides when the sheet leaves composition.
 */
package com.raldano.client.mobile.ui.common.compose.bottomsheetdialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

import kotlinx.coroutines.launch

/**
 * Passing null for any tag still gives the default tag, because the content call below re-applies
 * the same defaults with the elvis operator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetConfirmationDialog(
    modifier: Modifier = Modifier,
    model: BottomSheetConfirmationDialogModel,
    @DrawableRes iconRes: Int,
    message: String,
    messageTag: TestingTag? = TestingTag.BOTTOM_SHEET_DESCRIPTION_MESSAGE,
    secondaryText: String? = null,
    secondaryTag: TestingTag? = TestingTag.CONFIRM_CHOICE_BUTTON,
    tertiaryText: String? = null,
    tertiaryTag: TestingTag? = TestingTag.CANCEL_CHOICE_BUTTON,
    onConfirm: () -> Unit,
    onDismiss: (DismissMethod) -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet move only between fully expanded and hidden,
    // with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition, so a pending hide() is cancelled if the dialog leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Scrim taps and swipes report DEFAULT_DIALOG_DISMISS here without calling hide(); back press reaches this
    // only when model.isDismissible. The empty dragHandle removes the handle.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss(DismissMethod.DEFAULT_DIALOG_DISMISS)
        },
        modifier = modifier.allowTestingTags().systemBarsPadding(),
        sheetState = bottomSheetState,
        dragHandle = { },
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = model.isDismissible,
        )
    ) {
        // Only the close icon and the tertiary button go through the hide-then-report wrapper
        // below; onConfirm is passed on unchanged.
        BottomSheetConfirmationComponent(
            iconRes = iconRes,
            message = message,
            messageTag = messageTag ?: TestingTag.BOTTOM_SHEET_DESCRIPTION_MESSAGE,
            secondaryText = secondaryText,
            secondaryTag = secondaryTag ?: TestingTag.CONFIRM_CHOICE_BUTTON,
            tertiaryText = tertiaryText,
            tertiaryTag = tertiaryTag ?: TestingTag.CANCEL_CHOICE_BUTTON,
            onConfirm = onConfirm,
            onDismiss = { dismissMethod ->
                // Hide the sheet first, then report the dismissal
                coroutineScope.launch {
                    // hide() suspends until the sheet's hide animation finishes, so onDismiss is
                    // not called while the sheet is still sliding away.
                    bottomSheetState.hide()
                }.invokeOnCompletion {
                    // invokeOnCompletion fires both on normal completion and on cancellation, so
                    // the caller hears about the dismissal even if hide() is interrupted.
                    onDismiss(dismissMethod)
                }
            }
        )
    }
}

/**
 * Stateless sheet content: it never hides anything itself and only reports DismissMethod values
 * and confirm clicks, so it can also be shown outside a sheet.
 */
@Composable
fun BottomSheetConfirmationComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    message: String,
    messageTag: TestingTag,
    secondaryText: String?,
    secondaryTag: TestingTag,
    tertiaryText: String?,
    tertiaryTag: TestingTag,
    onConfirm: () -> Unit,
    onDismiss: (DismissMethod) -> Unit
) {
    Column(
        modifier = modifier
            .background(LocalTheme.current.colors.whiteBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A full-width row with End arrangement pins the close icon to the top-right corner.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order sets the sizes. The outer 16dp padding spaces the 30dp grey circle
            // from the edges. The inner 8dp padding leaves a 14dp square for the glyph, and
            // because clickable comes last, that 14dp square is also the touch area.
            Icon(
                painter = painterResource(R.drawable.ic_close_snackbar),
                contentDescription = "Close content",
                modifier = Modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .padding(16.dp)
                    .size(30.dp)
                    .background(LocalTheme.current.colors.grey17, shape = CircleShape)
                    .padding(8.dp)
                    .clickableWithDebounceWithoutRipple {
                        onDismiss(DismissMethod.CLICK_ON_DISMISS_ICON)
                    },
                tint = LocalTheme.current.colors.grey18
            )
        }

        // Only the image, message and buttons scroll; the close row stays fixed above them.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "Lock"
            )
            Text(
                modifier = Modifier
                    .testTag(messageTag)
                    .padding(top = 10.dp, start = 16.dp, end = 16.dp),
                text = message,
                style = LocalTheme.current.textStyles.normal14spGrey3,
                textAlign = TextAlign.Center
            )

            // The bottom padding keeps a 56dp gap under whichever button is last. With
            // tertiaryText null this button gets 56dp; otherwise it gets 0dp and the tertiary
            // button carries the 56dp. A null secondaryText falls back to the general_confirm
            // string.
            BasicTextButton(
                modifier = Modifier
                    .testTag(secondaryTag)
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = if (tertiaryText != null) 0.dp else 56.dp),
                text = secondaryText ?: stringResource(R.string.general_confirm),
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
                onClick = onConfirm
            )

            // Shown only for non-null tertiaryText. It reports CLICK_ON_DISMISS_BUTTON, so callers can tell it
            // from the close icon.
            tertiaryText?.let { tertiaryNotNull ->
                BasicTextButton(
                    modifier = Modifier
                        .testTag(tertiaryTag)
                        .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 56.dp),
                    text = tertiaryNotNull,
                    textStyle = LocalTheme.current.textStyles.medium16spBlack,
                    onClick = {
                        onDismiss(DismissMethod.CLICK_ON_DISMISS_BUTTON)
                    },
                )
            }
        }
    }
}
