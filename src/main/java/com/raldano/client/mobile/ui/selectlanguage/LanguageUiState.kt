/*
 * Holds the language screen's state: two selectable list items plus the language that the continue
 * action will commit.
 */
package com.raldano.client.mobile.ui.selectlanguage

import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import com.raldano.client.mobile.ui.settings.language.Language

data class LanguageUiState(
    val primaryLanguage: LanguageItemModel,
    val secondaryLanguage: LanguageItemModel,
    val selectedLanguage: Language,
) {
    companion object {
        /**
         * Both items come from the same default() call, and the view model replaces them when it
         * builds its initial state.
         */
        fun default(): LanguageUiState {
            return LanguageUiState(
                primaryLanguage = LanguageItemModel.default(),
                secondaryLanguage = LanguageItemModel.default(),
                selectedLanguage = Language.default()
            )
        }
    }
}
