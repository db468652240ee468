/*
 * Holds the single Boolean navigation argument canGoBackToCountySelection and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both readers require the key and throw
 * IllegalArgumentException when it is absent, because no default value exists. The
 * SavedStateHandle reader also rejects a key that is present but mapped to null. The fragment
 * obtains an instance through the navArgs delegate.
 */
package com.raldano.client.mobile.ui.addresses.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CitySelectionFragmentArgs(
  val canGoBackToCountySelection: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("canGoBackToCountySelection", this.canGoBackToCountySelection)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("canGoBackToCountySelection", this.canGoBackToCountySelection)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CitySelectionFragmentArgs {
      bundle.setClassLoader(CitySelectionFragmentArgs::class.java.classLoader)
      val __canGoBackToCountySelection : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would otherwise hide an absent argument behind a plausible value.
      if (bundle.containsKey("canGoBackToCountySelection")) {
        __canGoBackToCountySelection = bundle.getBoolean("canGoBackToCountySelection")
      } else {
        throw IllegalArgumentException("Required argument \"canGoBackToCountySelection\" is missing and does not have an android:defaultValue")
      }
      return CitySelectionFragmentArgs(__canGoBackToCountySelection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CitySelectionFragmentArgs {
      val __canGoBackToCountySelection : Boolean?
      if (savedStateHandle.contains("canGoBackToCountySelection")) {
        // The handle returns a nullable value, so a key stored as null passes the contains check
        // but is rejected on the next line; for example, set("canGoBackToCountySelection", null)
        // ends in the null-value exception.
        __canGoBackToCountySelection = savedStateHandle["canGoBackToCountySelection"]
        if (__canGoBackToCountySelection == null) {
          throw IllegalArgumentException("Argument \"canGoBackToCountySelection\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"canGoBackToCountySelection\" is missing and does not have an android:defaultValue")
      }
      return CitySelectionFragmentArgs(__canGoBackToCountySelection)
    }
  }
}
