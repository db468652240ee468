package com.raldano.client.mobile.ui.appupdate

/**
 * Fixed states for previews: one forced update, one optional update.
 */
object AppUpdatePreviewData {
    val mandatory = AppUpdateUiState(
        isForceUpdate = true
    )

    val optional = AppUpdateUiState(
        isForceUpdate = false
    )
}
