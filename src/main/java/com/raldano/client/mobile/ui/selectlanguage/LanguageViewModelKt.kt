/*
 * Holds the selection helper that the language view model applies to each item.
 */
@file:JvmName("LanguageViewModelKt")

package com.raldano.client.mobile.ui.selectlanguage

import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import com.raldano.client.mobile.ui.settings.language.Language

/**
 * Returns a copy that is selected only if its language matches the given one, otherwise
 * unselected.
 */
internal fun LanguageItemModel.toggleSelected(
    selectedLanguage: Language,
) = this.copy(
    isSelected = language == selectedLanguage
)
