/*
 * Navigation targets from the C2C details screen, one carrying a file path.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

sealed class NavC2CDetails {
    class ToRenderInvoicePdf(val filePath: String) : NavC2CDetails()
    data object ToHomeLogged : NavC2CDetails()
}
