package com.raldano.client.mobile.ui.c2c.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation2.C2CRootNavigationHandler
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent

/**
 * The root fragment's content: C2CRoot with the fragment's navigation, loading, error, clipboard
 * and analytics handlers. A successful payment shows the success snackbar.
 */
@Composable
internal fun C2CRootView(fragment: C2CRootFragment) {
    val handlers = remember(fragment) { List(5) { C2CRootNavigationHandler(fragment, it) } }
    C2CRoot(
        type = fragment.args.deliveryType,
        onNavigateOutsideComposable = handlers[0],
        onLoading = handlers[1],
        onError = handlers[2],
        onPaymentSuccessful = {
            fragment.feedbackRequestListener.setSnackbarOnLoading(
                CustomisedSnackbarContent(
                    titleResId = R.string.payOrder_toastTitle,
                    messageResId = R.string.payOrder_toastDescription,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS,
                ),
            )
        },
        onExitC2C = fragment::onExitC2C,
        onCopyToClipboard = handlers[3],
        logAnalyticEvent = handlers[4],
    )
}
