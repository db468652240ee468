package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

import com.raldano.client.mobile.ui.settings.language.Language

data class LanguageSelectionBottomSheetModel(
    val optionButtonOneLanguage: Language,
    val optionButtonTwoLanguage: Language,
    val selectedLanguage: Language
) {
    companion object {
        /**
         * Every field falls back to Language.default(), so both option buttons show the same
         * language and it is also the selected one.
         */
        fun default(): LanguageSelectionBottomSheetModel {
            return LanguageSelectionBottomSheetModel(
                optionButtonOneLanguage = Language.default(),
                optionButtonTwoLanguage = Language.default(),
                selectedLanguage = Language.default()
            )
        }
    }
}
