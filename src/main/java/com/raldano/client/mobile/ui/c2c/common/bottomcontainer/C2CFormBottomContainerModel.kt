/*
 * Price and payment state for a form's bottom area; the reduced price defaults to the full price.
 */
package com.raldano.client.mobile.ui.c2c.common.bottomcontainer

data class C2CFormBottomContainerModel(
    val priceValue: Double = 0.0,
    val reducedPriceValue: Double = priceValue,
    val isPriceVisible: Boolean = true,
    val infoData: InfoHeaderModel? = null,
    val googlePayAllowedPaymentMethods: String? = null,
    val isGooglePayBtnVisible: Boolean = false,
) {
    /**
     * Checks only the reduced price: a price of 5.0 reduced to 0.0 counts as free.
     */
    val isFreePrice: Boolean
        get() = reducedPriceValue == 0.0
    companion object {
        fun default() = C2CFormBottomContainerModel(infoData = InfoHeaderModel())
    }
}
