package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * Safe-args direction from the saved cards to the in-app browser (the card-registration page).
 * The keys are the browser destination's argument names.
 */
data class ToBrowserDirections(val url: String, val isPayment: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_fragmentMyCards_to_browserFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putBoolean("isPayment", isPayment)
        }
}
