/*
 * Describes navigation from the SolleVex screen to the billing data list. It carries the origin
 * and whether the individual billing tab is available, and turns both into the Bundle the
 * destination reads. Equality and hashing use both fields, so two actions with equal values
 * compare equal.
 */
package app.sollevex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import java.io.Serializable

public class ToBillingDataListAction(
  @JvmField
  public val billingDataNavigatedFrom: ToBillingNavigatedFrom,
  @JvmField
  public val isIndividualBillingTabAvailable: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_solleVex_to_BillingDataListFragment

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToBillingDataListAction) return false

    if (billingDataNavigatedFrom != other.billingDataNavigatedFrom) return false
    if (isIndividualBillingTabAvailable != other.isIndividualBillingTabAvailable) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = billingDataNavigatedFrom.hashCode()
    // With true, Boolean.hashCode adds 1231, so the result is 31 times the origin's hash plus
    // 1231; false adds 1237.
    result = 31 * result + isIndividualBillingTabAvailable.hashCode()
    return result
  }

  public override fun toString(): String = "ActionSolleVexToBillingDataListFragment(" +
      "billingDataNavigatedFrom=$billingDataNavigatedFrom, " +
      "isIndividualBillingTabAvailable=$isIndividualBillingTabAvailable)"

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not the instance, so every call takes the same
      // branch. Parcelable wins when both interfaces apply, and an enum type takes the
      // Serializable path because every enum is Serializable.
      if (Parcelable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
        result.putParcelable("billingDataNavigatedFrom",
            this.billingDataNavigatedFrom as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ToBillingNavigatedFrom::class.java)) {
        result.putSerializable("billingDataNavigatedFrom",
            this.billingDataNavigatedFrom as Serializable)
      } else {
        throw
            UnsupportedOperationException(ToBillingNavigatedFrom::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
      }
      result.putBoolean("isIndividualBillingTabAvailable", this.isIndividualBillingTabAvailable)
      return result
    }
}
