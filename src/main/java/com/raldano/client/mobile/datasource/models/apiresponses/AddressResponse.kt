/*
 * Gson and Parcelable model of a saved address, built either from a server response or from two
 * local types. Each factory maps the fields differently, so the same address can come out with
 * different alias, phone and favourite values depending on its source.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raldano.client.mobile.datasource.models.gsonadapters.NullPreservingStringAdapter
import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into a Bundle or Intent.
 */
@Parcelize
data class AddressResponse(
    @SerializedName("addressId") val addressId: Int,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("countyId") val countyId: Int,
    @SerializedName("countyName") val countyName: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("addressAlias")
    @JsonAdapter(NullPreservingStringAdapter::class) val addressAlias: String?,
    @SerializedName("isFavourite") val isFavourite: Boolean?,
) : Parcelable {
    companion object {
        /**
         * Copies the fields one to one and turns each blank string into null, so "" or "  " is
         * sent as an absent value rather than as whitespace. isFavourite and the numeric ids are
         * passed through unchanged.
         */
        fun fromAddressDetails(addressDetails: AddressDetails): AddressResponse =
            AddressResponse(
                addressId = addressDetails.addressId,
                firstName = addressDetails.firstName.ifBlank { null },
                lastName = addressDetails.lastName.ifBlank { null },
                phoneNumber = addressDetails.phoneNumber.ifBlank { null },
                countyId = addressDetails.countyId,
                countyName = addressDetails.countyName.ifBlank { null },
                cityId = addressDetails.cityId,
                cityName = addressDetails.cityName.ifBlank { null },
                address = addressDetails.address.ifBlank { null },
                postalCode = addressDetails.postalCode.ifBlank { null },
                addressAlias = addressDetails.addressAlias.ifBlank { null },
                isFavourite = addressDetails.isFavourite
            )

        /**
         * Unlike fromAddressDetails, this keeps blank strings as they are and never sets
         * isFavourite, leaving it null. The street and building text are joined with no separator,
         * so "Main 5" and "Bl. A" give "Main 5Bl. A".
         */
        fun transformFromAddressItemModel(addressItemModel: AddressItemModel): AddressResponse =
            AddressResponse(
                addressId = addressItemModel.addressId,
                lastName = with(addressItemModel) {
                    lastName
                },
                firstName = with(addressItemModel) {
                    firstName
                },
                phoneNumber = with(addressItemModel) {
                    "$countryCode$phoneNumber"
                },
                countyId = with(addressItemModel) {
                    // County and city ids and names all come from the nested cityAndCountyModel,
                    // keeping them consistent with each other.
                    cityAndCountyModel.countyId
                },
                countyName = with(addressItemModel) {
                    cityAndCountyModel.county
                },
                cityId = with(addressItemModel) {
                    cityAndCountyModel.cityId
                },
                cityName = with(addressItemModel) {
                    cityAndCountyModel.city
                },
                address = with(addressItemModel) {
                    "$streetAndNumber$buildingDetails"
                },
                postalCode = with(addressItemModel) {
                    postalCode
                },
                addressAlias = with(addressItemModel) {
                    // The alias is the name of itemType rather than free text, so this path can
                    // only produce the names that itemType's type defines.
                    itemType.name
                },
                isFavourite = null
            )
    }
}
