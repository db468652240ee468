/*
 * Describes the action from the main tabs to the Compose browser screen. It passes a URL string
 * and an isPayment flag as plain Bundle entries, so it needs no Parcelable or Serializable checks.
 */
package app.mainTabs.navigation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.raldano.client.mobile.R

public class MainTabsToBrowserComposeDirections(
    public val url: String,
    public val isPayment: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_browserComposeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isPayment", this.isPayment)
            result.putString("url", this.url)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainTabsToBrowserComposeDirections

        if (url != other.url) return false
        if (isPayment != other.isPayment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A url hashing to 10 with isPayment true gives 31 * 10 + 1231 = 1541.
        result = 31 * result + isPayment.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionMainTabsFragmentToBrowserComposeFragment(url=$url, isPayment=$isPayment)"
}
