package com.raldano.client.mobile.ui.redirect.toaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Bundle key under which an address screen hands back a [NewToAddressAction]. */
const val KEY_REQUEST_ACTION_WITH_ADDRESS_ID = "KEY_REQUEST_ACTION_WITH_ADDRESS_ID"

/** What an address screen asks the redirect screen to do with an address. */
sealed class NewToAddressAction : Parcelable {
    @Parcelize
    data class SelectAddressId(val addressId: Int) : NewToAddressAction()
}
