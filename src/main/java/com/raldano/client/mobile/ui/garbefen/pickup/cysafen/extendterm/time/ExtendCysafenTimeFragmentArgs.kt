/*
 * Carries the two navigation arguments of the extend-time screen, a required PickUpTermsPayload
 * and an optional sendBackResponse flag, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "payload" and "sendBackResponse". The writers pick Parcelable or
 * Serializable storage by checking the payload class at runtime. The readers reject a missing or
 * null payload with IllegalArgumentException and let sendBackResponse fall back to false. The view
 * model reads its copy through fromSavedStateHandle, so the keys written here must match the ones
 * read there.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import java.io.Serializable

/**
 * sendBackResponse defaults to false, the same value both readers use when the key is absent.
 */
data class ExtendCysafenTimeFragmentArgs(
    val payload: PickUpTermsPayload,
    val sendBackResponse: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a payload class implementing both interfaces is stored as
        // Parcelable; a class implementing neither throws before anything is written.
        if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
            result.putParcelable("payload", this.payload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
            result.putSerializable("payload", this.payload as Serializable)
        } else {
            throw UnsupportedOperationException(PickUpTermsPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // toBundle either throws above or reaches this line, so any bundle it returns carries both
        // keys.
        result.putBoolean("sendBackResponse", this.sendBackResponse)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
            result.set("payload", this.payload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
            result.set("payload", this.payload as Serializable)
        } else {
            throw UnsupportedOperationException(PickUpTermsPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("sendBackResponse", this.sendBackResponse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtendCysafenTimeFragmentArgs {
            // The class loader is set before reading so that a Parcelable payload can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(ExtendCysafenTimeFragmentArgs::class.java.classLoader)
            val __payload : PickUpTermsPayload?
            if (bundle.containsKey("payload")) {
              if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java) ||
                  Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
                // The stored value is cast back to PickUpTermsPayload whichever of the two forms
                // it was written in, and an explicit null under the key is rejected next.
                __payload = bundle.get("payload") as PickUpTermsPayload?
                if (__payload == null) {
                  throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
                }
              } else {
                throw UnsupportedOperationException(PickUpTermsPayload::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            val __sendBackResponse : Boolean
            // A bundle cannot yield a null boolean here, because getBoolean returns false for a
            // missing or mistyped value.
            if (bundle.containsKey("sendBackResponse")) {
                __sendBackResponse = bundle.getBoolean("sendBackResponse")
            } else {
                __sendBackResponse = false
            }
            return ExtendCysafenTimeFragmentArgs(__payload, __sendBackResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExtendCysafenTimeFragmentArgs {
            val __payload : PickUpTermsPayload?
            if (savedStateHandle.contains("payload")) {
                if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java) ||
                        Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java))
                        {
                    __payload = savedStateHandle.get<PickUpTermsPayload?>("payload")
                    if (__payload == null) {
                      throw IllegalArgumentException("Argument \"payload\" is marked as non-null "
                              + "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PickUpTermsPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __sendBackResponse : Boolean?
            if (savedStateHandle.contains("sendBackResponse")) {
                __sendBackResponse = savedStateHandle["sendBackResponse"]
                // A key that is present with a null value is an error, whereas an absent key falls
                // back to false below.
                if (__sendBackResponse == null) {
                    throw IllegalArgumentException("Argument \"sendBackResponse\" of type boolean " +
                            "does not support null values")
                }
            } else {
                __sendBackResponse = false
            }
            return ExtendCysafenTimeFragmentArgs(__payload, __sendBackResponse)
        }
    }
}
