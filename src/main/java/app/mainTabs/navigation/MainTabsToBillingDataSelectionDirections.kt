/*
 * Describes the action from the main tabs to billing-data selection, carrying the screen it came
 * from and whether the individual billing tab is offered. The arguments getter builds a fresh
 * Bundle on each read. It stores the origin as Parcelable or Serializable depending on its class,
 * then stores the flag as a plain boolean.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom

import java.io.Serializable

public class MainTabsToBillingDataSelectionDirections(
    public val billingDataNavigatedFrom: ToBillingNavigatedFrom,
    public val isIndividualBillingTabAvailable: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_billingDataSelectionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                result.putParcelable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
                result.putSerializable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as
                        Serializable)
            } else {
                throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is written after the origin branch, so when that branch throws the flag is
            // never stored.
            result.putBoolean("isIndividualBillingTabAvailable", this.isIndividualBillingTabAvailable)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToBillingDataSelectionDirections

        if (billingDataNavigatedFrom != other.billingDataNavigatedFrom) return false
        if (isIndividualBillingTabAvailable != other.isIndividualBillingTabAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = billingDataNavigatedFrom.hashCode()
        // Combines the two field hashes with the factor 31. An origin hashing to 2 with the flag
        // true gives 31 * 2 + 1231 = 1293, since Boolean true hashes to 1231 and false to 1237.
        result = 31 * result + isIndividualBillingTabAvailable.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionMainTabsFragmentToBillingDataSelectionFragment(billingDataNavigatedFrom=$billingDataNavigatedFrom, isIndividualBillingTabAvailable=$isIndividualBillingTabAvailable)"
}
