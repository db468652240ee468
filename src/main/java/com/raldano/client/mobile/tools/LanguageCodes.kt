/*
 * Holds the uppercase codes for the primary and secondary languages.
 */
package com.raldano.client.mobile.tools

object LanguageCodes {
    const val PRIMARY = "RO"
    const val SECONDARY = "EN"
}
