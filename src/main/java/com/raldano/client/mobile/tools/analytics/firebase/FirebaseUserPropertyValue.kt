package com.raldano.client.mobile.tools.analytics.firebase

/**
 * Represents the values used for Firebase user properties. These values are associated with specific user properties
 * and provide information about the user's preferences, settings, or any other custom data.
 *
 * @property value The string representation of the value.
 */
sealed class FirebaseUserPropertyValue(val value: String? = null) {

  /**
   * Represents the enabled state for a user property.
   */
  data object Enabled : FirebaseUserPropertyValue(value = "enabled")

  /**
   * Represents the disabled state for a user property.
   */
  data object Disabled : FirebaseUserPropertyValue(value = "disabled")
}
