/*
 * Bundles the address, its extra-fee section and its checkbox state, which SuggestedAddressItem
 * reads to draw one row.
 */
package com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel

data class SuggestedAddressItemModel(
    val address: SuggestedAddressDetails,
    val extraCostModel: ExtraPriceSectionModel,
    val checkboxModel: CheckboxModel
)
