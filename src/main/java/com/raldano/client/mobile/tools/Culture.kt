package com.raldano.client.mobile.tools

/**
 * Defines culture codes for regional localization.
 * Follows language-Country format (e.g., "ro-RO").
 */
object Culture {
    // Primary culture (Romania)
    const val CULTURE_PRIMARY = "ro-RO"

    // Secondary culture
    const val CULTURE_SECONDARY = "en-US"
}
