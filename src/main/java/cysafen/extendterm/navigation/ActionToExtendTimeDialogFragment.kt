/*
 * Carries a pick-up terms payload and a sendBackResponse flag to the destination of the action in
 * actionId. Each read of arguments builds a new Bundle: the payload goes under the key payload, as
 * Parcelable or else Serializable, and the flag goes under sendBackResponse.
 */
package cysafen.extendterm.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import java.io.Serializable

data class ActionToExtendTimeDialogFragment(
  val payload: PickUpTermsPayload,
  val sendBackResponse: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_extendCysafenTimePaymentFragment_to_extendCysafenTimeDialogFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
        result.putParcelable("payload", this.payload as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
        result.putSerializable("payload", this.payload as Serializable)
      } else {
        // Because the branch depends only on the payload's declared type, this throw fires on
        // every read of arguments if that type is neither Parcelable nor Serializable.
        throw UnsupportedOperationException(PickUpTermsPayload::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putBoolean("sendBackResponse", this.sendBackResponse)
      return result
    }

  override fun toString(): String =
    "ActionExtendCysafenTimePaymentFragmentToExtendCysafenTimeDialogFragment(payload=$payload" +
        ", sendBackResponse=$sendBackResponse)"
}
