/*
 * Carries the guest screen's two navigation arguments: a required title and a perk type that
 * defaults to MY_ACCOUNT. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "guestTitle" and "guestPerkType". The to* methods write both keys, and the companion's
 * from* methods read them back. Reading throws IllegalArgumentException when the title is absent
 * or null, or when a present perk type is null, and substitutes MY_ACCOUNT when the perk key is
 * missing.
 */
package com.raldano.client.mobile.ui.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class GuestFragmentArgs(
    public val guestTitle: String,
    public val guestPerkType: GuestPerkType = GuestPerkType.MY_ACCOUNT,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        // A new Bundle is built on every call, so later edits to the returned Bundle do not affect
        // this object.
        val __result = Bundle()
        __result.putString("guestTitle", this.guestTitle)
        // GuestPerkType is an enum, and java.lang.Enum implements Serializable but not Parcelable,
        // so the putSerializable branch is the one that runs for it.
        if (Parcelable::class.java.isAssignableFrom(GuestPerkType::class.java)) {
            __result.putParcelable("guestPerkType", this.guestPerkType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestPerkType::class.java)) {
            __result.putSerializable("guestPerkType", this.guestPerkType as Serializable)
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("guestTitle", this.guestTitle)
        if (Parcelable::class.java.isAssignableFrom(GuestPerkType::class.java)) {
            __result.set("guestPerkType", this.guestPerkType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestPerkType::class.java)) {
            __result.set("guestPerkType", this.guestPerkType as Serializable)
        }
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GuestFragmentArgs {
            // The class loader is set before reading so that the serialized perk type resolves
            // against this app's classes.
            bundle.setClassLoader(GuestFragmentArgs::class.java.classLoader)
            val __guestTitle : String?
            if (bundle.containsKey("guestTitle")) {
                __guestTitle = bundle.getString("guestTitle")
                if (__guestTitle == null) {
                    throw IllegalArgumentException("Argument \"guestTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guestTitle\" is missing and does not have an android:defaultValue")
            }
            val __guestPerkType : GuestPerkType?
            if (bundle.containsKey("guestPerkType")) {
                // The enum passes this check through Serializable; the
                // UnsupportedOperationException branch is reached only by a type that implements
                // neither interface.
                if (Parcelable::class.java.isAssignableFrom(GuestPerkType::class.java) ||
                        Serializable::class.java.isAssignableFrom(GuestPerkType::class.java)) {
                    // Bundle.get returns the stored object untyped; casting to the nullable type
                    // lets the null check below report a null entry.
                    __guestPerkType = bundle.get("guestPerkType") as GuestPerkType?
                    if (__guestPerkType == null) {
                        throw IllegalArgumentException("Argument \"guestPerkType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GuestPerkType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error: a bundle holding only guestTitle="Offers" yields
                // GuestFragmentArgs("Offers", MY_ACCOUNT), matching the constructor default.
                __guestPerkType = GuestPerkType.MY_ACCOUNT
            }
            return GuestFragmentArgs(__guestTitle, __guestPerkType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestFragmentArgs {
            val __guestTitle : String?
            if (savedStateHandle.contains("guestTitle")) {
                // The typed get infers String? from the declared variable, so no explicit cast or
                // class loader setup is needed here, unlike in fromBundle.
                __guestTitle = savedStateHandle["guestTitle"]
                if (__guestTitle == null) {
                    throw IllegalArgumentException("Argument \"guestTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guestTitle\" is missing and does not have an android:defaultValue")
            }
            val __guestPerkType : GuestPerkType?
            if (savedStateHandle.contains("guestPerkType")) {
                if (Parcelable::class.java.isAssignableFrom(GuestPerkType::class.java) ||
                        Serializable::class.java.isAssignableFrom(GuestPerkType::class.java)) {
                    __guestPerkType = savedStateHandle["guestPerkType"]
                    if (__guestPerkType == null) {
                        throw IllegalArgumentException("Argument \"guestPerkType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GuestPerkType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same fallback as fromBundle: a handle without the perk key produces MY_ACCOUNT.
                __guestPerkType = GuestPerkType.MY_ACCOUNT
            }
            return GuestFragmentArgs(__guestTitle, __guestPerkType)
        }
    }
}
