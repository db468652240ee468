/*
 * Carries the one required OohMapPayload navigation argument and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "oohMapPayload". The write methods choose the storage call
 * by checking at runtime whether OohMapPayload implements Parcelable, then Serializable, and throw
 * if it implements neither. The read methods require the key to be present and its value to be
 * non-null, and throw IllegalArgumentException otherwise. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, all using the same key.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

data class RedirectToOohFragmentArgs(
    val oohMapPayload: OohMapPayload,
) : NavArgs {
    /**
     * Parcelable is tested first, so a payload type that implements both interfaces is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            putParcelable("oohMapPayload", this@RedirectToOohFragmentArgs.oohMapPayload)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            // The cast is needed because putSerializable takes a Serializable, and this branch
            // runs only for a type that is Serializable but not Parcelable.
            putSerializable("oohMapPayload", this@RedirectToOohFragmentArgs.oohMapPayload as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${OohMapPayload::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same key and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle reads back what this method writes.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            set("oohMapPayload", this@RedirectToOohFragmentArgs.oohMapPayload)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            set("oohMapPayload", this@RedirectToOohFragmentArgs.oohMapPayload as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${OohMapPayload::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedirectToOohFragmentArgs {
            // The class loader is set before reading so that the payload's own classes can be
            // resolved when the bundle is unparceled.
            bundle.setClassLoader(RedirectToOohFragmentArgs::class.java.classLoader)
            val __oohMapPayload : OohMapPayload?
            if (bundle.containsKey("oohMapPayload")) {
                if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) ||
                    Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                    // The untyped get is cast to OohMapPayload?, so a key that holds a value of
                    // another type fails here with ClassCastException.
                    __oohMapPayload = bundle.get("oohMapPayload") as OohMapPayload?
                } else {
                    throw UnsupportedOperationException(OohMapPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected here, separately from the
                // missing-key case below.
                if (__oohMapPayload == null) {
                    throw IllegalArgumentException("Argument \"oohMapPayload\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oohMapPayload\" is missing and does not have an android:defaultValue")
            }
            return RedirectToOohFragmentArgs(__oohMapPayload)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RedirectToOohFragmentArgs {
            val __oohMapPayload : OohMapPayload?
            if (savedStateHandle.contains("oohMapPayload")) {
                if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) ||
                    Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                    __oohMapPayload = savedStateHandle.get<OohMapPayload?>("oohMapPayload")
                } else {
                    throw UnsupportedOperationException(OohMapPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__oohMapPayload == null) {
                    throw IllegalArgumentException("Argument \"oohMapPayload\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oohMapPayload\" is missing and does not have an android:defaultValue")
            }
            return RedirectToOohFragmentArgs(__oohMapPayload)
        }
    }
}
