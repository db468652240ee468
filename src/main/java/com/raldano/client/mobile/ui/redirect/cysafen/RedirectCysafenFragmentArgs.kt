/*
 * Holds the nullable "title" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both factory methods require the key to be present, although its value may be
 * null.
 */
package com.raldano.client.mobile.ui.redirect.cysafen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedirectCysafenFragmentArgs(
  val title: String?
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): RedirectCysafenFragmentArgs {
      // The class loader is set before reading so that the bundle unparcels with this app's
      // classes.
      bundle.classLoader = RedirectCysafenFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return RedirectCysafenFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle:
                SavedStateHandle): RedirectCysafenFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return RedirectCysafenFragmentArgs(__title)
    }
  }

  /**
   * The key is always written, even when title is null, so fromBundle on the result never throws.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("title", this.title)
    return __result
  }

  /**
   * As with toBundle, the key is always set, so fromSavedStateHandle accepts the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["title"] = this.title
    return __result
  }
}
