/*
 * Holds whether the update is mandatory; the default state makes it optional.
 */
package com.raldano.client.mobile.ui.appupdate

data class AppUpdateUiState(val isUpdateMandatory: Boolean) {
  companion object {
    fun default() = AppUpdateUiState(false)
  }
}
