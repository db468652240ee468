/*
 * Describes the navigation action from the active-AWB details screen to the OOH map graph,
 * carrying an OohMapPayload. The action id is constant. The payload is written into a fresh Bundle
 * under "oohMapPayload" on each read of arguments. Equality, hash and string form all depend only
 * on the payload.
 */
package app.garbefen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import java.io.Serializable

class DetailsActiveAwbToGraphOohMapDirections(
    private val payload: OohMapPayload
): NavDirections {
    override val actionId: Int = R.id.action_detailsActiveAwbFragment_to_graph_ooh_map
    /**
     * The Parcelable check comes first, so a payload type that is both Parcelable and Serializable
     * is stored as Parcelable. A type that is neither makes this getter throw
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                result.putParcelable("oohMapPayload", this.payload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OohMapPayload::class.java)) {
                result.putSerializable("oohMapPayload", this.payload as Serializable)
            } else {
                throw UnsupportedOperationException(OohMapPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two instances are equal exactly when their payloads are equal, which matches the hash code
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DetailsActiveAwbToGraphOohMapDirections) {
            return false
        }
        if (payload != other.payload) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = payload.hashCode()

    override fun toString(): String = "ActionDetailsActiveAwbFragmentToGraphOohMap(oohMapPayload=$payload)"
}
