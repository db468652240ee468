/*
 * Records which homepage setup items the user has, plus their phone number, and reports whether
 * any remain.
 */
package com.raldano.client.mobile.ui.home

data class HomepageEmptyState(
    val haveDeliveryAddress: Boolean,
    val haveCreditCards: Boolean,
    val haveFavoriteCysafen: Boolean,
    val userPhoneNumber: String,
) {
    /**
     * True if any of the three flags is false; for example, cards missing but address and favorite
     * set gives true.
     */
    fun hasWhatToDo(): Boolean =
        !haveDeliveryAddress ||
            !haveCreditCards ||
            !haveFavoriteCysafen

    companion object {
        /**
         * All flags are false, so hasWhatToDo() is true.
         */
        fun default() = HomepageEmptyState(
            haveDeliveryAddress = false,
            haveCreditCards = false,
            haveFavoriteCysafen = false,
            userPhoneNumber = "",
        )
    }
}
