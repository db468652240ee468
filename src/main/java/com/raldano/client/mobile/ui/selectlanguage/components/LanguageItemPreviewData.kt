/*
 * Fixed sample models for previewing a selected and an unselected language row.
 */
package com.raldano.client.mobile.ui.selectlanguage.components

import com.raldano.client.mobile.ui.settings.language.Language

object LanguageItemPreviewData {

    val primaryDataSelected = LanguageItemModel(Language.PRIMARY, isSelected = true)
    val enDataUnselected = LanguageItemModel(Language.SECONDARY, isSelected = false)

}
