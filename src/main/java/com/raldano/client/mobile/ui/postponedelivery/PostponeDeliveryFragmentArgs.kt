/*
 * Carries the postpone-delivery screen's nullable title and converts it to and from a Bundle or
 * SavedStateHandle under the "title" key. Both factories require the key to be present but accept
 * a null value for it, so anything built by toBundle or toSavedStateHandle can be read back.
 */
package com.raldano.client.mobile.ui.postponedelivery

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostponeDeliveryFragmentArgs(
  val title: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostponeDeliveryFragmentArgs {
      // Sets the loader before any read so the Bundle can unparcel its contents with this class's
      // loader.
      bundle.setClassLoader(PostponeDeliveryFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        // A missing key throws, but a key stored with a null value gives a null title.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return PostponeDeliveryFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostponeDeliveryFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return PostponeDeliveryFragmentArgs(__title)
    }
  }
}
