package com.raldano.client.mobile.tools.services

/**
 * Names of the remote configuration flags the app reads.
 */
object RemoteConfigKeys {
    const val HAS_C2C_CYSAFEN_SEARCH_SCREEN = "has_c2c_cysafen_search_screen"
    const val HAS_NEW_BANNER = "has_new_banner"
    const val HAS_SWITCHED_STEPS_IN_C2C = "has_switched_steps_in_c2c"
}
