package com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy

import com.raldano.client.mobile.ui.utils.theme.whiteBackground

import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

import kotlinx.coroutines.launch

/**
 * A bottom sheet dialog composable that displays a title and subtitle, optional custom content
 * and one or two action buttons.
 *
 * @param modifier Modifier for styling the bottom sheet.
 * @param model The data model holding the configuration of the bottom sheet.
 * @param title The title of the bottom sheet.
 * @param subtitle The subtitle of the bottom sheet, displayed below the title.
 * @param buttonText The text for the primary action button. If null, an empty text is shown.
 * @param isMasked Whether the subtitle is masked or unmasked for session recording; null leaves it unchanged.
 * @param buttonTag A testing tag for the primary button, used for UI tests.
 * @param secondaryButtonText The text for the secondary action button. If null, it is not shown.
 * @param secondaryButtonTag A testing tag for the secondary button, used for UI tests.
 * @param onButtonClick Lambda triggered when the secondary button is clicked. If null, the secondary button is not shown.
 * @param onAffirmativeButtonClicked Lambda triggered when the primary button is clicked.
 * @param onDismiss Lambda triggered when the bottom sheet is dismissed.
 * @param content Optional composable shown between the subtitle and the buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
fun BottomSheetDialogWithTitleAndSubtitle(
    modifier: Modifier = Modifier,
    model: BottomSheetDialogWithTitleAndSubtitleModel,
    title: String,
    subtitle: String = "",
    buttonText: String?,
    isMasked: Boolean? = null,
    buttonTag: TestingTag? = TestingTag.CONFIRM_CHOICE_BUTTON,
    secondaryButtonText: String? = null,
    secondaryButtonTag: TestingTag? = TestingTag.CANCEL_CHOICE_BUTTON,
    onButtonClick: (() -> Unit)? = null,
    onAffirmativeButtonClicked: () -> Unit,
    onDismiss: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    // Skipping the partially expanded state makes the sheet open fully, and hide() goes straight
    // to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The empty dragHandle lambda draws no handle. SecureFlagPolicy.Inherit makes the sheet window
    // follow the host window's secure flag. Back-press dismissal is controlled by
    // model.isDismissible.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .allowTestingTags()
            .systemBarsPadding(),
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = model.isDismissible,
        ),
    ) {
        // Content takes non-null tags, so a null tag passed by the caller falls back to the same
        // default as the parameter.
        Content(
            modifier = Modifier,
            title = title,
            subtitle = subtitle,
            isMasked = isMasked,
            buttonText = buttonText,
            buttonTag = buttonTag ?: TestingTag.CONFIRM_CHOICE_BUTTON,
            onButtonClick = onAffirmativeButtonClicked,
            secondaryButtonText = secondaryButtonText,
            secondaryButtonTag = secondaryButtonTag ?: TestingTag.CANCEL_CHOICE_BUTTON,
            onSecondaryButtonClick = onButtonClick,
            onCloseClick = {
                // Animate the sheet away before reporting the dismissal
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when hide() is cancelled, for example if the
                    // user drags the sheet back up. Checking isVisible means onDismiss fires only
                    // once the sheet has actually left the screen.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            },
            content = content
        )
    }
}

/**
 * This is the sheet body: a title row with a close button, the subtitle, optional content, a
 * primary button, and an optional secondary button.
 */
@Composable
fun Content(
    modifier: Modifier,
    title: String,
    subtitle: String,
    isMasked: Boolean?,
    buttonText: String?,
    buttonTag: TestingTag,
    onButtonClick: () -> Unit,
    secondaryButtonText: String?,
    secondaryButtonTag: TestingTag,
    onSecondaryButtonClick: (() -> Unit)?,
    onCloseClick: () -> Unit,
    content: (@Composable () -> Unit)?,
) {
    // With null, no mask modifier is added, so the subtitle keeps whatever recording mask state
    // its parent gives it.
    val contentInfoMask = when (isMasked) {
        true -> Modifier.clarityMask()
        false -> Modifier.clarityUnmask()
        else -> Modifier
    }
    Column(
        modifier = LocalTheme.current.whiteBackground(Modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This spacer mirrors the close icon's width so the weighted title is centered on the
            // row. Each side is 16 + 30 + 5 = 51dp, so changing one side's padding or size means
            // changing the other too.
            Spacer(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 5.dp,
                    )
                    .width(30.dp)
            )
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = LocalTheme.current.textStyles.medium18spBlack,
                textAlign = TextAlign.Center
            )
            // The 30dp size includes the grey circle. The inner 8dp padding leaves 30 - 2 × 8 =
            // 14dp for the glyph, and the click handler is attached after that padding.
            Icon(
                modifier = Modifier
                    .testTag(
                        tag = TestingTag.CLOSE_PAGE_X_BUTTON
                    )
                    .padding(
                        start = 5.dp,
                        end = 16.dp,
                    )
                    .size(30.dp)
                    .background(
                        color = LocalTheme.current.colors.grey17,
                        shape = CircleShape
                    )
                    .padding(8.dp)
                    .clickableWithDebounceWithoutRipple {
                        // Closing goes through the animated hide, so onDismiss is reported only
                        // after the sheet is hidden.
                        onCloseClick.invoke()
                    },
                painter = painterResource(id = R.drawable.ic_close_snackbar),
                contentDescription = "Close content",
                tint = LocalTheme.current.colors.grey18
            )
        }
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                )
                .then(contentInfoMask),
            style = LocalTheme.current.textStyles.normal14spGrey3,
            textAlign = TextAlign.Center
        )
        // Any custom content sits between the subtitle and the primary button and gets no extra
        // padding here.
        content?.invoke()
        // The bottom padding is 0dp only when the secondary button is drawn, because that button
        // then supplies the 40dp bottom gap. This condition must stay the same as the one guarding
        // the secondary button.
        BasicTextButton(
            text = buttonText ?: "",
            modifier = Modifier
                .testTag(
                    tag = buttonTag
                )
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = if (secondaryButtonText != null && onSecondaryButtonClick != null) 0.dp else 40.dp,
                ),
            onClick = onButtonClick,
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
        )
        // The secondary button needs both a text and a click handler. If either is null it is
        // hidden and the primary button keeps the 40dp bottom gap.
        if (secondaryButtonText != null && onSecondaryButtonClick != null)
            BasicTextButton(
                text = secondaryButtonText,
                modifier = Modifier
                    .testTag(
                        tag = secondaryButtonTag
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 12.dp,
                        bottom = 40.dp
                    ),
                onClick = onSecondaryButtonClick,
                textStyle = LocalTheme.current.textStyles.semiBold16spBlack
            )
    }
}
