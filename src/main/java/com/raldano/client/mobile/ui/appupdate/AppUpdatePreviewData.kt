/*
 * Holds two fixed UI states that differ only in whether the update is mandatory.
 */
package com.raldano.client.mobile.ui.appupdate

object AppUpdatePreviewData {
    val mandatory = AppUpdateUiState(
        isUpdateMandatory = true
    )

    val optional = AppUpdateUiState(
        isUpdateMandatory = false
    )
}
