/*
 * Holds the three required navigation arguments for the second registration step and converts them
 * to and from a Bundle or a SavedStateHandle. Both directions use the same three string keys. The
 * two from-methods throw IllegalArgumentException when any key is missing, and also when the phone
 * number is null. Since the to-methods write every field, a round trip through either container
 * gives back an equal instance.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterPartTwoFragmentArgs(
  val phoneNumber: String,
  val timestampOfOtpRequest: Long,
  val isEmailConsentFromRegister: Boolean
) : NavArgs {
  /**
   * The keys written here must match the ones fromBundle reads, so renaming a key on only one side
   * makes the read throw for that argument.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putLong("timestampOfOtpRequest", this.timestampOfOtpRequest)
    result.putBoolean("isEmailConsentFromRegister", this.isEmailConsentFromRegister)
    return result
  }

  /**
   * This writes boxed values under the same keys as toBundle, so fromSavedStateHandle can read
   * back an instance built here.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("timestampOfOtpRequest", this.timestampOfOtpRequest)
    result.set("isEmailConsentFromRegister", this.isEmailConsentFromRegister)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisterPartTwoFragmentArgs {
      // Setting the loader first lets values unparcelled from the bundle resolve classes through
      // this app's class loader.
      bundle.setClassLoader(RegisterPartTwoFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // A key can be present but hold an explicit null, so presence alone does not prove a
        // usable phone number.
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __timestampOfOtpRequest : Long
      if (bundle.containsKey("timestampOfOtpRequest")) {
        // Bundle.getLong returns 0 instead of failing if the key holds a value of another type, so
        // only a missing key is rejected here.
        __timestampOfOtpRequest = bundle.getLong("timestampOfOtpRequest")
      } else {
        throw IllegalArgumentException("Required argument \"timestampOfOtpRequest\" is missing and does not have an android:defaultValue")
      }
      val __isEmailConsentFromRegister : Boolean
      if (bundle.containsKey("isEmailConsentFromRegister")) {
        // A non-Boolean value under this key reads as false rather than raising an error.
        __isEmailConsentFromRegister = bundle.getBoolean("isEmailConsentFromRegister")
      } else {
        throw IllegalArgumentException("Required argument \"isEmailConsentFromRegister\" is missing and does not have an android:defaultValue")
      }
      return RegisterPartTwoFragmentArgs(__phoneNumber, __timestampOfOtpRequest, __isEmailConsentFromRegister)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterPartTwoFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      // The handle stores boxed values, so a present key can still yield null, and that null is
      // rejected before it reaches the non-null Long field.
      val __timestampOfOtpRequest : Long?
      if (savedStateHandle.contains("timestampOfOtpRequest")) {
        __timestampOfOtpRequest = savedStateHandle["timestampOfOtpRequest"]
        if (__timestampOfOtpRequest == null) {
          throw IllegalArgumentException("Argument \"timestampOfOtpRequest\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timestampOfOtpRequest\" is missing and does not have an android:defaultValue")
      }
      val __isEmailConsentFromRegister : Boolean?
      if (savedStateHandle.contains("isEmailConsentFromRegister")) {
        __isEmailConsentFromRegister = savedStateHandle["isEmailConsentFromRegister"]
        if (__isEmailConsentFromRegister == null) {
          throw IllegalArgumentException("Argument \"isEmailConsentFromRegister\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isEmailConsentFromRegister\" is missing and does not have an android:defaultValue")
      }
      return RegisterPartTwoFragmentArgs(__phoneNumber, __timestampOfOtpRequest,
          __isEmailConsentFromRegister)
    }
  }
}
