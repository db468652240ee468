/*
 * Holds the three languages shown by the language selection bottom sheet: one for each of the two
 * option buttons and the one currently selected.
 */
package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

import com.raldano.client.mobile.ui.settings.language.Language

/**
 * selectedLanguage is not checked against the two option languages, so callers decide whether it
 * must match one of them.
 */
data class LanguageSelectionBottomSheetModel(
    val optionButtonOneLanguage: Language,
    val optionButtonTwoLanguage: Language,
    val selectedLanguage: Language
) {
    companion object {
        /**
         * The two option buttons offer the two languages; the default language starts selected.
         */
        fun default(): LanguageSelectionBottomSheetModel {
            return LanguageSelectionBottomSheetModel(
                optionButtonOneLanguage = Language.PRIMARY,
                optionButtonTwoLanguage = Language.SECONDARY,
                selectedLanguage = Language.default()
            )
        }
    }
}
