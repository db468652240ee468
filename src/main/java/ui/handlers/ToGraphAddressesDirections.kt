/*
 * Navigation directions from the redirect-to-address screen to the addresses graph, carrying a
 * navigation intention, an awb id and a redirect address id. A new arguments Bundle is built each
 * time it is read, and equals, hashCode and toString all use the same three fields.
 */
package ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import java.io.Serializable

class ToGraphAddressesDirections(
    private val navIntention: ToAddressNavIntention,
    private val awbId: Long,
    private val redirectAddressId: Int,
) : NavDirections {

    override val actionId: Int = R.id.action_redirectToAddressFragment_to_graph_addresses

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage type is chosen at runtime from the intention's class: Parcelable if it
            // implements that, otherwise Serializable, which any enum is. If neither holds, the
            // else branch throws, so reading arguments fails rather than leaving the intention
            // out.
            if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
                result.putParcelable("toAddressNavIntention", this.navIntention as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
                result.putSerializable("toAddressNavIntention", this.navIntention as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ToAddressNavIntention::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum.")
                )
            }

            result.putLong("awbId", this.awbId)
            result.putInt("redirectAddressId", this.redirectAddressId)

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToGraphAddressesDirections) return false
        if (navIntention != other.navIntention) return false
        if (awbId != other.awbId) return false
        return redirectAddressId == other.redirectAddressId
    }

    /**
     * Multiplying by 31 between fields gives directions that are equal under equals the same hash.
     */
    override fun hashCode(): Int {
        var result = navIntention.hashCode()
        result = result * 31 + awbId.hashCode()
        result = result * 31 + redirectAddressId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRedirectToAddressFragmentToGraphAddresses(toAddressNavIntention=" + navIntention +
            ", awbId=" + awbId + ", redirectAddressId=" + redirectAddressId + ")"
}
