package ui.handlers

import android.os.Bundle
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment

/**
 * Forwards a fragment result to the fragment's result listener under a fixed key chosen by [mode]:
 * 0 for a changed redirect address, 1 for refreshing an empty address list, otherwise for
 * refreshing an action with an address id. The incoming key is ignored.
 */
class FragmentResultForwarder(
    private val fragment: RedirectToAddressFragment,
    private val mode: Int
) : Function2<String, Bundle, Unit> {

    /**
     * The bundle is passed on unchanged.
     */
    override fun invoke(key: String, bundle: Bundle) {
        // Any mode other than 0 or 1, such as 2 or -1, uses the address-id key.
        when (mode) {
            0 -> {
                // When resultListener is null, the result is dropped without error.
                fragment.fragmentResultListenerService.resultListener?.invoke(
                    "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
                    bundle
                )
            }

            1 -> {
                fragment.fragmentResultListenerService.resultListener?.invoke(
                    "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY",
                    bundle
                )
            }

            else -> {
                fragment.fragmentResultListenerService.resultListener?.invoke(
                    "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
                    bundle
                )
            }
        }
    }
}
