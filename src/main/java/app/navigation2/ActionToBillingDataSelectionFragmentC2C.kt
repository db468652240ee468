/*
 * Navigation directions that open the billing-data selection screen from the C2C root. They pack
 * the origin marker and the individual-tab flag into a new Bundle on every read of arguments.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import java.io.Serializable

data class ActionToBillingDataSelectionFragmentC2C(
    val billingDataNavigatedFrom: ToBillingNavigatedFrom,
    val isIndividualBillingTabAvailable: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_c2CRootFragment_to_billingDataSelectionFragmentC2C

    override val arguments: Bundle
        get() {
            val result = Bundle()
            @Suppress("IMPLICIT_CAST_TO_SUPERTYPE")
            when {
                // The check runs on the declared type, not the runtime value, so every call takes
                // the same branch. Parcelable is tried first, so it wins when a type implements
                // both, and an enum type, being Serializable, lands in the second branch. A type
                // with neither makes every read of arguments throw.
                Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) -> result.putParcelable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as Parcelable)
                Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java) -> result.putSerializable("billingDataNavigatedFrom", this.billingDataNavigatedFrom)
                else -> throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isIndividualBillingTabAvailable", this.isIndividualBillingTabAvailable)
            return result
        }

    override fun toString(): String =
        "ActionC2CRootFragmentToBillingDataSelectionFragmentC2C(billingDataNavigatedFrom=$billingDataNavigatedFrom, isIndividualBillingTabAvailable=$isIndividualBillingTabAvailable)"
}
