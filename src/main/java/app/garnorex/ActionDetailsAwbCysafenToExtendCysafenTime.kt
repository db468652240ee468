/*
 * Describes one navigation action, identified by actionId, that carries a PickUpTermsPayload
 * inside a Bundle.
 */
package app.garnorex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import java.io.Serializable

data class ActionDetailsAwbCysafenToExtendCysafenTime(
    val payload: PickUpTermsPayload
) : NavDirections {
    override val actionId: Int = R.id.action_details_awb_cysafen_to_extend_cysafen_time

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each read builds a new Bundle. The payload goes under the key "payload", stored as a
            // Parcelable if its class implements Parcelable and otherwise as a Serializable. A
            // class that is neither makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
                result.putParcelable("payload", this.payload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PickUpTermsPayload::class.java)) {
                result.putSerializable("payload", this.payload as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${PickUpTermsPayload::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }
}
