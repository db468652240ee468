/*
 * Converts the single required dialog payload between navigation Bundles, SavedStateHandles and a
 * typed args object. Each direction chooses Parcelable or Serializable storage by checking the
 * payload class at runtime, trying Parcelable first, and throws UnsupportedOperationException if
 * the class is neither. The factories also throw IllegalArgumentException when the key is absent
 * or holds null, so every constructed instance has a non-null payload.
 */
package com.raldano.client.mobile.ui.errorDialogC2CFragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ErrorDialogC2CFragmentArgs(
  val styleC2CDialog: ErrorDialogC2CFragmentPayload
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins if the payload implements both.
    if (Parcelable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java)) {
      result.putParcelable("styleC2CDialog", this.styleC2CDialog as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java)) {
      result.putSerializable("styleC2CDialog", this.styleC2CDialog as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorDialogC2CFragmentPayload::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes under the same "styleC2CDialog" key that both factories read.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java)) {
      result.set("styleC2CDialog", this.styleC2CDialog as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java)) {
      result.set("styleC2CDialog", this.styleC2CDialog as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorDialogC2CFragmentPayload::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorDialogC2CFragmentArgs {
      // The app's class loader lets the Bundle find the payload class when unparcelling; without
      // it the read can fail to locate the class.
      bundle.classLoader = ErrorDialogC2CFragmentArgs::class.java.classLoader
      val __styleC2CDialog : ErrorDialogC2CFragmentPayload?
      if (bundle.containsKey("styleC2CDialog")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java)) {
          // Bundle.get returns the value untyped; the nullable cast lets null through to the check
          // below and throws ClassCastException if the key holds another type.
          __styleC2CDialog = bundle.get("styleC2CDialog") as ErrorDialogC2CFragmentPayload?
          if (__styleC2CDialog == null) {
            throw IllegalArgumentException("Argument \"styleC2CDialog\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ErrorDialogC2CFragmentPayload::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"styleC2CDialog\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogC2CFragmentArgs(__styleC2CDialog)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ErrorDialogC2CFragmentArgs {
      val __styleC2CDialog : ErrorDialogC2CFragmentPayload?
      if (savedStateHandle.contains("styleC2CDialog")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorDialogC2CFragmentPayload::class.java)) {
          __styleC2CDialog = savedStateHandle.get<ErrorDialogC2CFragmentPayload>("styleC2CDialog")
          if (__styleC2CDialog == null) {
            throw IllegalArgumentException("Argument \"styleC2CDialog\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ErrorDialogC2CFragmentPayload::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"styleC2CDialog\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogC2CFragmentArgs(__styleC2CDialog)
    }
  }
}
