package com.raldano.client.mobile.tools.analytics.firebase

/**
 * Represents the keys used for Firebase user properties. These keys are used to identify different types of user properties
 * that can be set in Firebase Analytics.
 *
 * @property key The string representation of the key.
 */
sealed class FirebaseUserPropertyKey(val key: String) {

  /**
   * Represents the key for the Marketing Notification user property.
   */
  data object MarketingNotificationKey : FirebaseUserPropertyKey(key = "marketing_notification")
}
