/*
 * Fixed LanguageUiState sample with the primary item marked selected and the secondary item set to
 * Language.SECONDARY, for rendering Content without a view model.
 */
package com.raldano.client.mobile.ui.selectlanguage

import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import com.raldano.client.mobile.ui.settings.language.Language

object LanguageScreenPreviewData {
    val data = LanguageUiState(
        primaryLanguage = LanguageItemModel.default().copy(
            isSelected = true
        ),
        secondaryLanguage = LanguageItemModel.default().copy(
            language = Language.SECONDARY
        ),
        selectedLanguage = Language.default()
    )
}
