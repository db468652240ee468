/*
 * The two resting positions the sheet's drag state can settle on.
 */
package com.raldano.client.mobile.ui.location.sheet

internal enum class AddressesMapBottomSheetAnchors {
    PartiallyExpanded,
    Expanded,
}
