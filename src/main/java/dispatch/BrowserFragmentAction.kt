package dispatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * The C2C root's action to the in-app browser with the page to open.
 */
data class BrowserFragmentAction(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.action_c2CRootFragment_to_browserFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
}
