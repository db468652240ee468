/*
 * Carries the single required navigation argument for the business billing screen, a
 * ToBillingNavigatedFrom value, and converts it to and from a Bundle or a SavedStateHandle under
 * the key "billingDataNavigatedFrom". Both writers choose Parcelable or Serializable storage at
 * runtime by checking which interface the type implements. Both readers accept either kind and
 * reject a missing key or a null value with IllegalArgumentException. If the type implements
 * neither interface, every conversion throws UnsupportedOperationException, so the type must keep
 * one of them for navigation to this screen to work.
 */
package com.raldano.client.mobile.ui.billing.business

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import java.io.Serializable

data class BillingBusinessFragmentArgs(
    val billingDataNavigatedFrom: ToBillingNavigatedFrom
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.putParcelable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.putSerializable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Serializable)
        } else {
            // This branch can only run if ToBillingNavigatedFrom stops implementing both
            // interfaces.
            throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same check order as toBundle keeps the stored kind the same on both paths.
        if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.set("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.set("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Serializable)
        } else {
            throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingBusinessFragmentArgs {
            // Setting the class loader lets bundle.get unmarshal the app's own Parcelable or
            // Serializable classes rather than failing with a class-not-found error.
            bundle.classLoader = BillingBusinessFragmentArgs::class.java.classLoader
            val __billingDataNavigatedFrom : ToBillingNavigatedFrom?
            if (bundle.containsKey("billingDataNavigatedFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                    // Casting to the nullable type lets a stored null get through to the explicit
                    // check below. A value of a different type fails here with ClassCastException.
                    __billingDataNavigatedFrom = bundle.get("billingDataNavigatedFrom") as ToBillingNavigatedFrom?
                } else {
                    throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still counts as an error, because the
                // property is non-null.
                if (__billingDataNavigatedFrom == null) {
                    throw IllegalArgumentException("Argument \"billingDataNavigatedFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is always fatal.
                throw IllegalArgumentException(
                        "Required argument \"billingDataNavigatedFrom\" is missing and does not have an android:defaultValue")
            }
            return BillingBusinessFragmentArgs(__billingDataNavigatedFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillingBusinessFragmentArgs {
            val __billingDataNavigatedFrom : ToBillingNavigatedFrom?
            if (savedStateHandle.contains("billingDataNavigatedFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                    // SavedStateHandle returns the stored object directly, so no class-loader
                    // setup is needed, unlike fromBundle.
                    __billingDataNavigatedFrom = savedStateHandle.get<ToBillingNavigatedFrom?>("billingDataNavigatedFrom")
                } else {
                    throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__billingDataNavigatedFrom == null) {
                    throw IllegalArgumentException("Argument \"billingDataNavigatedFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingDataNavigatedFrom\" is missing and does not have an android:defaultValue")
            }
            return BillingBusinessFragmentArgs(__billingDataNavigatedFrom)
        }
    }
}
