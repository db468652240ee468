/*
 * Maps the JSON strings "0" to "3" onto four address update cases through Gson's SerializedName.
 */
package com.raldano.client.mobile.datasource.models.apiresponses.enums

import com.google.gson.annotations.SerializedName

enum class AddressUpdateSources {
    @SerializedName("0")
    ADDRESS_UPDATE_OUTSIDE_REDIRECT_FLOW,

    @SerializedName("1")
    ADDRESS_UPDATED_BY_USER,

    @SerializedName("2")
    ADDRESS_UPDATED_BY_SAMEDAY,

    @SerializedName("3")
    USER_IS_REQUIRED_TO_ADD_ADDRESS
}
