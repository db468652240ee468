/*
 * Holds the two navigation arguments of the individual billing screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store the required origin under
 * "billingDataNavigatedFrom" and the flag under "redirectToBusinessIfPrimaryIsBusiness". The
 * companion readers look up those same keys, so renaming a key on one side breaks the other. On
 * every call, a reflection check on the origin's declared class requires it to be Parcelable or
 * Serializable. When read back, the origin is mandatory, while a missing flag falls back to false.
 */
package com.raldano.client.mobile.ui.billing.individual

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import java.io.Serializable

/**
 * The flag defaults to false, the same value both readers use when its key is missing, so default
 * args survive a round trip unchanged.
 */
@StabilityInferred(parameters = 1)
data class BillingIndividualFragmentArgs(
    val billingDataNavigatedFrom: ToBillingNavigatedFrom,
    val redirectToBusinessIfPrimaryIsBusiness: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; the test looks at the declared class, not the runtime value.
        if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.putParcelable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.putSerializable("billingDataNavigatedFrom",
                    this.billingDataNavigatedFrom as Serializable)
        } else {
            // Reached only when the type implements neither interface; the whole conversion then
            // fails instead of silently dropping the argument.
            throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("redirectToBusinessIfPrimaryIsBusiness",
                this.redirectToBusinessIfPrimaryIsBusiness)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
        // fromSavedStateHandle can read back exactly what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.set("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
            result.set("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Serializable)
        } else {
            throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("redirectToBusinessIfPrimaryIsBusiness", this.redirectToBusinessIfPrimaryIsBusiness)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingIndividualFragmentArgs {
            // Setting this class's loader on the bundle lets the stored origin be rebuilt with the
            // app's classes when it is read below.
            bundle.setClassLoader(BillingIndividualFragmentArgs::class.java.classLoader)
            val __billingDataNavigatedFrom : ToBillingNavigatedFrom?
            if (bundle.containsKey("billingDataNavigatedFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                    // A key that is present but mapped to null passes this nullable cast and is
                    // rejected by the null check that follows.
                    __billingDataNavigatedFrom = bundle.get("billingDataNavigatedFrom") as
                            ToBillingNavigatedFrom?
                } else {
                    throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__billingDataNavigatedFrom == null) {
                    throw IllegalArgumentException("Argument \"billingDataNavigatedFrom\" is marked " +
                            "as non-null but was passed a null value.")
                }
            } else {
                // The origin has no default, so a bundle lacking its key cannot produce args at
                // all.
                throw IllegalArgumentException("Required argument \"billingDataNavigatedFrom\" is missing " +
                        "and does not have an android:defaultValue")
            }

            // Example: a bundle holding only the origin yields args with the flag false, while one
            // that also stores true for the flag yields true.
            return BillingIndividualFragmentArgs(__billingDataNavigatedFrom,
                    if (bundle.containsKey("redirectToBusinessIfPrimaryIsBusiness")) {
                        bundle.getBoolean("redirectToBusinessIfPrimaryIsBusiness")
                    } else {
                        false
                    }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BillingIndividualFragmentArgs {
            val __billingDataNavigatedFrom : ToBillingNavigatedFrom?
            if (savedStateHandle.contains("billingDataNavigatedFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                    // Read as nullable so that a stored null is caught by the explicit check below
                    // rather than by the type system.
                    __billingDataNavigatedFrom = savedStateHandle.get<ToBillingNavigatedFrom?>(
                            "billingDataNavigatedFrom")
                } else {
                    throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__billingDataNavigatedFrom == null) {
                    throw IllegalArgumentException("Argument \"billingDataNavigatedFrom\" is marked " +
                            "as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingDataNavigatedFrom\" is missing " +
                        "and does not have an android:defaultValue")
            }

            return BillingIndividualFragmentArgs(__billingDataNavigatedFrom, 
            			if (savedStateHandle.contains("redirectToBusinessIfPrimaryIsBusiness")) {
            				// Unlike fromBundle, a flag key that is present with a null value
            				// throws here; only an absent key gives false.
            				savedStateHandle.get<Boolean?>("redirectToBusinessIfPrimaryIsBusiness")
            				?: throw IllegalArgumentException("Argument \"redirectToBusinessIfPrimaryIsBusiness\"" +
            				" of type boolean does not support null values")
            			} else {
            				false
            			}
            			)
            		}
    }
}
