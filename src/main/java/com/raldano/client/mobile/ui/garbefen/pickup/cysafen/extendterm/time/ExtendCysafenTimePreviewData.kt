/*
 * Builds a fixed three-row ExtendCysafenTimeUiState for previews, with the first row selected, the
 * rows typed TOP, MIDDLE and BOTTOM, and the free-extension fields unset.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeItemType
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components.ExtendTimeModel
import java.util.Calendar

object ExtendCysafenTimePreviewData {
    val data = with(Calendar.getInstance()) {
        add(Calendar.DAY_OF_YEAR, 1)
        val model = ExtendTimeModel(
            ExtensionTerm(1, 24, 3.0),
            time,
            isSelected = true,
            extendTimeItemType = ExtendTimeItemType.TOP
        )
        val model2 = ExtendTimeModel(
            ExtensionTerm(2, 48, 10.99),
            apply { add(Calendar.DAY_OF_YEAR, 2) }.time,
            isSelected = false,
            extendTimeItemType = ExtendTimeItemType.MIDDLE
        )
        val model3 = ExtendTimeModel(
            ExtensionTerm(3, 144, 0.0),
            apply { add(Calendar.DAY_OF_YEAR, 6) }.time,
            isSelected = false,
            extendTimeItemType = ExtendTimeItemType.BOTTOM
        )
        ExtendCysafenTimeUiState(listOf(model, model2, model3), false, null)
    }
}
