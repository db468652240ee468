/*
 * Holds the address details screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toAddressNavIntention is required. awbId
 * defaults to 0 and selectedAddressId to -1, both in the constructor and when a reader finds the
 * key missing. The intention is written as Parcelable or as Serializable, depending on which
 * interface its class implements at runtime. If it implements neither, every writer and reader
 * throws UnsupportedOperationException. The to* and from* methods must use the same keys to
 * round-trip.
 */
package com.raldano.client.mobile.ui.addresses.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import java.io.Serializable

/**
 * awbId 0 and selectedAddressId -1 are also what the readers fill in when those keys are absent.
 */
data class AddressDetailsFragmentArgs(
    val toAddressNavIntention: ToAddressNavIntention,
    val awbId: Long = 0,
    val selectedAddressId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. An enum type fails this check but passes the Serializable
        // check, because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
            result.putParcelable("toAddressNavIntention", this.toAddressNavIntention as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
            result.putSerializable(
                "toAddressNavIntention",
                this.toAddressNavIntention as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ToAddressNavIntention::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Primitives go in under their own typed putters, with no runtime type check.
        result.putLong("awbId", this.awbId)
        result.putInt("selectedAddressId", this.selectedAddressId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this
        // writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
            result.set("toAddressNavIntention", this.toAddressNavIntention as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
            result.set("toAddressNavIntention", this.toAddressNavIntention as Serializable)
        } else {
            throw UnsupportedOperationException(
                ToAddressNavIntention::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("awbId", this.awbId)
        result.set("selectedAddressId", this.selectedAddressId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
        fun fromBundle(bundle: Bundle): AddressDetailsFragmentArgs {
            // Points the Bundle at this class's loader so an app-defined Parcelable or
            // Serializable value can be unmarshalled.
            bundle.classLoader = AddressDetailsFragmentArgs::class.java.classLoader
            val __toAddressNavIntention : ToAddressNavIntention?
            if (bundle.containsKey("toAddressNavIntention")) {
                if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java) ||
                            Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
                    // A stored value of another type throws ClassCastException here. A stored null
                    // fails the check below.
                    __toAddressNavIntention = bundle.get("toAddressNavIntention") as ToAddressNavIntention?
                    if (__toAddressNavIntention == null) {
                        throw IllegalArgumentException("Argument \"toAddressNavIntention\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing intention is an error, unlike the two other arguments, because it has
                // no default.
                throw IllegalArgumentException("Required argument \"toAddressNavIntention\" is missing and does not have an android:defaultValue")
            }
            val __awbId : Long
            // Example: a bundle without "awbId" yields 0 through the else branch. One holding 7L
            // yields 7.
            if (bundle.containsKey("awbId")) {
                __awbId = bundle.getLong("awbId")
            } else {
                __awbId = 0
            }
            val __selectedAddressId : Int
            if (bundle.containsKey("selectedAddressId")) {
                __selectedAddressId = bundle.getInt("selectedAddressId")
            } else {
                // Matches the constructor's default of -1.
                __selectedAddressId = -1
            }
            return AddressDetailsFragmentArgs(__toAddressNavIntention, __awbId,
                    __selectedAddressId)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressDetailsFragmentArgs {
            val __toAddressNavIntention : ToAddressNavIntention?
            if (savedStateHandle.contains("toAddressNavIntention")) {
                if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java) ||
                            Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
                    // Returns null both for an explicit null and for an absent value, and the next
                    // check rejects either.
                    __toAddressNavIntention = savedStateHandle.get<ToAddressNavIntention?>("toAddressNavIntention")
                    if (__toAddressNavIntention == null) {
                        throw IllegalArgumentException("Argument \"toAddressNavIntention\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAddressNavIntention\" is missing and does not have an android:defaultValue")
            }
            val __awbId : Long?
            if (savedStateHandle.contains("awbId")) {
                __awbId = savedStateHandle["awbId"]
                // Unlike fromBundle, a key that is present but holds null throws here instead of
                // falling back to 0.
                if (__awbId == null) {
                    throw IllegalArgumentException("Argument \"awbId\" of type long does not support null values")
                }
            } else {
                __awbId = 0
            }
            val __selectedAddressId : Int?
            if (savedStateHandle.contains("selectedAddressId")) {
                __selectedAddressId = savedStateHandle["selectedAddressId"]
                if (__selectedAddressId == null) {
                    throw IllegalArgumentException("Argument \"selectedAddressId\" of type integer does not support null values")
                }
            } else {
                // Absent key: falls back to -1, the same default as in the constructor and
                // fromBundle.
                __selectedAddressId = -1
            }
            return AddressDetailsFragmentArgs(__toAddressNavIntention, __awbId,
                    __selectedAddressId)
        }
    }
}
