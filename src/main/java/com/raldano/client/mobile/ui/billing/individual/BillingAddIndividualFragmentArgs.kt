/*
 * Holds the optional isFromPayment flag for the add-individual billing screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "isFromPayment". On both read paths a
 * missing key gives false, which matches the constructor default, so callers may leave the flag
 * out entirely.
 */
package com.raldano.client.mobile.ui.billing.individual

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillingAddIndividualFragmentArgs(
    val isFromPayment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromPayment", this.isFromPayment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromPayment", this.isFromPayment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingAddIndividualFragmentArgs {
            bundle.classLoader = BillingAddIndividualFragmentArgs::class.java.classLoader
            val __fromPayment : Boolean
            if (bundle.containsKey("isFromPayment")) {
                // getBoolean is only reached once the key is known to exist, so its own fallback
                // is never relied on.
                __fromPayment = bundle.getBoolean("isFromPayment")
            } else {
                // An absent key falls back to false, the same as the constructor default.
                __fromPayment = false
            }
            return BillingAddIndividualFragmentArgs(__fromPayment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            BillingAddIndividualFragmentArgs {
            val __fromPayment : Boolean?
            if (savedStateHandle.contains("isFromPayment")) {
                // SavedStateHandle can hold an explicit null under a key that contains() reports
                // as present. That case has to be rejected because the flag is a non-null Boolean.
                __fromPayment = savedStateHandle["isFromPayment"]
                if (__fromPayment == null) {
                    throw IllegalArgumentException("Argument \"isFromPayment\" of type boolean does not support null values")
                }
            } else {
                __fromPayment = false
            }
            return BillingAddIndividualFragmentArgs(__fromPayment)
        }
    }
}
