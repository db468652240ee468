/*
 * Converts the address list's navigation arguments between a data class and a Bundle or
 * SavedStateHandle, in both directions. toAddressNavIntention and awbId are required, and
 * redirectAddressId defaults to 0. Both readers throw IllegalArgumentException when a required key
 * is missing or holds null. The keys match those AddressesViewModel reads from its saved state.
 */
package com.raldano.client.mobile.ui.addresses

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddressesFragmentArgs(
  val toAddressNavIntention: ToAddressNavIntention,
  val awbId: Long,
  val redirectAddressId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first. An enum implements Serializable, so it takes the second branch
    // unless its type is also Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
      result.putParcelable("toAddressNavIntention", this.toAddressNavIntention as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
      result.putSerializable("toAddressNavIntention", this.toAddressNavIntention as Serializable)
    } else {
      // Thrown only when the intention type implements neither interface. It fails at call time,
      // not at compile time.
      throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // redirectAddressId is always written, so the default 0 goes into the Bundle too.
    result.putInt("redirectAddressId", this.redirectAddressId)
    result.putLong("awbId", this.awbId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
      // The same branch order as toBundle, so both forms store the intention in the same way.
      result.set("toAddressNavIntention", this.toAddressNavIntention as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
      result.set("toAddressNavIntention", this.toAddressNavIntention as Serializable)
    } else {
      throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("redirectAddressId", this.redirectAddressId)
    result.set("awbId", this.awbId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressesFragmentArgs {
      // Setting the class loader first lets the stored intention be resolved when the Bundle is
      // read.
      bundle.classLoader = AddressesFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("toAddressNavIntention")) {
        throw IllegalArgumentException("Required argument \"toAddressNavIntention\" is missing and does not have an android:defaultValue")
      }
      val toAddressNavIntention : ToAddressNavIntention?
      if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java) ||
          Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
        // The cast goes through a nullable type, so a stored null reaches the null check below
        // instead of failing here.
        toAddressNavIntention = bundle.get("toAddressNavIntention") as ToAddressNavIntention?
      } else {
        throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (toAddressNavIntention == null) {
        throw IllegalArgumentException("Argument \"toAddressNavIntention\" is marked as non-null but was passed a null value.")
      }
      // Only redirectAddressId is optional; a missing key yields 0, which the view model treats as
      // no preselection.
      val redirectAddressId =
          if (bundle.containsKey("redirectAddressId")) {
            bundle.getInt("redirectAddressId")
          } else {
            0
          }
      if (!bundle.containsKey("awbId")) {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      // getLong returns a primitive, so no null check is needed on this path, unlike the
      // SavedStateHandle reader.
      val awbId = bundle.getLong("awbId")
      return AddressesFragmentArgs(toAddressNavIntention, awbId, redirectAddressId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressesFragmentArgs {
      if (!savedStateHandle.contains("toAddressNavIntention")) {
        throw IllegalArgumentException("Required argument \"toAddressNavIntention\" is missing and does not have an android:defaultValue")
      }
      val toAddressNavIntention : ToAddressNavIntention?
      if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java) ||
          Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
        // get returns null both for a stored null and for a value of another type. The check below
        // rejects both.
        toAddressNavIntention = savedStateHandle.get<ToAddressNavIntention?>("toAddressNavIntention")
      } else {
        throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (toAddressNavIntention == null) {
        throw IllegalArgumentException("Argument \"toAddressNavIntention\" is marked as non-null but was passed a null value")
      }
      // A present key holding null is an error here, while a missing key falls back to 0.
      val redirectAddressId : Int?
      if (savedStateHandle.contains("redirectAddressId")) {
        redirectAddressId = savedStateHandle.get<Int>("redirectAddressId")
        if (redirectAddressId == null) {
          throw IllegalArgumentException("Argument \"redirectAddressId\" of type integer does not support null values")
        }
      } else {
        redirectAddressId = 0
      }
      if (!savedStateHandle.contains("awbId")) {
        throw IllegalArgumentException("Required argument \"awbId\" is missing and does not have an android:defaultValue")
      }
      val awbId : Long?
      awbId = savedStateHandle.get<Long>("awbId")
      // A SavedStateHandle can hold a boxed null, which a primitive Long cannot represent, so it
      // is rejected.
      if (awbId == null) {
        throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")
      }
      return AddressesFragmentArgs(toAddressNavIntention, awbId, redirectAddressId)
    }
  }
}
