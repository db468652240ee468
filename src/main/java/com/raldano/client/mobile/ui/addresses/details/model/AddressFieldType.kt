/*
 * Lists seven kinds of address field, from county and city to tag.
 */
package com.raldano.client.mobile.ui.addresses.details.model

enum class AddressFieldType {
    CountyAndCity,
    Street,
    AddressNumber,
    PostalCode,
    BuildingDetails,
    ExistingAddressDetails,
    AddressTag
}
