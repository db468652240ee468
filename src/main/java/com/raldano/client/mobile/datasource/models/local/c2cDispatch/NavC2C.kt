package com.raldano.client.mobile.datasource.models.local.c2cDispatch

/**
 * Destinations inside the send-a-parcel flow: its four steps and the pickers they open.
 */
sealed class NavC2C {
    data object ToDispatchDetails : NavC2C()
    data object ToDeliveryDetails : NavC2C()
    data object ToBillingAndPayment : NavC2C()
    data object ToSummary : NavC2C()
    data object ToCountrySelection : NavC2C()
    data object ToCitySelection : NavC2C()
}
