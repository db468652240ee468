/*
 * Pairs a subscription state with a visibility flag; default() starts hidden and not subscribed.
 */
package com.raldano.client.mobile.ui.main.components

data class ComingSoonModel(
    val state: ComingSoonState,
    val isVisible: Boolean,
) {

    companion object {
        fun default(): ComingSoonModel = ComingSoonModel(
            state = ComingSoonState.NOT_SUBSCRIBED,
            isVisible = false,
        )
    }
}
