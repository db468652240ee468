/*
 * Carries the redirect target id, an optional notification id and a sender flag.
 */
package com.raldano.client.mobile.ui.garbefen.redirect

data class GarbeFenPayload(
    val redirectAwbId: Long,
    val notificationId: Int?,
    val isSender: Boolean
)
