/*
 * Enumerates five navigation intentions; the constants carry no data or behaviour.
 */
package com.raldano.client.mobile.ui.oohes.map

enum class ToOohNavigationIntention {
    UPDATE_FAVORITE,
    REDIRECT_TO_ANOTHER,
    SEE_ALL_OOHES,
    C2C_SELECT_RECIPIENT,
    C2C_SEE_NEARBY
}
