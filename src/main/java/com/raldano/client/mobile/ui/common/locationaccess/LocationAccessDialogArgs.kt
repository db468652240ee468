/*
 * Carries the single required locationServiceType argument of LocationAccessDialog. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "locationServiceType".
 * Writing uses Parcelable if the type implements it, falls back to Serializable, and throws
 * otherwise. Reading checks that the key exists and that the value is non-null. The key string
 * must stay the same in all four methods.
 */
package com.raldano.client.mobile.ui.common.locationaccess

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.ui.easyboxesmap.LocationServiceType
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class LocationAccessDialogArgs(
    val locationServiceType: LocationServiceType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both is stored as Parcelable. An
        // enum, which Java makes Serializable, falls to the second branch.
        if (Parcelable::class.java.isAssignableFrom(LocationServiceType::class.java)) {
            result.putParcelable("locationServiceType", this.locationServiceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationServiceType::class.java)) {
            result.putSerializable(
                "locationServiceType",
                this.locationServiceType as Serializable
            )
        } else {
            // This branch is reached only when the type implements neither interface.
            throw UnsupportedOperationException(LocationServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The branches are in the same order as in toBundle, so both forms store the value the
        // same way.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationServiceType::class.java)) {
            result.set("locationServiceType", this.locationServiceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationServiceType::class.java)) {
            result.set("locationServiceType", this.locationServiceType as Serializable)
        } else {
            throw UnsupportedOperationException(LocationServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationAccessDialogArgs {
            // Setting the class loader lets the bundle rebuild app-defined Parcelable classes when
            // get unmarshals them.
            bundle.setClassLoader(LocationAccessDialogArgs::class.java.classLoader)
            val __locationServiceType: LocationServiceType?
            if (bundle.containsKey("locationServiceType")) {
                // A missing key and a null value both throw IllegalArgumentException. A type that
                // is neither Parcelable nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(LocationServiceType::class.java) || Serializable::class.java.isAssignableFrom(
                        LocationServiceType::class.java
                    )
                ) {
                    // This unchecked cast to LocationServiceType? throws ClassCastException if the
                    // key holds a value of another type.
                    __locationServiceType =
                        bundle.get("locationServiceType") as LocationServiceType?
                    if (__locationServiceType == null) {
                        throw IllegalArgumentException("Argument \"locationServiceType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LocationServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationServiceType\" is missing and does not have an android:defaultValue")
            }
            return LocationAccessDialogArgs(__locationServiceType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationAccessDialogArgs {
            // Mirrors fromBundle without the class-loader step, reading the value with the
            // handle's get operator.
            val __locationServiceType: LocationServiceType?
            if (savedStateHandle.contains("locationServiceType")) {
                if (Parcelable::class.java.isAssignableFrom(LocationServiceType::class.java) || Serializable::class.java.isAssignableFrom(
                        LocationServiceType::class.java
                    )
                ) {
                    __locationServiceType = savedStateHandle["locationServiceType"]
                    // A key that is present with a null value still fails here, so callers cannot
                    // use null to mean that the argument is absent.
                    if (__locationServiceType == null) {
                        throw IllegalArgumentException("Argument \"locationServiceType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LocationServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationServiceType\" is missing and does not have an android:defaultValue")
            }
            return LocationAccessDialogArgs(__locationServiceType)
        }
    }
}
