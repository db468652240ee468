/*
 * Three sample snackbar contents, one per feedback type, each made by copying the default content
 * and swapping its resource ids and type.
 */
package com.raldano.client.mobile.ui.common.customsnackbar

import com.raldano.client.mobile.R

object SnackbarPreviewData {
    /**
     * These ids are shown only if the copied title and message are null, since SnackbarComponent
     * prefers the literal strings.
     */
    val successData = CustomisedSnackbarContent.default().copy(
        titleResId = R.string.delayOrder_successTitle,
        messageResId = R.string.delayOrder_toastChangesWillAppearSoon,
        feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
    )

    val warningData = CustomisedSnackbarContent.default().copy(
        titleResId = R.string.dashboard_typeAWB,
        messageResId = R.string.dashboard_searchAWB_text,
        feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING,
    )

    val errorData = CustomisedSnackbarContent.default().copy(
        titleResId = R.string.general_errorToastDefaultTitle,
        messageResId = R.string.delayOrder_toastChangesWillAppearSoon,
        feedbackType = CustomisedSnackbarContent.FeedbackType.ERROR,
    )
}
