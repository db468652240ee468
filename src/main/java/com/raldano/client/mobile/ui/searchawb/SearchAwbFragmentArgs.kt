/*
 * Carries the search screen's single isFromHome flag and converts it to and from a Bundle or
 * SavedStateHandle under the key "isFromHome". Both readers fall back to true when the key is
 * absent, matching the constructor default. So a destination opened without arguments sees
 * isFromHome = true, and an explicit false survives a round trip.
 */
package com.raldano.client.mobile.ui.searchawb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of [SearchAwbFragment].
 */
public data class SearchAwbFragmentArgs(
  /**
   * Whether the search was opened from home. (default: `true`)
   */
  public val isFromHome: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromHome", this.isFromHome)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromHome", this.isFromHome)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchAwbFragmentArgs {
      var isFromHome: Boolean = true
      bundle.setClassLoader(SearchAwbFragmentArgs::class.java.classLoader)
      // An absent key keeps the default true, and a present key is read as stored.
      if (bundle.containsKey("isFromHome")) {
        isFromHome = bundle.getBoolean("isFromHome")
      }
      return SearchAwbFragmentArgs(isFromHome)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAwbFragmentArgs {
      val isFromHome : Boolean?
      if (savedStateHandle.contains("isFromHome")) {
        isFromHome = savedStateHandle["isFromHome"]
        // A key that is present but holds null is rejected instead of defaulted, unlike a missing
        // key.
        if (isFromHome == null) {
          throw IllegalArgumentException("Argument \"isFromHome\" of type boolean does not support null values")
        }
      } else {
        isFromHome = true
      }
      return SearchAwbFragmentArgs(isFromHome)
    }
  }
}
