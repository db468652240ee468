/*
 * Declares three callbacks that take either a loading flag or a customised snackbar style;
 * implementations decide how each one is shown.
 */
package com.raldano.client.mobile.ui.common.feedback

import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent

interface FeedbackRequestListener {
    fun handleLoading(isLoading: Boolean)
    fun displaySnackbar(style: CustomisedSnackbarContent)
    fun setSnackbarOnLoading(style: CustomisedSnackbarContent)
}
