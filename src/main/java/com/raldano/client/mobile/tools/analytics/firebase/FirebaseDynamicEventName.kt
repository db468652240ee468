/*
 * Holds an event name chosen at runtime. As a data class, instances with equal strings compare
 * equal.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import kotlinx.parcelize.Parcelize

@Parcelize
data class FirebaseDynamicEventName(val eventName: String) : FirebaseEventName
