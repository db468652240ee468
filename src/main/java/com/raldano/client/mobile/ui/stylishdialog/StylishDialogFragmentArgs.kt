/*
 * Converts the dialog's one navigation argument, the payload, to and from a Bundle or a
 * SavedStateHandle. Both writers store it under the key "payload", and both readers look it up
 * under that same key, so the output of toBundle can be read back by fromBundle and the output of
 * toSavedStateHandle by fromSavedStateHandle. Each method tries Parcelable first, then
 * Serializable, and throws UnsupportedOperationException if the payload type is neither. The
 * readers throw IllegalArgumentException when the key is absent or holds null.
 */
package com.raldano.client.mobile.ui.stylishdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class StylishDialogFragmentArgs(
    val payload: StylishDialogFragmentPayload,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
      val result = Bundle()
      // StylishDialogFragmentPayload implements Parcelable, so this check passes and the payload
      // is written with putParcelable. The Serializable branch is consulted only for a type that
      // is not Parcelable.
      if (Parcelable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java)) {
        result.putParcelable("payload", this.payload as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java)) {
        result.putSerializable("payload", this.payload as Serializable)
      } else {
        throw UnsupportedOperationException(StylishDialogFragmentPayload::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      if (Parcelable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java)) {
        result.set("payload", this.payload as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java)) {
        result.set("payload", this.payload as Serializable)
      } else {
        throw UnsupportedOperationException(StylishDialogFragmentPayload::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StylishDialogFragmentArgs {
            // Sets this class's loader on the Bundle before any read, so that unparcelling the
            // payload can resolve the payload class.
            bundle.setClassLoader(StylishDialogFragmentArgs::class.java.classLoader)
            val __payload : StylishDialogFragmentPayload?
            if (bundle.containsKey("payload")) {
                if (Parcelable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java) ||
                    Serializable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java)) {
                    // The cast to the nullable payload type lets a stored null pass through to the
                    // check below, while a value of any other type throws ClassCastException here.
                    __payload = bundle.get("payload") as StylishDialogFragmentPayload?
                } else {
                    throw UnsupportedOperationException(StylishDialogFragmentPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payload == null) {
                    throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key fails instead of producing
                // an args object.
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            return StylishDialogFragmentArgs(__payload)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StylishDialogFragmentArgs {
            val __payload : StylishDialogFragmentPayload?
            if (savedStateHandle.contains("payload")) {
                if (Parcelable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java) ||
                    Serializable::class.java.isAssignableFrom(StylishDialogFragmentPayload::class.java)) {
                    // Reads the same key that toSavedStateHandle writes, and a null value is
                    // rejected just below, exactly as in fromBundle.
                    __payload = savedStateHandle.get<StylishDialogFragmentPayload?>("payload")
                } else {
                    throw UnsupportedOperationException(StylishDialogFragmentPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payload == null) {
                    throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            return StylishDialogFragmentArgs(__payload)
        }
    }
}
