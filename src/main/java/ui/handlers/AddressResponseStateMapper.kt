/*
 * An Orbit reducer written as a function object: given the intent context, it returns a new UI
 * state whose address fields come from the stored response, and it changes nothing itself. Both
 * branches clear travelerPostalCode and map the same twelve fields, turning null strings into
 * empty strings and a null favourite flag into false.
 */
package ui.handlers

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressUiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reducer that applies [response] to the address details of the state. Mode 0 copies the current
 * details and stops loading; any other mode builds new details.
 */
class AddressResponseStateMapper(
    private val response: AddressResponse,
    private val mode: Int
) : (IntentContext<RedirectToAddressUiState>) -> RedirectToAddressUiState {
    /**
     * The postal code is kept only when the state has the postal code feature. With the feature
     * off, a response postal code becomes an empty string, and with it on, a null one also becomes
     * an empty string. countyId and cityId are copied as they are, with no fallback.
     */
    override fun invoke(context: IntentContext<RedirectToAddressUiState>): RedirectToAddressUiState {
        // Read once, so the copy and the postal code feature check see the same state.
        val state = context.state
        // Only mode 0 sets loading to false; any other mode keeps the current loading value.
        return when (mode) {
            // Copying the current details keeps any of their fields not listed here. The other
            // branch starts from the AddressDetails constructor, so those fields take its
            // defaults.
            0 -> state.copy(
                travelerPostalCode = null,
                addressDetails = state.addressDetails.copy(
                    addressId = this@AddressResponseStateMapper.response.addressId,
                    addressFirstName = this@AddressResponseStateMapper.response.firstName ?: "",
                    addressLastName = this@AddressResponseStateMapper.response.lastName ?: "",
                    addressPhone = this@AddressResponseStateMapper.response.phoneNumber ?: "",
                    addressCounty = this@AddressResponseStateMapper.response.countyId,
                    addressCountyName = this@AddressResponseStateMapper.response.countyName ?: "",
                    addressCity = this@AddressResponseStateMapper.response.cityId,
                    addressCityName = this@AddressResponseStateMapper.response.cityName ?: "",
                    addressAddress = this@AddressResponseStateMapper.response.address ?: "",
                    addressAlias = this@AddressResponseStateMapper.response.addressAlias ?: "",
                    postalCode = this@AddressResponseStateMapper.response.postalCode.takeIf { state.hasPostalCodeFeature } ?: "",
                    addressFavorite = this@AddressResponseStateMapper.response.isFavourite ?: false,
                ),
                loading = false
            )

            else -> state.copy(
                travelerPostalCode = null,
                addressDetails = AddressDetails(
                    addressId = this@AddressResponseStateMapper.response.addressId,
                    addressFirstName = this@AddressResponseStateMapper.response.firstName ?: "",
                    addressLastName = this@AddressResponseStateMapper.response.lastName ?: "",
                    addressPhone = this@AddressResponseStateMapper.response.phoneNumber ?: "",
                    addressCounty = this@AddressResponseStateMapper.response.countyId,
                    addressCountyName = this@AddressResponseStateMapper.response.countyName ?: "",
                    addressCity = this@AddressResponseStateMapper.response.cityId,
                    addressCityName = this@AddressResponseStateMapper.response.cityName ?: "",
                    addressAddress = this@AddressResponseStateMapper.response.address ?: "",
                    addressAlias = this@AddressResponseStateMapper.response.addressAlias ?: "",
                    postalCode = this@AddressResponseStateMapper.response.postalCode.takeIf { state.hasPostalCodeFeature } ?: "",
                    addressFavorite = this@AddressResponseStateMapper.response.isFavourite ?: false,
                ),
            )
        }
    }
}
