/*
 * Shows a modal alert dialog filled from an AlertDialogModel. AlertDialogComponent wraps
 * Material3's BasicAlertDialog in a themed, rounded, full-width surface and hands the body to
 * AlertDialogContainer. The container stacks a close icon, an optional image, a centred title and
 * message, and a red action button. The close icon and system dismiss requests both go to
 * onDismiss. The button runs only the model's callback, so the caller decides whether the dialog
 * closes after it.
 */
package com.raldano.client.mobile.ui.c2c.common.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn

/**
 * Clicks outside are ignored. Only the back press (left at its default) or the close icon reaches
 * onDismiss. The clip is applied inside the modifier passed to whiteBackgroundOn, and fillMaxWidth
 * is appended to whatever that returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialogComponent(
    modifier: Modifier = Modifier,
    model: AlertDialogModel,
    @DrawableRes iconRes: Int?,
    onDismiss: () -> Unit
) =
    BasicAlertDialog(
        onDismiss,
        LocalTheme.current.whiteBackgroundOn(
            modifier
                .allowTestingTags()
                .clip(shape = RoundedCornerShape(8.dp))
        )
            .fillMaxWidth(),
        properties = DialogProperties(dismissOnClickOutside = false)
    ) { AlertDialogContainer(model, iconRes, onDismiss) }

@Composable
internal fun AlertDialogContainer(model: AlertDialogModel, @DrawableRes iconRes: Int?, onDismiss: () -> Unit) =
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Colours are read once here. Text styles are read from LocalTheme at each use below.
        val colors = LocalTheme.current.colors

        // The icon is aligned to the end of the column. Its debounced click is added after size,
        // so only the 24dp icon, not its padding, responds to taps.
        Icon(
            painterResource(R.drawable.ic_close),
            "Clear content",
            Modifier
                .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                .align(Alignment.End)
                .padding(top = 12.dp, end = 12.dp)
                .size(24.dp)
                .clickableWithDebounceWithoutRipple { onDismiss() },
            colors.black
        )


        // When iconRes is null the image is skipped, but the 8dp spacer below still renders.
        iconRes?.let { Image(painterResource(it), null, Modifier.size(24.dp)) }

        Spacer(Modifier.height(8.dp))

        Text(
            model.title,
            Modifier.padding(horizontal = 22.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.bold20spBlack
        )

        Spacer(Modifier.height(24.dp))

        Text(
            model.message,
            Modifier.padding(horizontal = 22.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.medium14spBlack
        )

        Spacer(Modifier.height(24.dp))

        // Pressing the button calls model.onButtonClick and never onDismiss. The dialog stays
        // shown unless that callback removes it.
        BasicTextButton(
            text = model.buttonText,
            onClick = model.onButtonClick,
            modifier = Modifier
                .testTag(model.buttonTestingTag)
                .fillMaxWidth()
                .padding(start = 22.dp, end = 22.dp, bottom = 32.dp),
            backgroundColor = colors.red2,
            borderColor = colors.red2,
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite
        )
    }
