/*
 * Callback that reports which extension term the user picked.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm

interface ExtendTermSelectionCallbacks {
    fun onExtendPeriodSelected(extensionTerm: ExtensionTerm)
}
