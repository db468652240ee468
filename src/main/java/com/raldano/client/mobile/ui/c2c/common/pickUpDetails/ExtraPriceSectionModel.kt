/*
 * Carries the extra fee amount and the info element settings that ExtraPriceSection shows
 * together.
 */
package com.raldano.client.mobile.ui.c2c.common.pickUpDetails

import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

data class ExtraPriceSectionModel(
    val priceValue: Double,
    val infoElementModel: InfoElementModel
) {
    companion object {
        /**
         * A default price of 0.0 is shown as "0".
         */
        fun default() = ExtraPriceSectionModel(
            priceValue = 0.0,
            infoElementModel = InfoElementModel.default()
        )
    }
}
