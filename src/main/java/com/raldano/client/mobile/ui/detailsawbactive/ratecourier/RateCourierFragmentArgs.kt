/*
 * Carries the two navigation arguments of the rate-courier screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "awbId" and "courierNameFromDetailsAwbResponse".
 * Both keys are required on read, and a missing key throws IllegalArgumentException, though the
 * courier name value itself may be null. toBundle and toSavedStateHandle always write both keys,
 * so their output reads back through the matching from-method.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RateCourierFragmentArgs(
  val awbId: Long,
  val courierNameFromDetailsAwbResponse: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RateCourierFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(RateCourierFragmentArgs::class.java.classLoader)
      val __awbId : Long
      // getLong returns 0 for an absent key, so only containsKey can tell a missing id from a real
      // id of 0.
      if (bundle.containsKey("awbId")) {
        __awbId = bundle.getLong("awbId")
      } else {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      val __courierNameFromDetailsAwbResponse : String?
      if (bundle.containsKey("courierNameFromDetailsAwbResponse")) {
        // A key that is present with a null value gives a null name, which is accepted.
        __courierNameFromDetailsAwbResponse = bundle.getString("courierNameFromDetailsAwbResponse")
      } else {
        throw IllegalArgumentException("Required argument \"courierNameFromDetailsAwbResponse\" is missing and does not have an android:defaultValue")
      }
      return RateCourierFragmentArgs(__awbId, __courierNameFromDetailsAwbResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RateCourierFragmentArgs {
      val __awbId : Long?
      if (savedStateHandle.contains("awbId")) {
        // The handle stores boxed values, so a present key mapped to null must be rejected for the
        // non-null Long field.
        __awbId = savedStateHandle["awbId"]
        if (__awbId == null) {
          throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      val __courierNameFromDetailsAwbResponse : String?
      if (savedStateHandle.contains("courierNameFromDetailsAwbResponse")) {
        __courierNameFromDetailsAwbResponse = savedStateHandle["courierNameFromDetailsAwbResponse"]
      } else {
        throw IllegalArgumentException("Required argument \"courierNameFromDetailsAwbResponse\" is missing and does not have an android:defaultValue")
      }
      return RateCourierFragmentArgs(__awbId, __courierNameFromDetailsAwbResponse)
    }
  }
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putLong("awbId", this.awbId)
    // A null name is still stored under its key, so containsKey finds it on the way back and
    // fromBundle does not throw.
    __result.putString("courierNameFromDetailsAwbResponse", this.courierNameFromDetailsAwbResponse)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("awbId", this.awbId)
    __result.set("courierNameFromDetailsAwbResponse", this.courierNameFromDetailsAwbResponse)
    return __result
  }
}
