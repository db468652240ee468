/*
 * Navigation commands that the language picker's view model emits; only the tutorial destination
 * exists.
 */
package com.raldano.client.mobile.ui.selectlanguage

sealed class NavSelectLanguage {
    object ToTutorial : NavSelectLanguage()
}
