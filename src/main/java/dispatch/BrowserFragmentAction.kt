package dispatch

import androidx.navigation.NavDirections
import app.navigation2.ActionToBrowserFragment

/**
 * The C2C root's action to the in-app browser with the page to open (not a payment).
 */
fun BrowserFragmentAction(url: String): NavDirections = ActionToBrowserFragment(isPayment = false, url = url)
