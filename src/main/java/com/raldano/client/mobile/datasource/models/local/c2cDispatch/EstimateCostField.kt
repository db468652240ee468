/*
 * Three field identifiers grouped under the C2CField type.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

enum class EstimateCostField : C2CField {
    CashOnDeliveryAmountField,
    InsuredAmountField,
    PackageTypeField
}
