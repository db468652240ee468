/*
 * Routes fragment results that reach step two of the C2C flow into C2CStepTwoViewModel. The class
 * is itself a (String, Bundle) -> Unit, so it can be handed over wherever such a callback is
 * expected, and it branches on the request key. The address-list result may refresh the address
 * list, while the error-dialog response either sends the user back to step one or reloads the
 * campaign. Request keys not named here fall through the when and do nothing.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.okta.authfoundation.AuthFoundationDefaults
import com.raldano.client.mobile.tools.getErrorDialogOption
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import kotlinx.coroutines.launch

internal class C2CStepTwoFragmentResultListener(
    private val viewModel: C2CStepTwoViewModel
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (requestKey) {
            "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST" -> {
                // getBoolean yields false when the flag is absent, so a result without it
                // refreshes nothing.
                if (result.getBoolean("FRAGMENT_RESULT_KEY_ADDRESS_DETAILS")) {
                    val selectedAddressId =
                        if (result.containsKey("FRAGMENT_RESULT_KEY_ADDRESS_ID")) {
                            result.getInt("FRAGMENT_RESULT_KEY_ADDRESS_ID")
                        } else {
                            null
                        }

                    viewModel.refreshAddressList(selectedAddressId)
                }
            }
            "ERROR_DIALOG_RESPONSE_KEY" -> {
                when (result.getErrorDialogOption()) {
                    DialogOption.OPTION_1 -> {
                        val cachedDeliveryMethodType =
                            viewModel.c2cPayloadCachedService.getC2CPayloadCachedData()?.stepOne?.deliveryMethodType

                        // Without a delivery method cached from step one there is nothing to retry
                        // with, so the user is sent back to step one.
                        if (cachedDeliveryMethodType == null) {
                            viewModel.intent { postSideEffect(C2CStepTwoSideEffects.Navigation.ToStepOne) }
                        } else {
                            // Retries loading with the delivery method already chosen in step one
                            viewModel.viewModelScope.launch(AuthFoundationDefaults.ioDispatcher) {
                                viewModel.getNewCampaign(cachedDeliveryMethodType)
                            }
                        }
                    }
                    else -> {
                        Unit // the user stays on this step
                    }
                }
            }
        }
    }
}
