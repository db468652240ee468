/*
 * Shared Parcelable type for event names, implemented here by FirebaseCustomEventName and
 * FirebaseDynamicEventName.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.EventName

interface FirebaseEventName : EventName, Parcelable
