/*
 * Navigation action to the browser screen that carries a url and a payment flag. The arguments
 * Bundle is rebuilt on every read. equals, hashCode and toString all cover both fields.
 */
package ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class BrowserComposeDirections(
    val url: String,
    val isPayment: Boolean
) : NavDirections {

    override val actionId: Int = R.id.action_detailsAwbInDeliveryFragment_to_browserComposeFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isPayment", this@BrowserComposeDirections.isPayment)
            putString("url", this@BrowserComposeDirections.url)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserComposeDirections) return false

        if (url != other.url) return false
        return isPayment == other.isPayment
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Uses the usual 31-multiplier mix of url's hash and the flag's hash, over the same two
        // fields that equals compares, so equal actions hash alike.
        result = 31 * result + isPayment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDetailsAwbInDeliveryFragmentToBrowserComposeFragment(url=$url, isPayment=$isPayment)"
    }
}
