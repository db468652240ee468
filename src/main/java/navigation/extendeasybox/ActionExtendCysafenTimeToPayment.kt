/*
 * Carries one PickUpTermsExtensionPayload as a navigation action to the payment screen. actionId
 * names the navigation action. Each read of arguments builds a fresh Bundle holding the payload
 * under the key "payload". Equality and hash depend only on the payload, so two actions with equal
 * payloads compare equal.
 */
package navigation.extendeasybox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import java.io.Serializable

class ActionExtendCysafenTimeToPayment(
    val payload: PickUpTermsExtensionPayload
): NavDirections {
    override val actionId: Int = R.id.action_extendCysafenTimeFragment_to_extendCysafenTimePaymentFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check runs on the payload's declared class, so every read takes the same branch.
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
                bundle.putParcelable("payload", this.payload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PickUpTermsExtensionPayload::class.java)) {
                bundle.putSerializable("payload", this.payload as Serializable)
            } else {
                throw UnsupportedOperationException(PickUpTermsExtensionPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionExtendCysafenTimeToPayment) return false
        if (payload != other.payload) return false
        return true
    }

    override fun toString(): String {
        return "ActionExtendCysafenTimeFragmentToExtendCysafenTimePaymentFragment(payload=$payload)"
    }
}
