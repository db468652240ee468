/*
 * Names three anchor positions, declared Collapsed, PartiallyExpanded, Expanded, so their ordinals
 * run 0 to 2.
 */
package com.raldano.client.mobile.ui.common.map

enum class CustomBottomSheetAnchor {
    Collapsed,
    PartiallyExpanded,
    Expanded
}
