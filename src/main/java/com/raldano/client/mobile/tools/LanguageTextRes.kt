/*
 * Holds Android string resource IDs in primary/secondary pairs. For each language slot they cover
 * the language name plus the choose, continue, preferred-language and confirm texts. Callers
 * select a member by slot rather than by locale.
 */
package com.raldano.client.mobile.tools

import com.raldano.client.mobile.R

object LanguageTextRes {
    val PRIMARY_NAME = R.string.settings_romanian
    val SECONDARY_NAME = R.string.settings_english

    val PRIMARY_CHOOSE = R.string.language_chooseRO
    val SECONDARY_CHOOSE = R.string.language_chooseEN

    val PRIMARY_CONTINUE = R.string.language_continueRO
    val SECONDARY_CONTINUE = R.string.language_continueEN

    val PRIMARY_PREFERRED_MESSAGE = R.string.settings_whichLanguageRO
    val SECONDARY_PREFERRED_MESSAGE = R.string.settings_whichLanguageEN

    val PRIMARY_CONFIRM = R.string.settings_confirmRO
    val SECONDARY_CONFIRM = R.string.settings_confirmEN
}
