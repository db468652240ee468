/*
 * Holds everything the settings screen shows as one immutable data class; because it is a data
 * class, a changed state can be built with copy() while the other fields keep their values.
 */
package com.raldano.client.mobile.ui.settings

import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetModel
import com.raldano.client.mobile.ui.settings.language.Language

/**
 * isSetNewEnvironmentDummyCallWorking is a nullable Boolean, so null is a third state apart from
 * true and false.
 */
data class SettingsScreenUiState(
    val listOfSettingsOptions: List<MenuItemModel>,
    val languageSelectionBottomSheetModel: LanguageSelectionBottomSheetModel,
    val defaultLanguage: Language,
    val isSelectLanguageDialogShown: Boolean,
    val isTestDataSwitchOn: Boolean,
    val isConfirmationDialogDismissible: Boolean,
    val isSetNewEnvironmentDummyCallWorking: Boolean?,
    val isTestDataComponentDisplayed: Boolean,
    val areNotificationsPermissionsGranted: Boolean,
) {
    companion object {
        /**
         * Gives the starting state: an empty options list, no language dialog, the test data
         * switch off and its component hidden, a dismissible confirmation dialog, a null
         * dummy-call result, and notification permissions not granted.
         */
        fun default() = SettingsScreenUiState(
            listOfSettingsOptions = listOf(),
            languageSelectionBottomSheetModel = LanguageSelectionBottomSheetModel.default(),
            defaultLanguage = Language.default(),
            isSelectLanguageDialogShown = false,
            isTestDataSwitchOn = false,
            isConfirmationDialogDismissible = true,
            isSetNewEnvironmentDummyCallWorking = null,
            isTestDataComponentDisplayed = false,
            areNotificationsPermissionsGranted = false
        )
    }
}
