package com.raldano.client.mobile.tools

/**
 * Partner sign-in constants of this build flavour.
 */
object SamedayRoBuildConfig {
    const val EMAG_APPID = "mobile-client"
    /** The custom scheme the manifest routes to the app. */
    const val EMAG_SCHEME = "sameday"
}
