/*
 * Shows a CustomisedSnackbarContent as a transparent, fully expanded modal bottom sheet while
 * isVisible is true, choosing one of three content composables by feedback type. Closing from the
 * content's own dismiss, a back press or a drag all go through dismissSnackbar, which animates the
 * sheet away first and then calls onDismiss, so the caller should set isVisible to false only from
 * that callback.
 */
package com.raldano.client.mobile.ui.common.customsnackbar

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.SecureFlagPolicy
import com.raldano.client.mobile.tools.allowTestingTags
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent.FeedbackType
import kotlinx.coroutines.launch

@Composable
fun SnackbarBottomSheet(
    style: CustomisedSnackbarContent,
    isVisible: Boolean,
    onDismiss: () -> Unit
) {
    if (isVisible) {
        // Sheet state and scope exist only while isVisible is true; switching it to false
        // elsewhere drops the sheet from composition without the hide animation.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true // Always fully expand the sheet upon invocation
        )
        val scope = rememberCoroutineScope()

        // Keyed on onDismiss so that a new callback from the caller replaces the one captured
        // earlier.
        val dismissSnackbar: () -> Unit = remember(scope, onDismiss, sheetState) {
            {
                // invokeOnCompletion also runs when the hide coroutine is cancelled, so onDismiss
                // still fires if the animation is interrupted.
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            }
        }
        val dismissAction: () -> Unit = remember(dismissSnackbar) {
            { dismissSnackbar() }
        }
        val modifier = Modifier.allowTestingTags().systemBarsPadding()

        ModalBottomSheet(
            modifier = modifier,
            properties = ModalBottomSheetProperties(
                securePolicy = SecureFlagPolicy.Inherit,
                shouldDismissOnBackPress = true,
            ),
            onDismissRequest = dismissAction,
            sheetState = sheetState,
            containerColor = Color.Transparent,
            scrimColor = Color.Transparent,
            dragHandle = {},
        ) {
            // Each branch uses the given title and message text when present and looks up the
            // string resource ids only when that text is null.
            when (style.feedbackType) {
                FeedbackType.SUCCESS -> SuccessDetailedFeedbackSnackbarContent(
                    title = style.title ?: stringResource(id = style.titleResId),
                    message = style.message ?: stringResource(id = style.messageResId),
                    onDismiss = dismissSnackbar
                )

                FeedbackType.WARNING -> TextFeedbackWarning(
                    title = style.title ?: stringResource(id = style.titleResId),
                    message = style.message ?: stringResource(id = style.messageResId),
                    onDismiss = dismissSnackbar
                )

                FeedbackType.ERROR -> TextFeedbackError(
                    title = style.title ?: stringResource(id = style.titleResId),
                    message = style.message ?: stringResource(id = style.messageResId),
                    onDismiss = dismissSnackbar
                )
            }
        }
    }
}
