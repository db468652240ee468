/*
 * Lists the two selectable languages, each pairing a display string resource with a language code.
 */
package com.raldano.client.mobile.ui.settings.language

import androidx.annotation.StringRes
import com.raldano.client.mobile.R

enum class Language(
    @StringRes val textRes: Int,
    val code: String
) {
    PRIMARY(
        textRes = R.string.label_language_romanian,
        code = "RO"
    ),
    SECONDARY(
        textRes = R.string.label_language_english,
        code = "EN"
    ),
    ;

    companion object {
        fun default(): Language = PRIMARY
        /**
         * The match is exact and case-sensitive, so a code such as "ro" or any unknown code makes
         * !! throw a NullPointerException.
         */
        fun fromCode(code: String): Language = Language.values().find { it.code == code }!!
    }
}
