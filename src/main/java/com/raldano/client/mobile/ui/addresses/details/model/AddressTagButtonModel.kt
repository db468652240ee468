/*
 * Pairs an address tag with whether its button is shown as selected.
 */
package com.raldano.client.mobile.ui.addresses.details.model

import com.raldano.client.mobile.ui.common.addresstags.AddressTags

data class AddressTagButtonModel(
    val isSelected: Boolean,
    val tagType: AddressTags
)
