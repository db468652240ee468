/*
 * Holds the state one language row shows; default() yields an unselected row for
 * Language.default().
 */
package com.raldano.client.mobile.ui.selectlanguage.components

import com.raldano.client.mobile.ui.settings.language.Language

data class LanguageItemModel (
    val language: Language,
    val isSelected: Boolean
) {
    companion object {
        fun default() = LanguageItemModel(
            language = Language.default(),
            isSelected = false
        )
    }
}
