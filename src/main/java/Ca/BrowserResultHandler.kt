/*
 * Serves as a callback for the browser fragment, and its behaviour depends on the type. Type 0
 * takes a string key, republishes it as a fragment result that carries the browser URL from the
 * nav arguments, then closes the browser. Other types take an int and set whether the fragment is
 * draggable.
 */
package Ca

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserFragment

// Type 0 forwards a browser result to the parent and closes the browser, any other type updates draggability.
class BrowserResultHandler(
    val fragment: BrowserFragment,
    val type: Int
): (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val navArgs = fragment.navArgs
                // Throws if the argument is null or not a String.
                val fragmentResult = p as String
                // A success result also carries true under the same key. An invalid-URL result
                // carries only the URL, and any other string publishes nothing.
                if (fragmentResult == "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") {
                    fragment.setFragmentResult(
                        "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL",
                        bundleOf(
                            "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL" to true,
                            "FRAGMENT_RESULT_KEY_BROWSER_URL" to navArgs.url
                        )
                    )
                } else {
                    if (fragmentResult == "FRAGMENT_RESULT_KEY_LISTENER_BROWSER_URL_INVALID") {
                        fragment.setFragmentResult(
                            "FRAGMENT_RESULT_KEY_LISTENER_BROWSER_URL_INVALID",
                            bundleOf(
                                "FRAGMENT_RESULT_KEY_BROWSER_URL" to navArgs.url
                            )
                        )
                    }
                }
                // Runs for every string, including ones that match neither key, so the browser
                // closes even when no result was sent.
                fragment.closeBrowser(false)
            }

            else -> {
                // For example, 0 on a non-payment browser allows dragging, while 1, or any value
                // on a payment browser, blocks it.
                fragment.setDraggable((p as Int) == 0 && !fragment.navArgs.isPayment)
            }
        }
    }
}
