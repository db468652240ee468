package com.raldano.client.mobile.tools

/**
 * Centralized country code configuration for the application.
 */
object CountryCodes {
    /**
     * The primary country code for the application (Romania).
     */
    const val PRIMARY = "RO"

    /**
     * The secondary country code (English).
     */
    const val SECONDARY = "EN"
}
