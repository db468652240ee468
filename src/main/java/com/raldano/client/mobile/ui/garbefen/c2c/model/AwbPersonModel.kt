/*
 * Holds a person's name, phone and address.
 */
package com.raldano.client.mobile.ui.garbefen.c2c.model

data class AwbPersonModel(
    val name: String?,
    val phone: String?,
    val address: String
) {
    companion object {
        /**
         * Blank start: name and phone are null, and address is empty because it cannot be null.
         */
        fun default(): AwbPersonModel {
            return AwbPersonModel(
                name = null,
                phone = null,
                address = ""
            )
        }
    }
}
