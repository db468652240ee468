/*
 * Holds the display data for one address card, derives its one-line address, and default()
 * supplies an empty placeholder with id -1.
 */
package com.raldano.client.mobile.ui.c2c.common.addressItemWithoutCheckbox

data class AddressItemWithoutCheckboxModel(
	val addressId: Int,
	val addressName: String?,
	val addressDetails: String,
	val cityName: String,
	val countyName: String,
	val firstName: String,
	val lastName: String,
	val phoneNumber: String,
	val postalCode: String?,
) {
	/**
	 * An empty addressDetails and a null postalCode are dropped, but an empty city or county is
	 * kept: details "", postal null, city "X", county "Y" gives "X, Y".
	 */
	val formattedAddress: String
		get() = listOfNotNull(
			addressDetails.takeIf { it.isNotEmpty() },
			postalCode,
			cityName,
			countyName
		).joinToString(", ")

	companion object {
		fun default() = AddressItemWithoutCheckboxModel(
			addressId = -1,
			addressName = null,
			addressDetails = "",
			cityName = "",
			countyName = "",
			firstName = "",
			lastName = "",
			phoneNumber = "",
			postalCode = null,
		)
	}
}
