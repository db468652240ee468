/*
 * Two singleton states for the settings screen: GuestMode and LoggedMode.
 */
package com.raldano.client.mobile.ui.settings

sealed class SettingsScreenState {
    object GuestMode : SettingsScreenState()
    object LoggedMode : SettingsScreenState()
}
