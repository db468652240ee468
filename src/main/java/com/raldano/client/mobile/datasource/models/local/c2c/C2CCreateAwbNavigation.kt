/*
 * A sealed pair of targets, ToPayment carrying its URL or the data-less ToThankYou, so a when over
 * it needs no else branch.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

sealed class C2CCreateAwbNavigation {
    data class ToPayment(val paymentUrl: String): C2CCreateAwbNavigation()
    data object ToThankYou : C2CCreateAwbNavigation()
}
