/*
 * Fixed sheet models for previews, differing only in which of the two option languages is
 * selected.
 */
package com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons

import com.raldano.client.mobile.ui.settings.language.Language

object LanguageSelectionBottomSheetPreviewData {

    /**
     * Same button order as default(), so previews look like the live sheet.
     */
    val primaryLanguageSelected: LanguageSelectionBottomSheetModel =
        LanguageSelectionBottomSheetModel(
            optionButtonOneLanguage = Language.PRIMARY,
            optionButtonTwoLanguage = Language.SECONDARY,
            selectedLanguage = Language.PRIMARY
        )

    val secondaryLanguageSelected: LanguageSelectionBottomSheetModel =
        LanguageSelectionBottomSheetModel(
            optionButtonOneLanguage = Language.PRIMARY,
            optionButtonTwoLanguage = Language.SECONDARY,
            selectedLanguage = Language.SECONDARY
        )
}
