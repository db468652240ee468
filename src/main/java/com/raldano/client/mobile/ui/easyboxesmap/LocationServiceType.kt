package com.raldano.client.mobile.ui.easyboxesmap

/**
 * Adding a constant here breaks every exhaustive `when` over this type until it handles the new
 * case.
 */
enum class LocationServiceType {
    LOCATION_ENABLED,
    LOCATION_ACCESS,
    // Results the location access dialog sends back to its caller.
    CANCEL_LOCATION_ACCESS_CHANGE,
    GO_TO_SYSTEM_SETTINGS
}
