/*
 * Holds the single boolean argument isFromHistory and converts it to and from a Bundle or a
 * SavedStateHandle, using the same key in every direction. Both readers throw instead of falling
 * back to a default when the key is absent, so every navigation to this screen must supply it.
 */
package com.raldano.client.mobile.ui.detailsawbactive

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailsAwbActiveFragmentArgs(
  val isFromHistory: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromHistory", this.isFromHistory)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromHistory", this.isFromHistory)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailsAwbActiveFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel values with this app's
      // classes.
      bundle.classLoader = DetailsAwbActiveFragmentArgs::class.java.classLoader
      val __isFromHistory : Boolean
      if (bundle.containsKey("isFromHistory")) {
        __isFromHistory = bundle.getBoolean("isFromHistory")
      } else {
        throw IllegalArgumentException("Required argument \"isFromHistory\" is missing and does not have an android:defaultValue")
      }
      return DetailsAwbActiveFragmentArgs(__isFromHistory)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsAwbActiveFragmentArgs {
      // This is nullable because a handle can store an explicit null under the key, which is
      // rejected below; the Bundle path reads a primitive and has no such case.
      val __isFromHistory : Boolean?
      if (savedStateHandle.contains("isFromHistory")) {
        __isFromHistory = savedStateHandle["isFromHistory"]
        if (__isFromHistory == null) {
          throw IllegalArgumentException("Argument \"isFromHistory\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromHistory\" is missing and does not have an android:defaultValue")
      }
      return DetailsAwbActiveFragmentArgs(__isFromHistory)
    }
  }
}
