/*
 * Provides one ComingSoonModel for each of the three ComingSoonState values, all with isVisible
 * set to true, unlike ComingSoonModel.default().
 */
package com.raldano.client.mobile.ui.main.components

/**
 * Being internal keeps these fixed instances within the module.
 */
internal object ComingSoonPreviewData {

    val notSubscribed: ComingSoonModel = ComingSoonModel(
        state = ComingSoonState.NOT_SUBSCRIBED,
        isVisible = true,
    )
    val subscribed: ComingSoonModel = ComingSoonModel(
        state = ComingSoonState.SUBSCRIBED,
        isVisible = true,
    )
    val alreadySubscribed: ComingSoonModel = ComingSoonModel(
        state = ComingSoonState.ALREADY_SUBSCRIBED,
        isVisible = true,
    )
}
