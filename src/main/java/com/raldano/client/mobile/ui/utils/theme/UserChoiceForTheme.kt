/*
 * Stored theme preference; System follows the device dark mode setting.
 */
package com.raldano.client.mobile.ui.utils.theme

enum class UserChoiceForTheme { Dark, Light, System }
