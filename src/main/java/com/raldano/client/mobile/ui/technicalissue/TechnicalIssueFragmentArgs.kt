/*
 * Carries one required technical-issue type between navigation destinations and reads it back.
 * toBundle and toSavedStateHandle store the value under the key technicalIssueTypeNavArgs, and
 * fromBundle and fromSavedStateHandle read it under the same key, so the key must stay identical
 * in all four. Each method checks at run time whether TechnicalIssueType is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither. Both readers also throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.raldano.client.mobile.ui.technicalissue

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TechnicalIssueFragmentArgs(val technicalIssueTypeNavArgs: TechnicalIssueType) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored with putParcelable. An enum type would reach putSerializable, since Kotlin enums
        // implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(TechnicalIssueType::class.java)) {
            result.putParcelable("technicalIssueTypeNavArgs", this.technicalIssueTypeNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TechnicalIssueType::class.java)) {
            result.putSerializable("technicalIssueTypeNavArgs", this.technicalIssueTypeNavArgs as Serializable)
        } else {
            throw UnsupportedOperationException(TechnicalIssueType::
            class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same type checks and the same key as toBundle, so fromSavedStateHandle can read
     * the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = androidx.lifecycle.SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TechnicalIssueType::class.java)) {
            result.set("technicalIssueTypeNavArgs", this.technicalIssueTypeNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TechnicalIssueType::class.java)) {
            result.set("technicalIssueTypeNavArgs", this.technicalIssueTypeNavArgs as Serializable)
        } else {
            throw UnsupportedOperationException(TechnicalIssueType::
            class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TechnicalIssueFragmentArgs {
            // Setting the bundle's class loader to the app's own loader lets the bundle unparcel
            // app-defined classes such as TechnicalIssueType, which a default loader may not find.
            bundle.classLoader = TechnicalIssueFragmentArgs::class.java.classLoader
            val technicalIssueType: TechnicalIssueType?
            if (bundle.containsKey("technicalIssueTypeNavArgs")) {
                if (Parcelable::class.java.isAssignableFrom(TechnicalIssueType::
                    class.java) || Serializable::class.java.isAssignableFrom(TechnicalIssueType::
                    class.java)) {
                    // bundle.get returns whatever object is stored. A value of another type
                    // therefore fails here with ClassCastException, not with the
                    // IllegalArgumentException below.
                    technicalIssueType = bundle.get("technicalIssueTypeNavArgs") as TechnicalIssueType?
                    if (technicalIssueType == null) {
                        throw IllegalArgumentException("Argument \"technicalIssueTypeNavArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TechnicalIssueType::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return TechnicalIssueFragmentArgs(technicalIssueType)
            } else {
                // The argument has no default value, so an absent key always fails instead of
                // producing args.
                throw IllegalArgumentException("Required argument \"technicalIssueTypeNavArgs\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TechnicalIssueFragmentArgs {
            val technicalIssueType: TechnicalIssueType?
            if (savedStateHandle.contains("technicalIssueTypeNavArgs")) {
                if (Parcelable::class.java.isAssignableFrom(TechnicalIssueType::
                    class.java) || Serializable::class.java.isAssignableFrom(TechnicalIssueType::
                    class.java)) {
                    technicalIssueType = savedStateHandle.get<TechnicalIssueType>("technicalIssueTypeNavArgs")
                    if (technicalIssueType == null) {
                        throw IllegalArgumentException("Argument \"technicalIssueTypeNavArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TechnicalIssueType::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"technicalIssueTypeNavArgs\" is missing and does not have an android:defaultValue")
            }

            // This line is reached only after the key and null checks above have passed. At that
            // point technicalIssueType is known to be non-null and can be passed to the
            // constructor.
            return TechnicalIssueFragmentArgs(technicalIssueType)
        }
    }
}
