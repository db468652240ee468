/*
 * Holds the two arguments of the C2C root fragment and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "deliveryType" and "cysafenSelectionResult". Each conversion
 * picks Parcelable or Serializable handling from the declared class of the argument, not from its
 * value. A class implementing neither makes every method throw UnsupportedOperationException.
 * toBundle and toSavedStateHandle write both keys, and the two readers require both.
 */
package com.raldano.client.mobile.ui.c2c.root

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import java.io.Serializable

/**
 * Both properties are nullable, yet the readers still require their keys, so a null must be stored
 * under its key rather than left out.
 */
data class C2CRootFragmentArgs(
  val deliveryType: DeliveryType?,
  val cysafenSelectionResult: CysafenSelectionResult?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both goes through putParcelable; a Java
    // enum is Serializable and so takes the second branch unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DeliveryType::class.java)) {
      // A null deliveryType still writes the key with a null value, which fromBundle reads back as
      // null.
      result.putParcelable("deliveryType", this.deliveryType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryType::class.java)) {
      result.putSerializable("deliveryType", this.deliveryType as Serializable?)
    } else {
      throw UnsupportedOperationException(DeliveryType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
      result.putParcelable("cysafenSelectionResult",
          this.cysafenSelectionResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
      result.putSerializable("cysafenSelectionResult",
          this.cysafenSelectionResult as Serializable?)
    } else {
      throw UnsupportedOperationException(CysafenSelectionResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * SavedStateHandle.set takes the value itself, so both branches store the same thing and the
   * class checks only decide whether to throw.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeliveryType::class.java)) {
      result.set("deliveryType", this.deliveryType)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryType::class.java)) {
      result.set("deliveryType", this.deliveryType)
    } else {
      throw UnsupportedOperationException(DeliveryType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
      result.set("cysafenSelectionResult", this.cysafenSelectionResult)
    } else if (Serializable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
      result.set("cysafenSelectionResult", this.cysafenSelectionResult as
          Serializable?)
    } else {
      throw UnsupportedOperationException(CysafenSelectionResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): C2CRootFragmentArgs {
      // Set before any get, so Parcelable values of the app's own classes can be unmarshalled with
      // the app's class loader.
      bundle.setClassLoader(C2CRootFragmentArgs::class.java.classLoader)
      val __deliveryType : DeliveryType?
      if (bundle.containsKey("deliveryType")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryType::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryType::class.java)) {
          // A stored value of another type fails this cast with ClassCastException, not the
          // IllegalArgumentException used for a missing key.
          __deliveryType = bundle.get("deliveryType") as DeliveryType?
        } else {
          throw UnsupportedOperationException(DeliveryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Missing and null differ here: only a key stored with null gives a null argument, and an
        // absent key throws.
        throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
      }
      val __cysafenSelectionResult : CysafenSelectionResult?
      if (bundle.containsKey("cysafenSelectionResult")) {
        if (Parcelable::class.java.isAssignableFrom(CysafenSelectionResult::class.java) ||
            Serializable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
          __cysafenSelectionResult = bundle.get("cysafenSelectionResult") as
              CysafenSelectionResult?
        } else {
          throw UnsupportedOperationException(CysafenSelectionResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cysafenSelectionResult\" is missing and does not have an android:defaultValue")
      }
      // Both keys are read and checked before construction, so a problem with either one throws
      // before any args object exists.
      return C2CRootFragmentArgs(__deliveryType, __cysafenSelectionResult)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): C2CRootFragmentArgs {
      val __deliveryType : DeliveryType?
      if (savedStateHandle.contains("deliveryType")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryType::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryType::class.java)) {
          __deliveryType = savedStateHandle.get<DeliveryType?>("deliveryType")
        } else {
          throw UnsupportedOperationException(DeliveryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue")
      }
      val __cysafenSelectionResult : CysafenSelectionResult?
      if (savedStateHandle.contains("cysafenSelectionResult")) {
        if (Parcelable::class.java.isAssignableFrom(CysafenSelectionResult::class.java) ||
            Serializable::class.java.isAssignableFrom(CysafenSelectionResult::class.java)) {
          __cysafenSelectionResult = savedStateHandle.get<CysafenSelectionResult?>("cysafenSelectionResult")
        } else {
          throw UnsupportedOperationException(CysafenSelectionResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cysafenSelectionResult\" is missing and does not have an android:defaultValue")
      }
      return C2CRootFragmentArgs(__deliveryType, __cysafenSelectionResult)
    }
  }
}
