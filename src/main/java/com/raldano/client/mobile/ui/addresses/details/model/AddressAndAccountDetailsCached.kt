/*
 * Bundles an optional address response with optional account info into one value.
 */
package com.raldano.client.mobile.ui.addresses.details.model

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo

data class AddressAndAccountDetailsCached(val addressDetails: AddressResponse?, val accountInfo: AccountInfo?)
