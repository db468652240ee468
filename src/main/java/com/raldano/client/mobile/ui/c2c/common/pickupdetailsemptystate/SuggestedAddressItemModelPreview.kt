/*
 * Supplies fixed sample models for the Compose previews of SuggestedAddressItem. Both samples use
 * the same address, so the previews differ only in the fee model and the checkbox state. That lets
 * the two previews show both branches of the item's fee check side by side.
 */
package com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

object SuggestedAddressItemModelPreview {
    /**
     * Checked with a price of 10.0, which is above zero, so the preview draws the extra-fee
     * section under the address.
     */
    val addressChecked = SuggestedAddressItemModel(
        address = SuggestedAddressDetails(
            cityName = "Bucuresti",
            cityId = 9901,
            countyName = "Sector 1",
            countyId = 9521,
            address = "Strada Exemplului 10 Bl A1, sc. 1, et. 2 apt 3, int. 3",
            addressId = 0,
            postalCode = "927205"
        ),
        extraCostModel = ExtraPriceSectionModel(
            priceValue = 10.0,
            infoElementModel = InfoElementModel.default()
        ),
        checkboxModel = CheckboxModel(true, true)
    )
    /**
     * Unchecked, so the fee section stays hidden whatever ExtraPriceSectionModel.default() holds,
     * and the row ends with the spacer instead.
     */
    val addressUnchecked = SuggestedAddressItemModel(
        address = SuggestedAddressDetails(
            cityName = "Bucuresti",
            cityId = 9901,
            countyName = "Sector 1",
            countyId = 9521,
            address = "Strada Exemplului 10 Bl A1, sc. 1, et. 2 apt 3, int. 3",
            addressId = 0,
            postalCode = "927205"
        ),
        extraCostModel = ExtraPriceSectionModel.default(),
        checkboxModel = CheckboxModel(false, true)
    )
}
