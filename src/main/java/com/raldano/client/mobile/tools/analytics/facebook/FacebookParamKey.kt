/*
 * Marker for Facebook parameter keys: an EventParamKey that can also be parcelled.
 */
package com.raldano.client.mobile.tools.analytics.facebook

import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.EventParamKey

interface FacebookParamKey : EventParamKey, Parcelable
