/*
 * Navigation action from the order payment screen to the browser compose screen, carrying a URL
 * and two flags as Bundle arguments. Equality, hashing and toString all cover the same three
 * values, so instances holding equal values compare equal and hash alike.
 */
package jalroVia

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class OrderPaymentToBrowserDirections(
    val url: String,
    val skipPaymentCheck: Boolean,
    val isPayment: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_orderPaymentFragment_to_browserComposeFragment

    /**
     * Builds a new Bundle on every read. Renaming a key changes what the receiving side finds
     * under it.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("url", this.url)
            bundle.putBoolean("skipPaymentCheck", this.skipPaymentCheck)
            bundle.putBoolean("isPayment", this.isPayment)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPaymentToBrowserDirections) return false
        if (this.url != other.url) return false
        if (this.skipPaymentCheck != other.skipPaymentCheck) return false
        if (this.isPayment != other.isPayment) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the 31 multiplier, in the same order that equals checks them.
        var result = this.url.hashCode()
        result = 31 * result + this.skipPaymentCheck.hashCode()
        result = 31 * result + this.isPayment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOrderPaymentFragmentToBrowserComposeFragment(url=" + this.url + ", skipPaymentCheck=" + this.skipPaymentCheck + ", isPayment=" + this.isPayment + ")"
    }
}
