/*
 * Carries the browser's payment flag and URL, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isPayment" and "url". A missing key falls back to the defaults
 * false and "", while a key that is present but holds null throws IllegalArgumentException.
 * Writing with toBundle and reading with fromBundle gives back an equal instance, because both
 * sides use the same key names.
 */
package com.raldano.client.mobile.ui.c2c.common.browser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrowserFragmentArgs(
  val isPayment: Boolean = false,
  val url: String = "",
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPayment", this.isPayment)
    result.putString("url", this.url)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPayment", this.isPayment)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
      bundle.setClassLoader(BrowserFragmentArgs::class.java.classLoader)
      val __isPayment : Boolean
      if (bundle.containsKey("isPayment")) {
        // getBoolean returns a primitive, so unlike the SavedStateHandle path this branch needs no
        // null check.
        __isPayment = bundle.getBoolean("isPayment")
      } else {
        __isPayment = false
      }
      val __url : String
      if (bundle.containsKey("url")) {
        // A present key with a null value, such as one written by putString("url", null), throws
        // instead of becoming "".
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      return BrowserFragmentArgs(__isPayment, __url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrowserFragmentArgs {
      val __isPayment : Boolean?
      if (savedStateHandle.contains("isPayment")) {
        __isPayment = savedStateHandle["isPayment"]
        // The handle stores values untyped, so a key that was explicitly set to null reaches this
        // check.
        if (__isPayment == null) {
          throw IllegalArgumentException("Argument \"isPayment\" of type boolean does not support null values")
        }
      } else {
        __isPayment = false
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      return BrowserFragmentArgs(__isPayment, __url)
    }
  }
}
