/*
 * Shows a modal bottom sheet where the user picks one of two languages and confirms.
 * LanguageSelectionBottomSheet owns the sheet state and a coroutine scope and passes every click
 * on to the caller. BottomSheetConfirmationComponent draws the title, a close icon, two language
 * buttons and a confirm button from the model. The model's selectedLanguage sets the title and
 * confirm texts and, through getBorder, which option button gets the black outline. Nothing here
 * stores a selection, so the highlight only moves when the caller supplies a new model in response
 * to the option callbacks.
 */
package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.LanguageTextRes
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.settings.language.Language
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and its state and properties are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageSelectionBottomSheet(
    modifier: Modifier = Modifier,
    model: LanguageSelectionBottomSheetModel,
    onFirstOptionButtonClicked: () -> Unit,
    onSecondOptionButtonClicked: () -> Unit,
    onDismissDialogClicked: (DismissMethod) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet straight to full height with no half-height stop, and
    // the empty dragHandle below means no handle is drawn.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Keyed on the callback, so ModalBottomSheet gets the same lambda instance across
    // recompositions until the caller passes a different callback. Scrim taps, swipe-downs and
    // back presses all land here and are reported as DEFAULT_DIALOG_DISMISS.
    val onDismissRequest = remember(onDismissDialogClicked) {
        {
            onDismissDialogClicked.invoke(DismissMethod.DEFAULT_DIALOG_DISMISS)
            Unit
        }
    }

    // SecureFlagPolicy.Inherit makes the sheet window take its secure flag from the parent window
    // rather than setting its own.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.allowTestingTags().systemBarsPadding(),
        sheetState = state,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true
        ),
        content = {

            BottomSheetConfirmationComponent(
                modifier = Modifier,
                model = model,
                onFirstOptionButtonClicked = onFirstOptionButtonClicked,
                onSecondOptionButtonClicked = onSecondOptionButtonClicked,
                onDismissDialogClicked = {
                    onDismissDialogClicked.invoke(it)
                    if (it == DismissMethod.CLICK_ON_DISMISS_ICON) {
                        // Only the close button animates the sheet closed here, because hide()
                        // suspends and needs this scope; other dismissals just report, and the
                        // sheet stays until the caller removes it.
                        scope.launch {
                            state.hide()
                        }
                    }
                },
                onConfirmClick = onConfirmClick,
            )
        }
    )
}

@Composable
fun BottomSheetConfirmationComponent(
    modifier: Modifier,
    model: LanguageSelectionBottomSheetModel,
    onFirstOptionButtonClicked: () -> Unit,
    onSecondOptionButtonClicked: () -> Unit,
    onDismissDialogClicked: (DismissMethod) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Each button compares its own language with the selection. For example, with selectedLanguage
    // PRIMARY, option one PRIMARY and option two SECONDARY, the first pair is black and the second
    // is grey25.
    val (flpBorderColor, flpBorder) = getBorder(
        model.selectedLanguage,
        model.optionButtonOneLanguage
    )
    val (scfBorderColor, scfBorder) = getBorder(
        model.selectedLanguage,
        model.optionButtonTwoLanguage
    )
    Column(
        modifier = modifier.background(LocalTheme.current.colors.white),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Mirrors the close icon on the other side so the title stays centered
            Spacer(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 5.dp,
                        top = 23.dp
                    )
                    .width(30.dp)
            )

            // A selectedLanguage of PRIMARY picks the primary message, and any other value falls
            // to the secondary one. weight(1F) lets the title fill whatever width the spacer and
            // close icon leave.
            Text(
                text = stringResource(
                    if (model.selectedLanguage == Language.PRIMARY) {
                        LanguageTextRes.PRIMARY_PREFERRED_MESSAGE
                    } else {
                        LanguageTextRes.SECONDARY_PREFERRED_MESSAGE
                    }
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(top = 23.dp)
                    .weight(1F),
                textAlign = TextAlign.Center,
                style = LocalTheme.current.textStyles.semiBold18spBlack,
            )

            // Modifier order shapes the icon: the outer padding spaces it from the edge,
            // size(30.dp) with the grey17 circle forms the button, and the inner 9dp padding
            // leaves a 12dp glyph inside the circle. Its click reports CLICK_ON_DISMISS_ICON, the
            // only dismiss value that makes the outer sheet animate closed.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_snackbar),
                contentDescription = "Close content",
                modifier = Modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .padding(
                        end = 16.dp,
                        start = 5.dp,
                        top = 23.dp,
                    )
                    .size(30.dp)
                    .background(
                        LocalTheme.current.colors.grey17,
                        CircleShape
                    )
                    .padding(9.dp)
                    .clickableWithDebounceWithoutRipple { onDismissDialogClicked.invoke(DismissMethod.CLICK_ON_DISMISS_ICON) },
                tint = LocalTheme.current.colors.grey18,
            )
        }

        // The label comes from the option's own textRes, and the flag is the primary one only when
        // option one is PRIMARY.
        LanguageButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 25.dp,
                ),
            text = stringResource(model.optionButtonOneLanguage.textRes),
            color = flpBorderColor,
            borderWidth = flpBorder,
            icon = if (model.optionButtonOneLanguage == Language.PRIMARY)
                R.drawable.ic_flag_primary
            else
                R.drawable.ic_flag_secondary,
            onClick = onFirstOptionButtonClicked,
        )
        // This flag is chosen by testing option one, not option two, so it always shows the
        // opposite flag to the first button. The 40dp bottom padding separates the pair from the
        // confirm button.
        LanguageButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 40.dp,
                ),
            text = stringResource(model.optionButtonTwoLanguage.textRes),
            color = scfBorderColor,
            borderWidth = scfBorder,
            icon = if (model.optionButtonOneLanguage == Language.PRIMARY)
                R.drawable.ic_flag_secondary
            else
                R.drawable.ic_flag_primary,
            onClick = onSecondOptionButtonClicked,
        )
        // The confirm label follows selectedLanguage the same way the title does. onConfirmClick
        // is passed through unchanged, so applying the chosen language is left to the caller.
        BasicTextButton(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 40.dp,
            ),
            text = stringResource(
                if (model.selectedLanguage == Language.PRIMARY) {
                    LanguageTextRes.PRIMARY_CONFIRM
                } else {
                    LanguageTextRes.SECONDARY_CONFIRM
                }
            ),
            onClick = onConfirmClick,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
        )
    }
}

@Composable
private fun getBorder(
    selectedLanguage: Language,
    currentLanguage: Language,
) = if (selectedLanguage == currentLanguage) {
    LocalTheme.current.colors.black to 1.dp
} else {
    LocalTheme.current.colors.grey25 to 1.dp
}
