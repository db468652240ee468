/*
 * Holds the one boolean argument of the add-business billing destination and converts it to and
 * from a Bundle or a SavedStateHandle under the same "isFromPayment" key. The sending side calls
 * toBundle, and the destination rebuilds the args with fromBundle or fromSavedStateHandle. In both
 * readers a missing key yields false, the same as the constructor default.
 */
package com.raldano.client.mobile.ui.billing.business

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillingAddBusinessFragmentArgs(
  val isFromPayment: Boolean = false
) : NavArgs {
  fun toBundle() = Bundle().apply {
    putBoolean("isFromPayment", this@BillingAddBusinessFragmentArgs.isFromPayment)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("isFromPayment", this@BillingAddBusinessFragmentArgs.isFromPayment)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillingAddBusinessFragmentArgs {
      bundle.setClassLoader(BillingAddBusinessFragmentArgs::class.java.classLoader)
      val __isFromPayment : Boolean
      if (bundle.containsKey("isFromPayment")) {
        __isFromPayment = bundle.getBoolean("isFromPayment")
      } else {
        __isFromPayment = false
      }
      return BillingAddBusinessFragmentArgs(__isFromPayment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingAddBusinessFragmentArgs {
      val __isFromPayment : Boolean?
      if (savedStateHandle.contains("isFromPayment")) {
        __isFromPayment = savedStateHandle["isFromPayment"]
        // A key that is present but holds null is rejected, while a missing key falls back to
        // false.
        if (__isFromPayment == null) {
          throw IllegalArgumentException("Argument \"isFromPayment\" of type boolean does not support null values")
        }
      } else {
        __isFromPayment = false
      }
      return BillingAddBusinessFragmentArgs(__isFromPayment)
    }
  }
}
