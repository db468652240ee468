/*
 * Composes shareable text from a PIN, a pickup point and an expiry date.
 */
package com.raldano.client.mobile.datasource.services.sharemessage

import java.util.Date

interface ShareMessageService {
    fun buildShareMessage(pin: String, pickupPoint: String, expirationDate: Date): String
}
