/*
 * Navigation targets that LanguageViewModel posts; the one case opens the language confirmation
 * dialog.
 */
package com.raldano.client.mobile.ui.settings.language

sealed class NavLanguage {
    object ToLanguageConfirmationDialogBox : NavLanguage()
}
