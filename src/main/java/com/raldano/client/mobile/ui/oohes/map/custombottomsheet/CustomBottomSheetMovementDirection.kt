/*
 * Direction of sheet movement between two offset samples.
 */
package com.raldano.client.mobile.ui.oohes.map.custombottomsheet

internal enum class CustomBottomSheetMovementDirection {

    None,

    Up,

    Down
}
