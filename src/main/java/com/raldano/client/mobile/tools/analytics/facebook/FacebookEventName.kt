/*
 * Marker for Facebook event names: an EventName that can also be parcelled.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.EventName

interface FacebookEventName : EventName, Parcelable
