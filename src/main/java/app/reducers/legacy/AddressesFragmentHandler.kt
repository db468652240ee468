/*
 * Turns AddressesFragment members into plain function values for the address screen. Errors go to
 * handleError and loading flags go to feedbackRequestListener. A chosen address is published as a
 * fragment result, and then the nav intention is cleared. Each lambda captures the fragment that
 * created it.
 */
package app.reducers.legacy

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.AddressesFragment
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel

fun AddressesFragment.makeAddressesFragmentHandleError(): (AppException) -> Unit {
    return { handleError(it) }
}

fun AddressesFragment.makeAddressesFragmentHandleLoading(): (Boolean) -> Unit {
    // The flag is passed through unchanged, so true and false both reach the listener.
    return { isLoading -> this.feedbackRequestListener.handleLoading(isLoading) }
}

fun AddressesFragment.makeAddressesFragmentHandleActionWithSelectedAddressId(): (AddressItemModel) -> Unit {
    return { address ->
        setFragmentResult(
            "FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
            bundleOf(
                "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS" to
                    AddressResponse.transformFromAddressItemModel(address),
            ),
        )
        // Same order as the downstream-result callback: the result is set first, then the
        // intention is cleared with null.
        handleToAddressNavIntention(toAddressNavIntention = null)
    }
}
