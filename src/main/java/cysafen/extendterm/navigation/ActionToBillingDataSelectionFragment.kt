/*
 * Bundles where a billing navigation came from, plus a flag for the individual billing tab, for
 * the destination of the action in actionId. A navigator reads actionId and arguments. The getter
 * rebuilds the Bundle on every read, so it always reflects the two constructor values.
 */
package cysafen.extendterm.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import java.io.Serializable

data class ActionToBillingDataSelectionFragment(
    val billingDataNavigatedFrom: ToBillingNavigatedFrom,
    val isIndividualBillingTabAvailable: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_extendCysafenTimePaymentFragment_to_billingDataSelectionFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
        result.putParcelable("billingDataNavigatedFrom", this.billingDataNavigatedFrom as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
        result.putSerializable("billingDataNavigatedFrom",
            this.billingDataNavigatedFrom as Serializable)
      } else {
        // The check is on the declared class, not the instance, so every instance takes the same
        // branch. It fails only when arguments is read, that is, at navigation time rather than at
        // construction.
        throw UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putBoolean("isIndividualBillingTabAvailable", this.isIndividualBillingTabAvailable)
      return result
    }

  override fun toString(): String =
      "ActionExtendCysafenTimePaymentFragmentToBillingDataSelectionFragment(billingDataNavigatedFrom=" +
          billingDataNavigatedFrom + ", isIndividualBillingTabAvailable=" + isIndividualBillingTabAvailable + ")"
}
