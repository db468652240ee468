/*
 * Carries the title and awbId arguments of the redirect-to-address screen, converting to and from
 * a Bundle or a SavedStateHandle under the same two keys, so each writer's output can be read back
 * by the matching reader. Both readers require every key to be present and throw
 * IllegalArgumentException otherwise. Title may still be null when its key exists.
 */
package com.raldano.client.mobile.ui.redirect.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedirectToAddressFragmentArgs(
	val title: String?,
	val awbId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putLong("awbId", this.awbId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("awbId", this.awbId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedirectToAddressFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(RedirectToAddressFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        // A present key holding null yields a null title, which the nullable field accepts.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __awbId : Long
      if (bundle.containsKey("awbId")) {
        __awbId = bundle.getLong("awbId")
      } else {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      return RedirectToAddressFragmentArgs(__title, __awbId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RedirectToAddressFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __awbId : Long?
      if (savedStateHandle.contains("awbId")) {
        __awbId = savedStateHandle["awbId"]
        // The handle stores boxed values, so a present key holding null is rejected here, unlike
        // title.
        if (__awbId == null) {
          throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      return RedirectToAddressFragmentArgs(__title, __awbId)
    }
  }
}
