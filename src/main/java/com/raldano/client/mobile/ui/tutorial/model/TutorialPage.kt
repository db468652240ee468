/*
 * Holds a raw-resource animation id and a string-resource description id for one tutorial page.
 */
package com.raldano.client.mobile.ui.tutorial.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class TutorialPage(
        @RawRes val animation: Int,
        @StringRes val description: Int
)
