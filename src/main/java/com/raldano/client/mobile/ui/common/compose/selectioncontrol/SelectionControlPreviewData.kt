/*
 * Supplies a two-choice History model with the first tab selected, so that previews show both
 * labels.
 */
package com.raldano.client.mobile.ui.common.compose.selectioncontrol

internal object SelectionControlPreviewData {
    val dataWithTwoChoice: SelectionControlModel = SelectionControlModel(
        controlType =  SelectionControlType.TWO_CHOICE,
        screenType = SelectionControlScreenType.History,
        selectedIndex = 0
    )
}
