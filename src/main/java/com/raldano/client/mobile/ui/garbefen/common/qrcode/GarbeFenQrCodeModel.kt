/*
 * Wraps the code string; default() gives an empty code, which draws no character boxes.
 */
package com.raldano.client.mobile.ui.garbefen.common.qrcode

data class GarbeFenQrCodeModel(val qrCode: String) {
    companion object {
        fun default() = GarbeFenQrCodeModel("")
    }
}
