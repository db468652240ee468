/*
 * Converts the map screen's single required argument, an OohMapPayload, between a typed object and
 * either a Bundle or a SavedStateHandle. The write and read paths both use the key
 * "oohMapPayload", so that string must stay identical in all four conversions. Each path checks
 * the payload class at runtime and prefers Parcelable to Serializable. It throws
 * UnsupportedOperationException if the class is neither. Reading throws IllegalArgumentException
 * when the key is absent or maps to null, so a built instance always holds a non-null payload.
 */
package com.raldano.client.mobile.ui.oohes.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OohMapFragmentArgs(public val oohMapPayload: OohMapPayload) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // OohMapPayload implements Parcelable, so this branch is the one taken, and the
        // Serializable and throw branches are reached only if the payload type stops being
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.putParcelable("oohMapPayload", this.oohMapPayload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.putSerializable("oohMapPayload", this.oohMapPayload as Serializable)
        } else {
            throw UnsupportedOperationException(OohMapPayload::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This mirrors toBundle branch for branch, so a handle built here can be read back by
        // fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.set("oohMapPayload", this.oohMapPayload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.set("oohMapPayload", this.oohMapPayload as Serializable)
        } else {
            throw UnsupportedOperationException(OohMapPayload::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and the hash below depend only on oohMapPayload, so two args with equal
        // payloads compare equal and hash alike.
        if (javaClass != other?.javaClass) return false

        other as OohMapFragmentArgs

        if (oohMapPayload != other.oohMapPayload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = oohMapPayload.hashCode()
        return result
    }

    override fun toString(): String {
        return "OohMapFragmentArgs(oohMapPayload=$oohMapPayload)"
    }

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OohMapFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the Parcelable
            // payload using this app's classes.
            bundle.classLoader = OohMapFragmentArgs::class.java.classLoader
            val __oohMapPayload : OohMapPayload?
            if (bundle.containsKey("oohMapPayload")) {
                if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) ||
                        Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through here and is
                    // rejected by the explicit check below, while a value of another type fails
                    // here with a ClassCastException.
                    __oohMapPayload = bundle.get("oohMapPayload") as OohMapPayload?
                } else {
                    throw UnsupportedOperationException(OohMapPayload::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__oohMapPayload == null) {
                    throw IllegalArgumentException("Argument \"oohMapPayload\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is treated as an error and never
                // falls back to a value.
                throw IllegalArgumentException("Required argument \"oohMapPayload\" is missing and does not have an android:defaultValue")
            }

            return OohMapFragmentArgs(__oohMapPayload)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OohMapFragmentArgs {
            // This follows the same order of checks as fromBundle: key presence, then the
            // supported type, then non-null.
            val __oohMapPayload : OohMapPayload?
            if (savedStateHandle.contains("oohMapPayload")) {
                if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) ||
                        Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                    __oohMapPayload = savedStateHandle["oohMapPayload"]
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

            return OohMapFragmentArgs(__oohMapPayload)
        }
    }
}
