/*
 * Names the two extra services that carry a cost: cash on delivery and insurance.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices

internal enum class ExtraServiceCostType {
    CASH_ON_DELIVERY, INSURANCE
}
