/*
 * Describes the action from the main tabs to the addresses graph, carrying a ToAddressNavIntention
 * and an awbId as a Long. The intention goes into the Bundle as Parcelable or Serializable
 * depending on its class. The id goes in as a plain long. Both fields take part in equality and
 * hashing.
 */
package app.mainTabs.navigation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention

import java.io.Serializable

public class MainTabsToGraphAddressesDirections(
    public val toAddressNavIntention: ToAddressNavIntention,
    public val awbId: Long,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_graph_addresses

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If the intention type is an enum, it fails this check and is stored through the
            // Serializable branch, since Kotlin enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
                result.putParcelable("toAddressNavIntention",
                        this.toAddressNavIntention as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ToAddressNavIntention::class.java)) {
                result.putSerializable("toAddressNavIntention",
                        this.toAddressNavIntention as Serializable)
            } else {
                throw UnsupportedOperationException(ToAddressNavIntention::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // No check is made on awbId; any Long, including 0 or a negative value, is stored.
            result.putLong("awbId", this.awbId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToGraphAddressesDirections

        if (toAddressNavIntention != other.toAddressNavIntention) return false
        if (awbId != other.awbId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toAddressNavIntention.hashCode()
        // Long.hashCode folds the high and low 32 bits together with xor, so an awbId of 5 hashes
        // to 5. With an intention hashing to 2, the result is 31 * 2 + 5 = 67.
        result = 31 * result + awbId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionMainTabsFragmentToGraphAddresses(toAddressNavIntention=$toAddressNavIntention, awbId=$awbId)"
}
