/*
 * Shows caller content in a modal bottom sheet that opens fully expanded, with no drag handle and
 * an optional centered title row that has a round close button. BasicBottomSheet holds the sheet
 * state and a coroutine scope, and builds one dismiss handler. The system dismiss request (back
 * press, tap outside, swipe down) and the title's close button both use that handler.
 * BottomSheetTitle is drawn only for a non-empty title, so an empty title also removes the close
 * button.
 */
package com.raldano.client.mobile.ui.c2c.common.basicbottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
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
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import kotlinx.coroutines.launch

/**
 * Композабл для отображения содержимого в нижнем листе
 *
 * @param modifier Modifier
 * @param title Заголовок, если пустой, то не отображаем
 * @param onDismiss Коллбэк на закрытие шторки
 * @param content Контент
 */
@Composable
fun BasicBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    tag: TestingTag? = TestingTag.NO_TAG,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // A scope is needed because hide() suspends; the scope belongs to this composition, so a hide
    // still running is cancelled when the sheet leaves it.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has no half-open state: it is either expanded or
    // hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Hide the sheet with animation first, then notify the caller
    val onDismissHandler: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when the job is cancelled or fails, so onDismiss is
            // still called if the hide animation is interrupted.
            onDismiss()
        }
    }
    // The caller's modifier goes to the inner Column, not to the sheet; the sheet itself only gets
    // testing tags and system bar padding.
    ModalBottomSheet(
        onDismissRequest = onDismissHandler,
        modifier = Modifier
            .allowTestingTags()
            .systemBarsPadding(),
        sheetState = sheetState,
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = true,
        ),
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
            ) {
                if (title.isNotEmpty()) {
                    // The close button passes the same handler as onDismissRequest, so both paths
                    // animate out before calling onDismiss.
                    BottomSheetTitle(title, tag, onClose = onDismissHandler)
                }
                // Content sits under the title in the same full-width column, so it also gets
                // navigation bar padding.
                content()
            }
        }
    )
}

@Composable
private fun BottomSheetTitle(
    title: String,
    tag: TestingTag?,
    onClose: () -> Unit,
) {
    val theme = LocalTheme.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 40dp start padding equals the 30dp icon plus the text's 10dp end padding, which
        // keeps the weighted title centered across the whole row.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(start = 40.dp, end = 10.dp)
                .testTag(tag ?: TestingTag.NO_TAG),
            text = title,
            textAlign = TextAlign.Center,
            style = theme.textStyles.medium18spBlack,
        )
        // Padding after the circle background leaves a 30 - 2 × 8 = 14dp glyph inside the 30dp
        // circle.
        Icon(
            modifier = Modifier
                .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                .size(30.dp)
                .background(
                    color = theme.colors.grey17,
                    shape = CircleShape,
                )
                .padding(8.dp)
                .clickableWithDebounce { onClose() },
            painter = painterResource(R.drawable.ic_close_snackbar),
            tint = theme.colors.grey18,
            contentDescription = "Close content",
        )
    }
}
