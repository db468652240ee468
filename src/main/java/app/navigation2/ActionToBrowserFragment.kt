/*
 * Navigation directions to the browser screen that put the payment flag and URL into a new Bundle
 * under the keys "isPayment" and "url".
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

data class ActionToBrowserFragment(val isPayment: Boolean, val url: String) : NavDirections {
    override val actionId: Int = R.id.action_c2CRootFragment_to_browserFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isPayment", this.isPayment)
            result.putString("url", this.url)
            return result
        }

    override fun toString(): String =
        "ActionC2CRootFragmentToBrowserFragment(isPayment=$isPayment, url=$url)"
}
