package com.raldano.client.mobile.tools.analytics.firebase

/**
 * Represents a Firebase user property, which consists of a key-value pair associated with a user.
 * It is used to store information about the user's preferences, settings, or any other custom data
 * that needs to be associated with the user in Firebase Analytics.
 *
 * @property userPropertyKey The key representing the user property.
 * @property userPropertyValue The value associated with the user property.
 */
data class FirebaseUserProperty(
  val userPropertyKey: FirebaseUserPropertyKey,
  val userPropertyValue: FirebaseUserPropertyValue,
)
