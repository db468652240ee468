/*
 * Holds the optional label shown beside an ImageButton icon.
 */
package com.raldano.client.mobile.ui.common.compose.imagebutton

data class ImageButtonModel(
    val text: String? = null
)
