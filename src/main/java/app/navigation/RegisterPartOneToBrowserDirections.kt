/*
 * Navigation action from register part one to the browser screen, carrying a url and a payment
 * flag. The arguments, equality, hash and string form are all built from those two values.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class RegisterPartOneToBrowserDirections(
    val url: String,
    val isPayment: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_registerPartOneFragment_to_browserFragment
    /**
     * The getter builds a new Bundle on every access, under the keys "isPayment" and "url".
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("isPayment", this@RegisterPartOneToBrowserDirections.isPayment)
        putString("url", url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterPartOneToBrowserDirections) return false
        if (url != other.url) return false
        return isPayment == other.isPayment
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + isPayment.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRegisterPartOneFragmentToBrowserFragment(url=$url, isPayment=$isPayment)"


}
