/*
 * Shared Parcelable type for parameter keys, implemented here by FirebaseCustomParamKey and
 * FirebaseStandardParamKey.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.EventParamKey

interface FirebaseParamKey : EventParamKey, Parcelable
