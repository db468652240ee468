/*
 * Holds the typed navigation arguments for the completion screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four keys. isAuthenticated, awbNumber and pinCode
 * are required keys, while isFromABSplit falls back to false when absent. The pinCode key must be
 * present but may hold null, whereas awbNumber must be present and non-null. Both readers throw
 * IllegalArgumentException when a required key is missing.
 */
package com.raldano.client.mobile.ui.dispatchC2C

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class C2CProcessCompleteFragmentArgs(
  val isAuthenticated: Boolean,
  val awbNumber: String,
  val pinCode: String?,
  val isFromABSplit: Boolean = false
) : NavArgs {
  /**
   * Writes all four keys, including a null pinCode, so that fromBundle's required-key check on
   * pinCode still passes when the pin is null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAuthenticated", this.isAuthenticated)
    result.putBoolean("isFromABSplit", this.isFromABSplit)
    result.putString("awbNumber", this.awbNumber)
    result.putString("pinCode", this.pinCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAuthenticated", this.isAuthenticated)
    result.set("isFromABSplit", this.isFromABSplit)
    result.set("awbNumber", this.awbNumber)
    result.set("pinCode", this.pinCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): C2CProcessCompleteFragmentArgs {
      bundle.setClassLoader(C2CProcessCompleteFragmentArgs::class.java.classLoader)
      val __isAuthenticated : Boolean
      if (bundle.containsKey("isAuthenticated")) {
        __isAuthenticated = bundle.getBoolean("isAuthenticated")
      } else {
        throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
      }
      // An absent key takes false, the same default as the constructor parameter.
      val __isFromABSplit : Boolean
      if (bundle.containsKey("isFromABSplit")) {
        __isFromABSplit = bundle.getBoolean("isFromABSplit")
      } else {
        __isFromABSplit = false
      }
      val __awbNumber : String?
      if (bundle.containsKey("awbNumber")) {
        __awbNumber = bundle.getString("awbNumber")
        // A key that is present but holds null is rejected for awbNumber.
        if (__awbNumber == null) {
          throw IllegalArgumentException("Argument \"awbNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awbNumber\" is missing and does not have an android:defaultValue")
      }
      // The key must exist, but a stored null is accepted: a Bundle from toBundle with pinCode =
      // null reads back as null.
      val __pinCode : String?
      if (bundle.containsKey("pinCode")) {
        __pinCode = bundle.getString("pinCode")
      } else {
        throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in constructor order, so isFromABSplit comes last even though it was
      // read second.
      return C2CProcessCompleteFragmentArgs(__isAuthenticated, __awbNumber, __pinCode,
          __isFromABSplit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): C2CProcessCompleteFragmentArgs {
      // Nullable because the handle returns whatever was stored. A stored null is rejected here,
      // while Bundle.getBoolean in fromBundle would return false instead.
      val __isAuthenticated : Boolean?
      if (savedStateHandle.contains("isAuthenticated")) {
        __isAuthenticated = savedStateHandle["isAuthenticated"]
        if (__isAuthenticated == null) {
          throw IllegalArgumentException("Argument \"isAuthenticated\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isAuthenticated\" is missing and does not have an android:defaultValue")
      }
      val __isFromABSplit : Boolean?
      if (savedStateHandle.contains("isFromABSplit")) {
        __isFromABSplit = savedStateHandle["isFromABSplit"]
        if (__isFromABSplit == null) {
          // Unlike fromBundle, a present-but-null isFromABSplit throws here rather than defaulting
          // to false.
          throw IllegalArgumentException("Argument \"isFromABSplit\" of type boolean does not support null values")
        }
      } else {
        __isFromABSplit = false
      }
      val __awbNumber : String?
      if (savedStateHandle.contains("awbNumber")) {
        __awbNumber = savedStateHandle["awbNumber"]
        if (__awbNumber == null) {
          throw IllegalArgumentException("Argument \"awbNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awbNumber\" is missing and does not have an android:defaultValue")
      }
      val __pinCode : String?
      if (savedStateHandle.contains("pinCode")) {
        // As in fromBundle, the key is required but its value may be null.
        __pinCode = savedStateHandle["pinCode"]
      } else {
        throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
      }
      return C2CProcessCompleteFragmentArgs(__isAuthenticated, __awbNumber, __pinCode,
          __isFromABSplit)
    }
  }
}
