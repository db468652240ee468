/*
 * Holds dialog bundle key strings. The fragment arguments key is "payload" rather than its
 * constant name.
 */
package com.raldano.client.mobile.tools

object StylishDialogBundleKeys {
  const val STYLISH_DIALOG_RESPONSE_KEY = "STYLISH_DIALOG_RESPONSE_KEY"
  const val STYLISH_DIALOG_FRAGMENT_ARGS_KEY = "payload"
  const val SELECTED_DIALOG_OPTION_KEY = "SELECTED_DIALOG_OPTION_KEY"
}
