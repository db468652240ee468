package com.raldano.client.mobile.ui.common.customsnackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent.FeedbackType

// The snackbar sheet's body for each feedback type: a SnackbarComponent with the given texts.

@Composable
fun SuccessDetailedFeedbackSnackbarContent(title: String, message: String, onDismiss: () -> Unit) =
    FeedbackSnackbarContent(FeedbackType.SUCCESS, title, message, onDismiss)

@Composable
fun TextFeedbackWarning(title: String, message: String, onDismiss: () -> Unit) =
    FeedbackSnackbarContent(FeedbackType.WARNING, title, message, onDismiss)

@Composable
fun TextFeedbackError(title: String, message: String, onDismiss: () -> Unit) =
    FeedbackSnackbarContent(FeedbackType.ERROR, title, message, onDismiss)

@Composable
private fun FeedbackSnackbarContent(type: FeedbackType, title: String, message: String, onDismiss: () -> Unit) {
    // Remembered, so the progress (keyed by the content's creation time) runs once per text.
    val content = remember(type, title, message) {
        CustomisedSnackbarContent(titleResId = 0, messageResId = 0, title = title, message = message, feedbackType = type)
    }
    SnackbarComponent(content = content, onClose = onDismiss)
}
