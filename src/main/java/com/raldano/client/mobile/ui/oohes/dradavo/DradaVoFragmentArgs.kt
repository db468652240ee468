/*
 * Holds the fragment's single required argument, the map payload, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "oohMapPayload". Writing chooses Parcelable, then
 * Serializable, by the payload's declared class rather than the instance. A class that is neither
 * makes every conversion throw UnsupportedOperationException. Reading distinguishes a missing key
 * from a stored null, and each case throws IllegalArgumentException with its own message.
 */
package com.raldano.client.mobile.ui.oohes.dradavo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

data class DradaVoFragmentArgs(
    val oohMapPayload: OohMapPayload,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on OohMapPayload's class, so every call takes the same branch, and the cast
        // that follows cannot fail for a non-null payload.
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.putParcelable("oohMapPayload", this.oohMapPayload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.putSerializable("oohMapPayload", this.oohMapPayload as Serializable)
        } else {
            throw UnsupportedOperationException(OohMapPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.set("oohMapPayload", this.oohMapPayload as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
            result.set("oohMapPayload", this.oohMapPayload as Serializable)
        } else {
            throw UnsupportedOperationException(OohMapPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DradaVoFragmentArgs {
            // The bundle's class loader is set before any read, so that a custom Parcelable stored
            // in it can be unmarshalled with this app's classes.
            bundle.classLoader = DradaVoFragmentArgs::class.java.classLoader
            // The branches are checked in order. A bundle without the key fails as missing before
            // the type-support check runs.
            when {
                !bundle.containsKey("oohMapPayload") -> {
                    throw IllegalArgumentException("Required argument \"oohMapPayload\" is missing and does not have an android:defaultValue")
                }
                !Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) && !Serializable::class.java.isAssignableFrom(
                    OohMapPayload::class.java
                ) -> {
                    throw UnsupportedOperationException(OohMapPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> {
                    // The cast is to a nullable type, so a null stored under the key reaches the
                    // elvis and its IllegalArgumentException, not a cast failure.
                    return DradaVoFragmentArgs(
                        bundle["oohMapPayload"] as OohMapPayload?
                            ?: throw IllegalArgumentException("Argument \"oohMapPayload\" is marked as non-null but was passed a null value.")
                    )
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DradaVoFragmentArgs {
            when {
                // This mirrors fromBundle but needs no class loader, because the handle returns
                // the stored object as is.
                !savedStateHandle.contains("oohMapPayload") -> {
                    throw IllegalArgumentException("Required argument \"oohMapPayload\" is missing and does not have an android:defaultValue")
                }
                !Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java) && !Serializable::class.java.isAssignableFrom(
                    OohMapPayload::class.java
                ) -> {
                    throw UnsupportedOperationException(OohMapPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> {
                    return DradaVoFragmentArgs(
                        savedStateHandle.get<OohMapPayload>("oohMapPayload")
                            ?: throw IllegalArgumentException("Argument \"oohMapPayload\" is marked as non-null but was passed a null value")
                    )
                }
            }
        }
    }
}
