/*
 * Groups the price parts of one cost breakdown: the expedition cost and the total are required,
 * while each tax defaults to null when it is not supplied.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel

/**
 * Unlike its sibling models, it is not Parcelable, so it cannot go directly into a Bundle.
 */
data class CostDetails(
    val expeditionCost: PriceComponentModel,
    val dropOffAtCourierTax: PriceComponentModel? = null,
    val deliveryTax: PriceComponentModel? = null,
    val insuranceTax: PriceComponentModel? = null,
    val cashOnDeliveryTax: PriceComponentModel? = null,
    val openPackageAtDeliveryTax: PriceComponentModel? = null,
    val totalCost: PriceComponentModel
)
