/*
 * Compile-time boolean switches. Because each is const, its value is inlined at every use site, so
 * changing one means recompiling its callers.
 */
package com.raldano.client.mobile.tools

object FeatureFlags {

    const val HAS_C2C_ENABLED = true

    const val IS_ELIGIBLE_FOR_INTERNATIONAL_C2C = true
    const val HAS_DELIVERY_PIN = true

    const val SHOULD_DISPLAY_HOW_TO_SEND_PARCEL = true
    const val SHOULD_DISPLAY_IN_APP_REVIEW_DIALOG = true

    const val SHOULD_USE_CULTURE_FOR_CITIES_REQUEST = false
    const val HAS_DEFAULT_BANNER = true

    const val IS_ADDRESS_SELECTION_FROM_MAP_AVAILABLE = true

    const val HAS_MANDATORY_POSTAL_CODE = false
    const val HAS_ONLY_INDIVIDUAL_BILLING = false
}
