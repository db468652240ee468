/*
 * Holds the single required url argument of BrowserFragment and converts it to and from a Bundle
 * or SavedStateHandle under the key "url". Both factories throw IllegalArgumentException when the
 * key is absent or maps to null.
 */
package com.raldano.client.mobile.ui.common.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrowserFragmentArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  public override fun toString(): String =
      "BrowserFragmentArgs(url=${this.url})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = BrowserFragmentArgs::class.java.classLoader
      // A missing key fails here, while a key present with a null value fails at the null check
      // below, giving distinct messages.
      if (!bundle.containsKey("url")) {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }

      val url : String? = bundle.getString("url")
      if (url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      }

      return BrowserFragmentArgs(url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrowserFragmentArgs {

      // The same two checks are applied as in fromBundle, in the same order.
      val url : String?
      if (savedStateHandle.contains("url")) {
        url = savedStateHandle["url"]
        if (url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }

      return BrowserFragmentArgs(url)
    }
  }
}
