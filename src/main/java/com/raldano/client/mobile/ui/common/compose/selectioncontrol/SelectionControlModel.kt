/*
 * Holds the layout type, an optional screen type that selects the tab labels, and the selected tab
 * index. default() builds a two-choice control with no screen type, which shows no labels.
 */
package com.raldano.client.mobile.ui.common.compose.selectioncontrol

data class SelectionControlModel(
    val controlType: SelectionControlType,
    val screenType: SelectionControlScreenType?,
    val selectedIndex: Int
) {
    companion object {
        fun default(): SelectionControlModel {
            return SelectionControlModel(
                controlType =  SelectionControlType.TWO_CHOICE,
                screenType = null,
                selectedIndex = 0
            )
        }
    }
}
