/*
 * Carries the two navigation arguments of the billing-data selection screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "billingDataNavigatedFrom" and
 * "isIndividualBillingTabAvailable". When writing, the storage used for the origin is chosen by
 * testing its class at run time. When reading, the origin key must be present with a non-null
 * value, and the tab flag falls back to true if its key is absent. Each writer and reader pair
 * must use the same key strings, or a round trip drops values.
 */
package com.raldano.client.mobile.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillingDataSelectionFragmentArgs(
    val billingDataNavigatedFrom: ToBillingNavigatedFrom,
    val isIndividualBillingTabAvailable: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the value, so every instance takes the same branch. If
        // ToBillingNavigatedFrom is an enum, the Serializable branch applies, because Java enums
        // implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.putParcelable("billingDataNavigatedFrom",
                this.billingDataNavigatedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.putSerializable("billingDataNavigatedFrom",
                this.billingDataNavigatedFrom as Serializable)
        } else {
            // Reached only when the type is neither Parcelable nor Serializable, so the Bundle is
            // never partly filled.
            throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written even when it equals the default true, so the reader never falls back for a
        // Bundle made here.
        result.putBoolean("isIndividualBillingTabAvailable",
                this.isIndividualBillingTabAvailable)
        return result
    }

    /**
     * Mirrors toBundle, but stores values in a SavedStateHandle for a ViewModel rather than in
     * fragment arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.set("billingDataNavigatedFrom",
                    this.billingDataNavigatedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.set("billingDataNavigatedFrom",
                    this.billingDataNavigatedFrom as Serializable)
        } else {
            throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isIndividualBillingTabAvailable",
                this.isIndividualBillingTabAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingDataSelectionFragmentArgs {
            // The class loader lets Parcelable or Serializable values of app classes be read back
            // from the Bundle.
            bundle.setClassLoader(BillingDataSelectionFragmentArgs::class.java.classLoader)
            val __billingDataNavigatedFrom : ToBillingNavigatedFrom?
            if (bundle.containsKey("billingDataNavigatedFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                    // The value is fetched untyped and then cast, so a value of another type under
                    // this key fails with a ClassCastException.
                    __billingDataNavigatedFrom =
                            bundle.get("billingDataNavigatedFrom") as ToBillingNavigatedFrom?
                    if (__billingDataNavigatedFrom == null) {
                        throw IllegalArgumentException(
                                "Argument \"billingDataNavigatedFrom\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The origin has no default, so a Bundle without this key cannot produce
                // arguments.
                throw IllegalArgumentException(
                        "Required argument \"billingDataNavigatedFrom\" is missing and does not have an android:defaultValue")
            }
            val __isIndividualBillingTabAvailable : Boolean
            if (bundle.containsKey("isIndividualBillingTabAvailable")) {
                // Example: a Bundle holding only the origin yields isIndividualBillingTabAvailable
                // = true, while a stored false is kept as false.
                __isIndividualBillingTabAvailable = bundle.getBoolean("isIndividualBillingTabAvailable")
            } else {
                __isIndividualBillingTabAvailable = true
            }
            return BillingDataSelectionFragmentArgs(__billingDataNavigatedFrom,
                    __isIndividualBillingTabAvailable)
        }

        /**
         * Same rules as fromBundle, except that no class loader is set and a null stored for the
         * tab flag throws instead of being read.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BillingDataSelectionFragmentArgs {
            val __billingDataNavigatedFrom : ToBillingNavigatedFrom?
            if (savedStateHandle.contains("billingDataNavigatedFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                    __billingDataNavigatedFrom =
                            savedStateHandle.get<ToBillingNavigatedFrom?>("billingDataNavigatedFrom")
                    if (__billingDataNavigatedFrom == null) {
                        throw IllegalArgumentException(
                                "Argument \"billingDataNavigatedFrom\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"billingDataNavigatedFrom\" is missing and does not have an android:defaultValue")
            }
            // Nullable so that a null explicitly stored under the key can be told apart and
            // rejected.
            val __isIndividualBillingTabAvailable : Boolean?
            if (savedStateHandle.contains("isIndividualBillingTabAvailable")) {
                __isIndividualBillingTabAvailable =
                        savedStateHandle.get<Boolean?>("isIndividualBillingTabAvailable")
                if (__isIndividualBillingTabAvailable == null) {
                    throw IllegalArgumentException(
                            "Argument \"isIndividualBillingTabAvailable\" of type boolean does not support null values")
                }
            } else {
                __isIndividualBillingTabAvailable = true
            }
            return BillingDataSelectionFragmentArgs(__billingDataNavigatedFrom,
                    __isIndividualBillingTabAvailable)
        }
    }
}
