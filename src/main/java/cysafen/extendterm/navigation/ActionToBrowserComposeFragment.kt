/*
 * Passes a URL and a payment flag to the destination of the action in actionId. Both are plain
 * values, so building arguments needs no type check and cannot throw.
 */
package cysafen.extendterm.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

data class ActionToBrowserComposeFragment(
  val url: String,
  val isPayment: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_extendCysafenTimePaymentFragment_to_browserComposeFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putBoolean("isPayment", this.isPayment)
      return result
    }

  override fun toString(): String =
    "ActionExtendCysafenTimePaymentFragmentToBrowserComposeFragment(url=$url, isPayment=$isPayment)"
}
