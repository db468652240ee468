package com.raldano.client.mobile.ui.common.customsnackbar

import androidx.annotation.StringRes

/**
 * Because key defaults to creation time, two contents with equal fields made at different
 * milliseconds are unequal, so repeating a message counts as new.
 */
data class CustomisedSnackbarContent(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    val title: String? = null,
    val message: String? = null,
    val duration: Int = 5000,
    val feedbackType: FeedbackType,
    val onDismissExtraAction: (() -> Unit)? = null,
    val key: Long = System.currentTimeMillis() // used for equality check
) {
    /**
     * The form most screens build: [title] and [description] are string resources; [toastTitle]
     * and [toastDescription], when given, are the texts shown instead (for example from the server).
     */
    constructor(
        @StringRes title: Int,
        @StringRes description: Int,
        toastTitle: String? = null,
        toastDescription: String? = null,
        durationMillis: Int = 5000,
        feedbackType: FeedbackType,
        onDismissExtraAction: (() -> Unit)? = null,
    ) : this(
        titleResId = title, messageResId = description, title = toastTitle, message = toastDescription,
        duration = durationMillis, feedbackType = feedbackType, onDismissExtraAction = onDismissExtraAction,
    )

    companion object {
        fun default(): CustomisedSnackbarContent {
            return CustomisedSnackbarContent(
                titleResId = 0,
                messageResId = 0,
                feedbackType = FeedbackType.SUCCESS
            )
        }
    }

    enum class FeedbackType {
        SUCCESS, WARNING, ERROR
    }
}
