/*
 * Describes an info element by its type and whether it shows an icon, defaulting to neutral with
 * an icon.
 */
package com.raldano.client.mobile.ui.common.compose.info

data class InfoElementModel(
    val type: InfoElementType,
    val hasIcon: Boolean,
) {
    companion object {
        fun default(): InfoElementModel {
            return InfoElementModel(
                type = InfoElementType.NEUTRAL,
                hasIcon = true,
            )
        }
    }
}
