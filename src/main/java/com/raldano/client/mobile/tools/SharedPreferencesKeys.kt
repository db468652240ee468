/*
 * Holds preference file and key names as compile-time constants. Changing any string loses access
 * to values already stored under the old one.
 */
package com.raldano.client.mobile.tools

object SharedPreferencesKeys {
  const val ENCRYPTED_PREFS_FILE_NAME = "app_encrypted_prefs"

  const val ENCRYPTED_PREFS_DB_PASSPHRASE_KEY = "ENCRYPTED_PREFS_DB_PASSPHRASE_KEY"

  const val LANGUAGE_KEY = "LANGUAGE_KEY"
  const val NOTIFICATION_COUNTER_KEY = "NOTIFICATION_COUNTER_KEY"

  /**
   * These constant names say TEST_ONLY, but the first two strings begin with DEBUG_ONLY, and the
   * AWB key ends in "AWB_NUMB".
   */
  const val TEST_ONLY_LIVE_TRACKING_COURIER_ID = "DEBUG_ONLY_LIVE_TRACKING_COURIER_ID"
  const val TEST_ONLY_LIVE_TRACKING_AWB_ID = "DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB"
  const val TEST_ONLY_BANNERS_COUNT = "TEST_ONLY_BANNERS_COUNT"
  const val TEST_ONLY_DATA_IS_ENABLED = "TEST_ONLY_DATA_IS_ENABLED"
}
