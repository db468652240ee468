/*
 * An immutable item that pairs an ExtensionTerm with an optional extension date, a selected flag
 * and an ExtendTimeItemType.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.components

import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm
import java.util.Date

data class ExtendTimeModel(
    val extensionTerm: ExtensionTerm,
    val extendDateTime: Date?,
    val isSelected: Boolean,
    val extendTimeItemType: ExtendTimeItemType,
) {
    companion object {
        /**
         * Builds a blank placeholder: a zeroed term, no date, unselected and SINGLE_ITEM. Callers
         * can copy() it to fill in real values.
         */
        fun default() = ExtendTimeModel(
            extensionTerm = ExtensionTerm(0, 0, 0.0),
            extendDateTime = null,
            isSelected = false,
            extendTimeItemType = ExtendTimeItemType.SINGLE_ITEM
        )
    }
}
