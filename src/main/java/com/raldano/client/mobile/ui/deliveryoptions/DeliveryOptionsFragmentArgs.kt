/*
 * Converts the delivery options screen's two navigation arguments to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the title as a string. They write the
 * payload as Parcelable or as Serializable, choosing by a run-time check of which interface the
 * payload class implements. fromBundle and fromSavedStateHandle read the same keys back and
 * rebuild the data class. Reading throws IllegalArgumentException when a key is absent or holds
 * null. The conversions throw UnsupportedOperationException when the payload class implements
 * neither interface.
 */
package com.raldano.client.mobile.ui.deliveryoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import java.io.Serializable

/**
 * Both arguments are required and have no defaults. The keys "title" and "garbeFenPayload" must
 * stay identical across all four conversion methods.
 */
public data class DeliveryOptionsFragmentArgs(
  public val title: String,
  public val garbeFenPayload: DeliveryOptionsPayload,
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a payload class that implements both is stored
   * with putParcelable. Each cast matches the interface its branch just tested on the class, so
   * the cast holds for any instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
      result.putParcelable("garbeFenPayload", this.garbeFenPayload as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
      result.putSerializable("garbeFenPayload", this.garbeFenPayload as Serializable)
    } else {
      throw UnsupportedOperationException("${DeliveryOptionsPayload::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same branch order as toBundle, so a handle built here is read back unchanged by
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
      result.set("garbeFenPayload", this.garbeFenPayload as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
      result.set("garbeFenPayload", this.garbeFenPayload as Serializable)
    } else {
      throw UnsupportedOperationException("${DeliveryOptionsPayload::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeliveryOptionsFragmentArgs {
      // Without the app's class loader, unparcelling the payload can fail to find the app's own
      // classes.
      bundle.setClassLoader(DeliveryOptionsFragmentArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // The key can be present and still yield null, because getString returns null when the
        // stored value is null or is not a String.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __garbeFenPayload : DeliveryOptionsPayload?
      if (bundle.containsKey("garbeFenPayload")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
          // The cast is to the nullable type so that a stored null reaches the null check below
          // rather than failing here.
          __garbeFenPayload = bundle.get("garbeFenPayload") as DeliveryOptionsPayload?
        } else {
          throw UnsupportedOperationException(DeliveryOptionsPayload::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected the same way as a missing key, because both
        // properties are non-null.
        if (__garbeFenPayload == null) {
          throw IllegalArgumentException("Argument \"garbeFenPayload\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garbeFenPayload\" is missing and does not have an android:defaultValue")
      }
      return DeliveryOptionsFragmentArgs(__title, __garbeFenPayload)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryOptionsFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The handle's generic getter takes its type from the declared String? variable.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __garbeFenPayload : DeliveryOptionsPayload?
      if (savedStateHandle.contains("garbeFenPayload")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryOptionsPayload::class.java)) {
          __garbeFenPayload = savedStateHandle["garbeFenPayload"]
        } else {
          throw UnsupportedOperationException(DeliveryOptionsPayload::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike fromBundle, no class loader is set, because the handle's values are read as
        // objects already held in memory.
        if (__garbeFenPayload == null) {
          throw IllegalArgumentException("Argument \"garbeFenPayload\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garbeFenPayload\" is missing and does not have an android:defaultValue")
      }
      return DeliveryOptionsFragmentArgs(__title, __garbeFenPayload)
    }
  }
}
