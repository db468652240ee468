package generalterms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/** Directions from the general terms screen to the browser screen; the url goes under the key BrowserFragmentArgs reads. */
data class ActionTermsFragmentToBrowserFragment(val url: String) : NavDirections {
    override val actionId: Int = R.id.action_termsFragment_to_browserFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
}
