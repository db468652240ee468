/*
 * Wraps DrawerViewModel calls as no-argument lambdas that drawer UI can pass around as plain
 * callbacks, each capturing the given view model.
 */
package app.drawer

import com.raldano.client.mobile.ui.drawer.DrawerViewModel

/**
 * Logs out using the default logout arguments.
 */
internal fun logoutAction(viewModel: DrawerViewModel): () -> Unit = {
    viewModel.onLogout()
}

internal fun dismissDeleteConfirmationAction(viewModel: DrawerViewModel): () -> Unit = {
    viewModel.dismissDeleteConfirmationBottomSheet()
}

internal fun confirmFeedbackAction(viewModel: DrawerViewModel): () -> Unit = {
    viewModel.onConfirmFeedbackButtonClicked()
}
