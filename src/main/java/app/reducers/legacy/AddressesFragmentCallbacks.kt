/*
 * Builds the Compose content for AddressesFragment and the callbacks its screen uses. The content
 * wraps the screen in SamedayAppTheme, and the screen is given lambdas that send errors, loading
 * flags, results and map focus back to the fragment. When an address is picked, it is converted to
 * an AddressResponse and published as a fragment result before the nav intention is cleared. Two
 * more lambdas forward a bundle to fragmentResultListenerService under fixed keys.
 */
package app.reducers.legacy

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.AddressesFragment
import com.raldano.client.mobile.ui.addresses.AddressesScreen
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme

fun AddressesFragment.makeAddressesFragmentOnCreateViewComposeContent(): @Composable () -> Unit = {
    SamedayAppTheme {
        // The first call only builds the screen lambda and the second call runs it, so
        // AddressesScreen composes inside the theme.
        makeAddressesFragmentOnCreateViewTheme()()
    }
}

fun AddressesFragment.makeAddressesFragmentOnCreateViewTheme(): @Composable () -> Unit = {
    val fragment: AddressesFragment = this
    AddressesScreen(
        onAddressListError = fragment.makeAddressesFragmentHandleError(),
        onHandleLoadingForAction = fragment.makeAddressesFragmentHandleLoading(),
        onHandleDownstreamResult = fragment.makeAddressesFragmentHandleDownstreamResult(),
        onHandleC2cAddAddressFragmentError = fragment::handleC2cAddAddressFragmentError,
        onHandleActionWithSelectedAddressId = fragment.makeAddressesFragmentHandleActionWithSelectedAddressId(),
        onToggleRequestFocusMap = fragment::toggleRequestFocusMap,
    )
}

/**
 * The String key argument is ignored and the bundle is always sent under the fixed key. If
 * resultListener is null, nothing happens. The trailing Unit makes the lambda return Unit rather
 * than the nullable result of the safe call.
 */
fun AddressesFragment.makeAddressesFragmentOnCreateViewAddressesScreenOnMapClick() = { _: String, bundle: Bundle ->
    fragmentResultListenerService.resultListener?.invoke(
        "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST",
        bundle,
    )
    Unit
}

fun AddressesFragment.makeAddressesFragmentOnCreateViewAddressesScreenOnCloseHomeDeliveryScreen() = { _: String, bundle: Bundle ->
    fragmentResultListenerService.resultListener?.invoke(
        "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID",
        bundle,
    )

    Unit
}

/**
 * A non-null model takes priority: the result is published and the intention argument is ignored.
 * Only a null model passes the intention on, and that intention may itself be null.
 */
fun AddressesFragment.makeAddressesFragmentHandleDownstreamResult() = { model: AddressItemModel?, intention: ToAddressNavIntention? ->
    if (model != null) {
        val fragment: AddressesFragment = this
        fragment.setFragmentResult(
            "FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS",
            bundleOf(
                "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS" to AddressResponse.transformFromAddressItemModel(model = model),
            ),
        )
        // The intention is cleared only after the result is set, so the result already exists when
        // navigation is handled.
        fragment.handleToAddressNavIntention(toAddressNavIntention = null)
    } else {
        this.handleToAddressNavIntention(toAddressNavIntention = intention)
    }

    Unit
}
