/*
 * Editable recipient-address form state: names and location start as empty strings, and the alias
 * stays null until set.
 */
package com.raldano.client.mobile.ui.addresses.details.model

data class InputRecipientAddress(
    var firstName: String = "",
    var lastName: String = "",
    var countyName: String = "",
    var cityName: String = "",
    var address: String = "",
    var addressAlias: String? = null
)
