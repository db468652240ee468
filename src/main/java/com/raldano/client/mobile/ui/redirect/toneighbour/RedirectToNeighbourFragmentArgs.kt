/*
 * Carries the single required navigation argument, awbId, and converts it to and from a Bundle or
 * SavedStateHandle under the key "awbId". Both readers throw IllegalArgumentException when the key
 * is absent, so a screen reached without an id fails while its arguments are parsed.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedirectToNeighbourFragmentArgs(
  val awbId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("awbId", this.awbId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("awbId", this.awbId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedirectToNeighbourFragmentArgs {
      bundle.setClassLoader(RedirectToNeighbourFragmentArgs::class.java.classLoader)
      val __awbId : Long
      // getLong on its own returns 0 for a missing key, so presence is checked first to fail
      // rather than silently use 0.
      if (bundle.containsKey("awbId")) {
        __awbId = bundle.getLong("awbId")
      } else {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      return RedirectToNeighbourFragmentArgs(__awbId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedirectToNeighbourFragmentArgs {
      val __awbId : Long?
      if (savedStateHandle.contains("awbId")) {
        __awbId = savedStateHandle["awbId"]
        // The handle's value is nullable, so a key that is present but set to null is rejected
        // too; a stored 42L yields awbId 42.
        if (__awbId == null) {
          throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      return RedirectToNeighbourFragmentArgs(__awbId)
    }
  }
}
